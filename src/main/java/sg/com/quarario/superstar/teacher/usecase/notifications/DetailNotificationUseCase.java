package sg.com.quarario.superstar.teacher.usecase.notifications;

import io.reactivex.Flowable;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;
import sg.com.quarario.superstar.teacher.model.db.Notification;

public class DetailNotificationUseCase {

    private final SApi sApi;

    @Inject
    public DetailNotificationUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<Notification>> request(String id) {
        return sApi.getNotification(id);
    }
}
