package sg.com.quarario.superstar.teacher.usecase.profile;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;

public class PackagePublishedIdsUseCase {

    private final SApi sApi;

    @Inject
    public PackagePublishedIdsUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<List<Integer>>> request(String packageId) {
        return sApi.getPublishedIds(packageId);
    }
}
