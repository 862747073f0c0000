package sg.com.quarario.superstar.teacher.usecase.engage;

import io.reactivex.Flowable;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;
import sg.com.quarario.superstar.teacher.model.engage.ChatAchievementStarResponse;

public class ChatAchievementStarUseCase {

    private final SApi sApi;

    @Inject
    public ChatAchievementStarUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<ChatAchievementStarResponse>> request(int engageId) {
        return sApi.getChatAchievementStar(engageId);
    }
}
