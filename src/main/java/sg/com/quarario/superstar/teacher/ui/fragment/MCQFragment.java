/*
 * Shows one multiple-choice question: the cue title is rendered in a WebView and the choices in a
 * RecyclerView, and pressing submit sends the adapter's current choices and the cue to
 * MCQPresenter. When a result comes back, the adapter is given this fragment as its Boolean
 * callback; listener(Boolean) then shows a right or wrong banner and, 5 seconds later, calls the
 * CallBackEvent passed to newInstance. skip() and the cue's optional duration timer also end by
 * calling that callback. Every delayed action is a timer held in the current CompositeDisposable,
 * which onDestroyView clears and disposes so pending timers stop with the view.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.SApplication;
import sg.com.quarario.superstar.teacher.adapters.ChoiceAdapter;
import sg.com.quarario.superstar.teacher.base.BaseActivity;
import sg.com.quarario.superstar.teacher.base.BaseFragment;
import sg.com.quarario.superstar.teacher.listener.BaseListener;
import sg.com.quarario.superstar.teacher.model.video.cue.Config;
import sg.com.quarario.superstar.teacher.model.video.cue.CueList;
import sg.com.quarario.superstar.teacher.model.video.cue.CueMode;
import sg.com.quarario.superstar.teacher.model.video.quiz.Choices;
import sg.com.quarario.superstar.teacher.module.quiz.MCQPresenter;
import sg.com.quarario.superstar.teacher.widget.KeyboardUtils;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public class MCQFragment extends BaseFragment implements BaseListener.OnClickItem<Choices>, BaseListener.CallBackDataEvent<Boolean> {

    @Inject
    MCQPresenter presenter;

    @BindView(R.id.rvData)
    RecyclerView rvData;
    @BindView(R.id.btnSubmit)
    STextView btnSubmit;

    @BindView(R.id.notifyExpandable)
    ExpandableLayout notifyExpandable;
    @BindView(R.id.rightAnswerContainer)
    LinearLayout rightAnswerContainer;
    @BindView(R.id.wrongAnswerContainer)
    LinearLayout wrongAnswerContainer;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Choices shown by the adapter; their selection flags are cleared in newInstance before the
     * fragment uses them.
     */
    private List<Choices> choices;
    private ChoiceAdapter adapter;
    /**
     * Called whenever the fragment is finished: after skip, after the result banner, or when the
     * cue's duration runs out; each call site checks it for null first.
     */
    private BaseListener.CallBackEvent callBack;
    private CueList cue;
    /**
     * Created lazily by track and delay, and replaced after onDestroyView has disposed it, so
     * timers started later still have a live container.
     */
    private CompositeDisposable composite;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mcq;
    }

    /**
     * The cue, choices and callback are kept only in fields, not in the arguments Bundle; init and
     * initWebView read them, so they must be set here before the view is created.
     */
    public static MCQFragment newInstance(CueList cue, List<Choices> choices, BaseListener.CallBackEvent callBack) {
        MCQFragment fragment = new MCQFragment();
        fragment.cue = cue;
        fragment.choices = reset(choices);
        fragment.callBack = callBack;
        return fragment;
    }

    /**
     * Clears the selection flag on every element in place and returns the same list, so a question
     * shown again starts with nothing picked; a null list throws NullPointerException at
     * data.size().
     */
    private static List<Choices> reset(List<Choices> data) {
        for (int i = 0; i < data.size(); i++) {
            Choices cue = data.get(i);
            cue.setSelected(false);
            data.set(i, cue);
        }
        return data;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills the presenter field before bindPresenter or submitResult can use it.
        SApplication.getInstance().getAppComponent().inject(this);
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        adapter = new ChoiceAdapter((BaseActivity) getActivity());
    }

    @Override
    protected void bindPresenter() {
        super.bindPresenter();
        // Gives the presenter this fragment as its view; unbindPresenter releases it.
        presenter.bind(this);
    }

    @Override
    protected void unbindPresenter() {
        super.unbindPresenter();
        presenter.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both helpers work on bound views, so they run after super.onViewCreated.
        init();
        initWebView();
    }

    private void init() {
        // Skips setup when the fragment is not attached to an activity.
        if (!isAdded()) {
            return;
        }
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off so the list scrolls along with its parent instead of on
        // its own.
        rvData.setNestedScrollingEnabled(false);
        adapter.setList(choices);
        // Item clicks reach onClickItem, which does nothing; selection state lives in the
        // adapter's list, which submitResult reads.
        adapter.setListener(this);
        rvData.setAdapter(adapter);
    }

    @OnClick(R.id.btnSubmit)
    void submitResult() {
        // The adapter's list carries the user's current selections, and the presenter checks it
        // against the cue.
        List<Choices> list = adapter.getList();
        presenter.validateAnswer(list, cue);
    }

    public void validateAnswerSuccess(Choices choices, boolean isCorrect) {
        // A null adapter means onCreate has not run, so there is nothing to update.
        if (adapter == null) {
            return;
        }
        // Hiding submit stops the same answer being sent again while the result is shown.
        btnSubmit.setVisibility(View.GONE);
        // This fragment is passed as the Boolean callback, so the adapter's result comes back
        // through listener(Boolean).
        adapter.showAnswer(choices, this, isCorrect);
    }

    /**
     * Setting a click listener makes the container clickable, so taps on it are consumed here and
     * do not reach views behind it.
     */
    @OnClick(R.id.container)
    void onContainerClick() {
    }

    public void skip() {
        // After a 500 ms pause on a computation thread, the callback runs on the main thread;
        // track holds the timer so onDestroyView can cancel it.
        track(Flowable.just("").delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (callBack != null) {
                            callBack.listener();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    public void error() {
        // The view fields are nulled when bindings are cleared, so this returns once the view is
        // gone.
        if (notifyExpandable == null) {
            return;
        }
        notifyExpandable.expand();
        // The notice stays open for 5 seconds, then collapses on the main thread.
        track(Flowable.just("").delay(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Checked again because the view may have been unbound during the 5 second
                        // wait.
                        if (notifyExpandable == null) {
                            return;
                        }
                        notifyExpandable.collapse();
                    }
                }));
    }

    @Override
    public void onClickItem(Choices value) {
    }

    @Override
    public void listener(Boolean value) {
        // true shows only the right-answer banner and false only the wrong one; a null value
        // throws NullPointerException on unboxing.
        if (value) {
            rightAnswerContainer.setVisibility(View.VISIBLE);
            wrongAnswerContainer.setVisibility(View.GONE);
        } else {
            rightAnswerContainer.setVisibility(View.GONE);
            wrongAnswerContainer.setVisibility(View.VISIBLE);
        }
        // The banner stays for 5 seconds before the callback moves on.
        track(Flowable.just("").delay(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (callBack != null) {
                            callBack.listener();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));

    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden while the activity is still reachable, before the base class
        // tears the view down.
        KeyboardUtils.hideSoftKeyboard(getActivity());
        super.onDestroyView();
        if (composite != null) {
            // Clearing and disposing cancels all pending timers, so no delayed callback or
            // collapse runs after the view is destroyed.
            composite.clear();
            composite.dispose();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Without an attached activity, a callback or a cue, neither the title nor the duration
        // timer is set up.
        if (!isAdded() || callBack == null || cue == null) return;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Built-in zoom is on but its on-screen controls are hidden on the next lines, so only
        // pinch zoom remains.
        webView.getSettings().setBuiltInZoomControls(true);

        // A transparent background with white text lets the title show over the fragment's own
        // background.
        webView.setBackgroundColor(0x00000000);
        webView.getSettings().setDisplayZoomControls(false);
        String t = "<font color='white'>" + cue.getTitle() + "</font>";
        webView.loadData(getHTMLData(t), "text/html", "UTF-8");
        // Config, cue mode and duration are optional; a missing link or a duration of zero or
        // below means the question never ends on its own.
        Config config = cue.getConfig();
        if (config == null) return;
        CueMode mode = config.getCueMode();
        if (mode == null) return;
        int duration = mode.getDuration();
        if (duration <= 0) return;
        // For example, a duration of 30 calls the callback 30 seconds after the view is created.
        delay(duration);

    }

    private void delay(int second) {
        // created on first use and renewed after the view was destroyed
        if (composite == null || composite.isDisposed()) {
            composite = new CompositeDisposable();
        }
        // Runs the callback once, on the main thread, after the given number of seconds.
        composite.add(Flowable.just("").delay(second, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (callBack != null) {
                            callBack.listener();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));

    }

    private void track(Disposable d) {
        if (composite == null || composite.isDisposed()) {
            composite = new CompositeDisposable();
        }
        composite.add(d);
    }

    /**
     * Replaces every "/cue/images" path in the title with an absolute prefix, so images still load
     * when the HTML is passed to loadData without a base URL; the pattern has no regex
     * metacharacters, so replaceAll matches it literally.
     */
    private String getHTMLData(String data) {
        StringBuffer sb = new StringBuffer(data);
        String str = sb.toString();
        StringBuffer s = new StringBuffer(
                str.replaceAll("/cue/images", "https://www.videolessons.example//cue/images"));
        return s.toString();
    }
}
