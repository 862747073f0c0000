package sg.com.quarario.superstar.teacher.base;

import android.content.Context;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter<V extends BaseFragment> {

    protected Context context;
    protected DataManager dataManager;
    protected WeakReference<V> weakReference = new WeakReference<>(null);
    protected CompositeDisposable requestSubscriptions = new CompositeDisposable();

    public BasePresenter(Context context, DataManager dataManager) {
        this.context = context;
        this.dataManager = dataManager;
    }

    public void bind(V view) {
        weakReference = new WeakReference<>(view);
        if (requestSubscriptions.isDisposed()) {
            requestSubscriptions = new CompositeDisposable();
        }
    }

    public void rebind() {
        if (requestSubscriptions.isDisposed()) {
            requestSubscriptions = new CompositeDisposable();
        }
    }

    public void unbind() {
        requestSubscriptions.dispose();
        weakReference.clear();
    }

    public boolean isViewExisted() {
        return weakReference.get() != null && weakReference.get().isAdded();
    }

    public void showLoading() {
        if (isViewExisted()) {
            weakReference.get().showLoading();
        }
    }

    public void hideLoading() {
        if (isViewExisted()) {
            weakReference.get().hideLoading();
        }
    }

    public void errorMsg(String msg) {
        errorMsg("", msg);
    }

    public void errorMsg(String title, String msg) {
        if (isViewExisted()) {
            weakReference.get().showMessage(title == null ? "" : title, msg == null ? "" : msg);
        }
    }
}
