package sg.com.quarario.superstar.teacher.usecase.pdf;

import io.reactivex.Flowable;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.base.BaseObjectResponse;
import sg.com.quarario.superstar.teacher.listener.SApi;

public class HomeWorkPdfUseCase {

    private final SApi sApi;

    @Inject
    public HomeWorkPdfUseCase(SApi sApi) {
        this.sApi = sApi;
    }

    public Flowable<BaseObjectResponse<String>> request(String idTransaction) {
        return sApi.getHomeWorkPdf(idTransaction);
    }
}
