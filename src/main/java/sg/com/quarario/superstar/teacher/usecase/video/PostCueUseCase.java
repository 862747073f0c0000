/*
 * Sends a cue body, which the caller builds, to one of three SApi endpoints. request goes to
 * postCueMcq, requestInputText to postCueInputText and requestCheckBox to postCueCheckBox. Each
 * one returns the API's Flowable of MCQQuiz unchanged.
 */
package sg.com.quarario.superstar.teacher.usecase.video;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

import sg.com.quarario.superstar.teacher.listener.SApi;
import sg.com.quarario.superstar.teacher.model.quiz.MCQQuiz;

public class PostCueUseCase {

    private final SApi sApi;

    @Inject
    public PostCueUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<MCQQuiz> request(RequestBody body) {
        return sApi.postCueMcq(body);
    }

    public Flowable<MCQQuiz> requestInputText(RequestBody body) {
        return sApi.postCueInputText(body);
    }

    public Flowable<MCQQuiz> requestCheckBox(RequestBody body) {
        return sApi.postCueCheckBox(body);
    }
}
