package sg.com.quarario.superstar.teacher.usecase.lesson;

import io.reactivex.Flowable;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;
import sg.com.quarario.superstar.teacher.model.db.Lesson;

public class LessonDetailUseCase {

    private final SApi sApi;

    @Inject
    public LessonDetailUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<Lesson>> request(String id) {
        return sApi.getLessonDetail(id);
    }
}
