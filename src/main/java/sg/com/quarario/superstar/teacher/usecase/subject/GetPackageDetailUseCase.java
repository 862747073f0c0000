/*
 * Fetches one Package by its id through SApi as an injectable object. The id string is passed
 * unchanged, and the returned Flowable is left for the caller to subscribe to and schedule.
 */
package sg.com.quarario.superstar.teacher.usecase.subject;

import io.reactivex.Flowable;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;
import sg.com.quarario.superstar.teacher.model.db.Package;

public class GetPackageDetailUseCase {

    private final SApi sApi;

    @Inject
    public GetPackageDetailUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<Package>> request(String id) {
        return sApi.getPackageDetail(id);
    }
}
