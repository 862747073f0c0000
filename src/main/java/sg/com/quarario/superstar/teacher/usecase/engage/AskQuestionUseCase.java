package sg.com.quarario.superstar.teacher.usecase.engage;

import io.reactivex.Flowable;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;
import sg.com.quarario.superstar.teacher.model.engage.AskQuestionResponse;
import sg.com.quarario.superstar.teacher.model.engage.EngageQuestion;

public class AskQuestionUseCase {

    private final SApi sApi;

    @Inject
    public AskQuestionUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<AskQuestionResponse>> request(EngageQuestion question) {
        return sApi.askQuestion(question);
    }
}
