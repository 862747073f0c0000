package sg.com.quarario.superstar.teacher.base;

import io.reactivex.functions.Consumer;
import retrofit2.HttpException;

public abstract class ErrorListener implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            onUnauthorized();
        } else {
            error(throwable.getMessage());
        }
    }

    public abstract void error(String message);

    public abstract void onUnauthorized();
}
