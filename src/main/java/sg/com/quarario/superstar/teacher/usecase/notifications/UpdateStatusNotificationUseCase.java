package sg.com.quarario.superstar.teacher.usecase.notifications;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;

public class UpdateStatusNotificationUseCase {

    private final SApi sApi;

    @Inject
    public UpdateStatusNotificationUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    /**
     * Marks the notifications read; data is the number still unread.
     */
    public Flowable<BaseObjectResponse<Integer>> request(List<Integer> ids) {
        return sApi.updateNotificationStatus(ids);
    }
}
