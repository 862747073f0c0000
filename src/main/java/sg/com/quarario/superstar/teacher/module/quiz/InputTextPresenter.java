/*
 * Checks free-text quiz answers and reports them to the server for the input-text fragment.
 * getResult compares the typed answer locally against the cue's accepted answers, which are joined
 * by its separator, and tells the fragment whether it matched. getCorrectAnswer picks one accepted
 * answer to display and then calls postCue, which posts the answer and passes the server's verdict
 * or skip to the fragment. Work runs on the computation or io scheduler and view calls on the main
 * thread, each behind isViewExisted(), and every stream is added to requestSubscriptions.
 */
package sg.com.quarario.superstar.teacher.module.quiz;

import android.content.Context;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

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
import sg.com.quarario.superstar.teacher.ui.fragment.InputTextFragment;
import sg.com.quarario.superstar.teacher.usecase.video.PostCueUseCase;

public class InputTextPresenter extends BasePresenter<InputTextFragment> implements Constant {

    /**
     * Set by field injection after construction, and postCue needs it assigned first.
     */
    @Inject
    PostCueUseCase postCueUseCase;

    @Inject
    public InputTextPresenter(Context context, DataManager dataManager) {
        super(context, dataManager);
    }

    /**
     * Matching ignores case and surrounding spaces on both sides and stops at the first accepted
     * answer that matches. Example: " Paris " against "paris;Lyon" with separator ";" splits into
     * ["paris","Lyon"] and returns true. Nothing is posted to the server here.
     */
    public void getResult(final CueList cueList, final String answer) {
        requestSubscriptions.add(Flowable.just(answer)
                .subscribeOn(Schedulers.computation())
                .map(new Function<String, Boolean>() {
                    @Override
                    public Boolean apply(String s) throws Exception {
                        // String.split treats the separator as a regular expression and drops
                        // trailing empty pieces, so "a;b;" with ";" gives ["a","b"].
                        String[] answers = cueList.getAnswer().split(cueList.getSeparator());
                        for (int index = 0; index < answers.length; index++) {
                            if (answers[index].trim().toLowerCase().equals(answer.toLowerCase().trim())) {
                                return true;
                            }
                        }
                        return false;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (isViewExisted()) {
                            weakReference.get().success(aBoolean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An exception during the comparison, such as a null answer or separator,
                        // calls error() on the fragment as well as showing the error message.
                        if (isViewExisted()) {
                            weakReference.get().error();
                        }
                        errorMsg(throwable.getLocalizedMessage());
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Chooses which accepted answer to display. pos becomes the last index whose entry is longer
     * than the entry after it, and it stays 0 if there is none. Example: ["ab","abc","a"] gives
     * pos 1 and "abc", while ["a","bb"] gives "a". After the fragment receives that text, the
     * typed answer is posted.
     */
    public void getCorrectAnswer(final CueList cueList, final String answer) {
        requestSubscriptions.add(Flowable.just(cueList).subscribeOn(Schedulers.computation())
                .map(new Function<CueList, String>() {
                    @Override
                    public String apply(CueList cueList) throws Exception {
                        String[] answers = cueList.getAnswer().split(cueList.getSeparator());
                        int pos = 0;
                        for (int index = 0; index < answers.length; index++) {
                            if (index + 1 < answers.length) {
                                String s1 = answers[index];
                                String s2 = answers[index + 1];
                                if (s1.length() > s2.length()) {
                                    pos = index;
                                }
                            }
                        }
                        return answers[pos];
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (isViewExisted()) {
                            weakReference.get().correctAnswer(s);
                        }
                        // Posting still happens when the fragment is gone, since only
                        // correctAnswer is guarded. answer must be non-null here, and an empty
                        // answer is sent as "" with skip true.
                        postCue(cueList.getId(), "inputtext", cueList.getCueTypeId(), answer.equals("") ? "" : answer, answer.equals(""));
                    }
                }, new Consumer<Throwable>() {
                    // Failures here are only printed: the fragment gets neither correctAnswer nor
                    // an error, and no post is sent.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * A null response is ignored. A skip field equal to "success" calls skip(); any other value
     * reports isCorrect(). Errors hide loading, print the trace and are shown as an error message.
     */
    public void postCue(int id, String cueType, int cueTypeId, String answer, boolean skip) {
        showLoading();
        // requestInputText runs on the io scheduler and the reply is handled on the main thread.
        // hideLoading runs before the null check, so loading is cleared even for a null reply.
        requestSubscriptions.add(postCueUseCase.requestInputText(providePost(id, cueType, cueTypeId, answer, skip))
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
                                weakReference.get().success(mcqQuiz.isCorrect());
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
     * Puts the typed text under response.inputAnswer. Example: id 4, cueTypeId 2, "paris" and skip
     * false give
     * {"id":4,"cueType":"inputtext","cueTypeId":2,"response":{"cueTypeId":2,"inputAnswer":"paris","skip":false}}.
     */
    private RequestBody providePost(int id, String cueType, int cueTypeId, String answer, boolean skip) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("cueType", cueType);
            jsonObject.put("cueTypeId", cueTypeId);
            JSONObject response = new JSONObject();
            response.put("cueTypeId", cueTypeId);
            response.put("inputAnswer", answer);
            response.put("skip", skip);
            jsonObject.put("response", response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }
}
