package sg.com.quarario.superstar.teacher.usecase.pdf;

import io.reactivex.Flowable;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;

public class WorkSheetPdfUseCase {

    private final SApi sApi;

    @Inject
    public WorkSheetPdfUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<String>> request(String idTransaction) {
        return sApi.getWorkSheetPdf(idTransaction);
    }
}
