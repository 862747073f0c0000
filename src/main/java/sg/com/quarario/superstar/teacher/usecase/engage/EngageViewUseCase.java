package sg.com.quarario.superstar.teacher.usecase.engage;

import io.reactivex.Flowable;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;
import sg.com.quarario.superstar.teacher.model.engage.EngageView;

public class EngageViewUseCase {

    private final SApi sApi;

    @Inject
    public EngageViewUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    /**
     * Subjects the student may ask about, and the engage session still running if any.
     */
    public Flowable<BaseObjectResponse<EngageView>> request() {
        return sApi.getEngageView();
    }
}
