package sg.com.quarario.superstar.teacher.usecase.engage;

import io.reactivex.Flowable;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;
import sg.com.quarario.superstar.teacher.model.engage.ChatHistoryList;

public class ChatHistoryUseCase {

    private final SApi sApi;

    @Inject
    public ChatHistoryUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<ChatHistoryList>> request() {
        return sApi.getChatHistory();
    }
}
