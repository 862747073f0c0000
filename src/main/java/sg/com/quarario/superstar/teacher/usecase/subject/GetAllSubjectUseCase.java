/*
 * Gives callers the SApi call for every subject name as an injectable object. It returns the
 * Flowable of strings unchanged and holds no state beyond the injected API.
 */
package sg.com.quarario.superstar.teacher.usecase.subject;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;

public class GetAllSubjectUseCase {

    private final SApi sApi;

    @Inject
    public GetAllSubjectUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<List<String>>> request() {
        return sApi.getAllSubject();
    }
}
