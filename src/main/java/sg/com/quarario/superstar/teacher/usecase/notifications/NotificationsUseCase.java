package sg.com.quarario.superstar.teacher.usecase.notifications;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;
import sg.com.quarario.superstar.teacher.model.db.Notification;

public class NotificationsUseCase {

    private final SApi sApi;

    @Inject
    public NotificationsUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<List<Notification>>> request() {
        return sApi.getNotifications();
    }
}
