package sg.com.quarario.superstar.teacher.base;

import android.content.Context;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.CompositeDisposable;

public class BaseServicePresenter<S> {

    protected Context context;
    protected DataManager dataManager;
    protected WeakReference<S> weakReference = new WeakReference<>(null);
    protected CompositeDisposable requestSubscriptions = new CompositeDisposable();

    public BaseServicePresenter(Context context, DataManager dataManager) {
        this.context = context;
        this.dataManager = dataManager;
    }

    public void bind(S service) {
        weakReference = new WeakReference<>(service);
    }

    public void unbind() {
        requestSubscriptions.clear();
        weakReference.clear();
    }

    public boolean isViewExisted() {
        return weakReference.get() != null;
    }
}
