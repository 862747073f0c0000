package sg.com.quarario.superstar.teacher.usecase.engage;

import io.reactivex.Flowable;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;
import sg.com.quarario.superstar.teacher.model.engage.ChatDetailResponse;

public class ChatDetailUseCase {

    private final SApi sApi;

    @Inject
    public ChatDetailUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    /**
     * page starts at 1; a page holds 20 messages.
     */
    public Flowable<BaseObjectResponse<ChatDetailResponse>> request(int engageId, int page) {
        return sApi.getChatDetail(engageId, page);
    }
}
