/*
 * Looks up the subject ids for a subject name through SApi. It has the same shape as the demo-id
 * use case but calls getSubjectIds, and it returns that Flowable unchanged.
 */
package sg.com.quarario.superstar.teacher.usecase.subject;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;

public class GetSubjectIdsUseCase {

    private final SApi sApi;

    @Inject
    public GetSubjectIdsUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<List<Integer>>> request(String subjectName) {
        return sApi.getSubjectIds(subjectName);
    }
}
