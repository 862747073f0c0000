/*
 * Sends a student's checkbox-quiz selections to the server and passes the server's verdict to the
 * quiz fragment. getAnswers collects the positions of the selected choices off the main thread and
 * hands them to postCue. postCue posts a JSON body through the injected use case, and its reply
 * feeds validateAnswer. validateAnswer filters the selected choices again and calls the fragment
 * with skip, correct or incorrect, reaching it through weakReference only after isViewExisted()
 * succeeds. Every stream is added to requestSubscriptions from the base presenter, and
 * postCueUseCase must be injected before postCue runs.
 */
package sg.com.quarario.superstar.teacher.module.quiz;

import android.content.Context;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sg.com.quarario.superstar.teacher.base.BasePresenter;
import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.constant.Constant;
import sg.com.quarario.superstar.teacher.model.quiz.MCQQuiz;
import sg.com.quarario.superstar.teacher.model.video.cue.CueList;
import sg.com.quarario.superstar.teacher.model.video.quiz.Choices;
import sg.com.quarario.superstar.teacher.ui.fragment.CheckboxQuizFragment;
import sg.com.quarario.superstar.teacher.usecase.video.PostCueUseCase;

public class CbxQuizPresenter extends BasePresenter<CheckboxQuizFragment> implements Constant {

    /**
     * Assigned by field injection after construction, so it is still null inside the constructor
     * and in any instance built without the members injector.
     */
    @Inject
    PostCueUseCase postCueUseCase;

    @Inject
    public CbxQuizPresenter(Context context, DataManager dataManager) {
        super(context, dataManager);
    }

    /**
     * Filters on the computation scheduler and calls the view on the main thread. correct and skip
     * come from the server reply in postCue, and skip takes precedence: a skipped answer never
     * reaches listener or validateAnswerSuccess. Example: A selected, B unselected, C selected,
     * with correct=false and skip=false, gives listener(false) and then validateAnswerSuccess([A,
     * C]).
     */
    public void validateAnswer(List<Choices> choicesL, boolean correct, boolean skip) {
        requestSubscriptions.add(Flowable.just(choicesL)
                .subscribeOn(Schedulers.computation())
                .map(new Function<List<Choices>, List<Choices>>() {
                    @Override
                    public List<Choices> apply(List<Choices> choices) throws Exception {
                        List<Choices> selected = new ArrayList<>();
                        for (Choices c : choices) {
                            if (c.isSelected()) {
                                selected.add(c);
                            }
                        }
                        return selected;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Choices>>() {
                    @Override
                    public void accept(List<Choices> choices) throws Exception {
                        // The fragment may have gone while the filtering ran on another thread;
                        // the result is dropped when isViewExisted() reports no view.
                        if (!isViewExisted()) {
                            return;
                        }
                        if (skip) {
                            weakReference.get().skip();
                        } else if (!correct) {
                            weakReference.get().listener(false);
                            weakReference.get().validateAnswerSuccess(choices);
                        } else {
                            weakReference.get().listener(true);
                            weakReference.get().validateAnswerSuccess(choices);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        errorMsg(throwable.getLocalizedMessage());
                    }
                }));
    }

    /**
     * Turns the selection into a JSON array of position strings and posts it as a checkbox cue.
     * The full list, not just the selected items, goes on to postCue, so validateAnswer can filter
     * it again after the reply. An empty selection is sent as a skip: positions 0 and 2 selected
     * give ["0","2"] and skip=false, while nothing selected gives [] and skip=true.
     */
    public void getAnswers(List<Choices> choicesById, CueList cueList) {
        requestSubscriptions.add(Flowable.just(choicesById).subscribeOn(Schedulers.computation())
                .map(new Function<List<Choices>, JSONArray>() {
                    @Override
                    public JSONArray apply(List<Choices> choicesById) throws Exception {
                        JSONArray jsonArray = new JSONArray();
                        for (int index = 0; index < choicesById.size(); index++) {
                            Choices choices = choicesById.get(index);
                            if (choices.isSelected()) {
                                jsonArray.put(choices.getPos() + "");
                            }
                        }
                        return jsonArray;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JSONArray>() {
                    @Override
                    public void accept(JSONArray array) throws Exception {
                        // The observeOn above keeps this on the main thread, where postCue starts
                        // with showLoading(). Unlike validateAnswer, this step does not check that
                        // the view still exists.
                        postCue(
                                choicesById
                                , cueList.getId()
                                , "checkbox"
                                , cueList.getCueTypeId()
                                , array
                                , array.length() == 0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        errorMsg(throwable.getLocalizedMessage());
                    }
                }));
    }

    /**
     * Loading is shown before the request, and both the success and error paths hide it. A null
     * response is ignored. Skip is reported only when the server's skip field equals "success".
     * Errors are printed and shown to the view as an error message.
     */
    public void postCue(final List<Choices> choices, int id, String cueType, int cueTypeId, JSONArray jsonArray, boolean skip) {
        showLoading();
        requestSubscriptions.add(postCueUseCase.requestCheckBox(providePost(id, cueType, cueTypeId, jsonArray, skip))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MCQQuiz>() {
                    @Override
                    public void accept(MCQQuiz mcqQuiz) throws Exception {
                        hideLoading();
                        if (mcqQuiz != null) {
                            // The caller's choices list, captured as final, is reused here, and
                            // only isCorrect() and the skip field are taken from the reply.
                            validateAnswer(choices, mcqQuiz.isCorrect(), mcqQuiz.getSkip().equals("success"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        throwable.printStackTrace();
                        errorMsg(throwable.getLocalizedMessage());
                    }
                }));
    }

    /**
     * Nests cueTypeId, the choices array and skip under "response", while id, cueType and
     * cueTypeId also sit at the top level. Example: id 7, cueTypeId 3, ["0","2"] and skip false
     * give
     * {"id":7,"cueType":"checkbox","cueTypeId":3,"response":{"cueTypeId":3,"choices":["0","2"],"skip":false}}.
     */
    private RequestBody providePost(int id, String cueType, int cueTypeId, JSONArray jsonArray, boolean skip) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("cueType", cueType);
            jsonObject.put("cueTypeId", cueTypeId);
            JSONObject response = new JSONObject();
            response.put("cueTypeId", cueTypeId);
            response.put("choices", jsonArray);
            response.put("skip", skip);
            jsonObject.put("response", response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }
}
