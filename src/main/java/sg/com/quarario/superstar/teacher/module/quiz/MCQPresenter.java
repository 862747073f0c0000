/*
 * Submits a single-choice quiz answer for the MCQ fragment and passes on the server's verdict.
 * validateAnswer finds the first selected choice off the main thread and calls postCue with its
 * position, or with an empty answer marked as skip when nothing is selected. postCue posts the
 * JSON body through the injected use case and calls the fragment with skip() or
 * validateAnswerSuccess. View calls run on the main thread behind isViewExisted(), and each stream
 * is added to requestSubscriptions.
 */
package sg.com.quarario.superstar.teacher.module.quiz;

import android.content.Context;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import sg.com.quarario.superstar.teacher.base.BasePresenter;
import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.constant.Constant;
import sg.com.quarario.superstar.teacher.model.quiz.MCQQuiz;
import sg.com.quarario.superstar.teacher.model.video.cue.CueList;
import sg.com.quarario.superstar.teacher.model.video.quiz.Choices;
import sg.com.quarario.superstar.teacher.ui.fragment.MCQFragment;
import sg.com.quarario.superstar.teacher.usecase.video.PostCueUseCase;

public class MCQPresenter extends BasePresenter<MCQFragment> implements Constant {

    /**
     * Set by field injection after construction, and it must be in place before postCue runs.
     */
    @Inject
    PostCueUseCase postCueUseCase;

    @Inject
    public MCQPresenter(Context context, DataManager dataManager) {
        super(context, dataManager);
    }

    public void validateAnswer(List<Choices> choicesList, CueList cueList) {
        requestSubscriptions.add(Flowable.just(choicesList).subscribeOn(Schedulers.computation())
                .map(new Function<List<Choices>, Object>() {
                    @Override
                    public Object apply(List<Choices> choices) throws Exception {
                        boolean selected = false;
                        Choices selectedItem = null;
                        // Only the first selected choice is used, and later ones are ignored: with
                        // B and D selected, the result is B.
                        for (Choices c : choices) {
                            if (c.isSelected()) {
                                selected = true;
                                selectedItem = c;
                                break;
                            }
                        }
                        if (!selected) {
                            return false;
                        }
                        return selectedItem;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object choices) throws Exception {
                        // Nothing is posted when the fragment is gone, because both postCue calls
                        // sit inside this check.
                        if (isViewExisted()) {
                            if (!(choices instanceof Boolean)) {
                                if (choices instanceof Choices) {
                                    Choices choices1 = (Choices) choices;
                                    // The position is sent as text, so position 2 goes out as "2".
                                    postCue(choices1, cueList.getId(), "mcq", cueList.getCueTypeId(), choices1.getPos() + "", false);
                                } else {
                                    weakReference.get().error();
                                }
                            } else if (!(Boolean) choices) {
                                // With nothing selected, choices is null, the answer is "" and
                                // skip is true. postCue hands that null choice to
                                // validateAnswerSuccess when the reply's skip field is not
                                // "success".
                                postCue(null, cueList.getId(), "mcq", cueList.getCueTypeId(), "", true);
                            }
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
     * Loading is shown before the request and hidden on both reply paths, before the null check. A
     * skip field equal to "success" calls skip(), and otherwise the fragment gets the choice
     * passed in together with isCorrect(). Errors are printed and shown as an error message.
     */
    public void postCue(final Choices choices, int id, String cueType, int cueTypeId, String answer, boolean skip) {
        showLoading();
        // Uses the use case's request method, not requestCheckBox or requestInputText, and runs
        // the call on the io scheduler.
        requestSubscriptions.add(postCueUseCase.request(providePost(id, cueType, cueTypeId, answer, skip))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MCQQuiz>() {
                    @Override
                    public void accept(MCQQuiz mcqQuiz) throws Exception {
                        hideLoading();
                        if (mcqQuiz == null) {
                            return;
                        }
                        if (isViewExisted()) {
                            if (mcqQuiz.getSkip().equals("success")) {
                                weakReference.get().skip();
                            } else {
                                weakReference.get().validateAnswerSuccess(choices, mcqQuiz.isCorrect());
                            }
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
     * Builds the same body shape as the other cue types, but response.choices holds a single
     * position string. Example: id 5, cueTypeId 1, "2" and skip false give
     * {"id":5,"cueType":"mcq","cueTypeId":1,"response":{"cueTypeId":1,"choices":"2","skip":false}}.
     */
    private RequestBody providePost(int id, String cueType, int cueTypeId, String option, boolean skip) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("cueType", cueType);
            jsonObject.put("cueTypeId", cueTypeId);
            JSONObject response = new JSONObject();
            response.put("cueTypeId", cueTypeId);
            response.put("choices", option);
            response.put("skip", skip);
            jsonObject.put("response", response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }
}
