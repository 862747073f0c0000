package sg.com.quarario.superstar.teacher.usecase.profile;

import io.reactivex.Flowable;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;

public class DeleteAccountParentUseCase {

    private final SApi sApi;

    @Inject
    public DeleteAccountParentUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<Object>> request() {
        return sApi.deleteAccountParent();
    }
}
