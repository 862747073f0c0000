/*
 * Shows a quiz cue's title in a WebView, takes a typed answer, shows whether it was right, and
 * then advances through the callback. Submit hands the cue and the answer to InputTextPresenter.
 * correctAnswer stores the expected text, which success shows on a wrong answer, so correctAnswer
 * must be called before success for that text to appear. Every timed advance (the cue duration,
 * the 500 ms skip and the 5 s wait after a result) lives in one CompositeDisposable. That
 * composite is created in onViewCreated and cleared in onDestroyView, so pending timers are
 * cancelled with the view.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.SApplication;
import sg.com.quarario.superstar.teacher.base.BaseFragment;
import sg.com.quarario.superstar.teacher.constant.Constant;
import sg.com.quarario.superstar.teacher.listener.BaseListener;
import sg.com.quarario.superstar.teacher.model.video.cue.Config;
import sg.com.quarario.superstar.teacher.model.video.cue.CueList;
import sg.com.quarario.superstar.teacher.model.video.cue.CueMode;
import sg.com.quarario.superstar.teacher.module.quiz.InputTextPresenter;
import sg.com.quarario.superstar.teacher.widget.KeyboardUtils;
import sg.com.quarario.superstar.teacher.widget.view.SEditText;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public class InputTextFragment extends BaseFragment implements Constant {

    @BindView(R.id.edtAnswer)
    SEditText edtAnswer;
    @BindView(R.id.ivAnswer)
    ImageView ivAnswer;
    @BindView(R.id.tvAnswer)
    STextView tvAnswer;
    @BindView(R.id.tvCorrectAnswer)
    STextView tvCorrectAnswer;
    @BindView(R.id.correctAnswerContainer)
    LinearLayout correctAnswerContainer;
    @BindView(R.id.correctContainer)
    LinearLayout correctContainer;
    @BindView(R.id.resultContainer)
    LinearLayout resultContainer;
    @BindView(R.id.notifyExpandable)
    ExpandableLayout notifyExpandable;
    @BindView(R.id.btnSubmit)
    STextView btnSubmit;
    @BindView(R.id.btnContinue)
    STextView btnContinue;
    @BindView(R.id.webView)
    WebView webView;

    private CompositeDisposable composite;
    private CueList cue;
    private BaseListener.CallBackEvent callback;
    private String correctAnswer = "";
    @Inject
    InputTextPresenter presenter;

    /**
     * cue and callback are set on fields, not in the arguments Bundle, so a fragment the system
     * recreates has both null. initWebView then returns early, and each timer's null check skips
     * the callback.
     */
    public static InputTextFragment newInstance(CueList cue, BaseListener.CallBackEvent callback) {
        InputTextFragment fragment = new InputTextFragment();
        fragment.cue = cue;
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter stays null until this injection through the application component runs.
        SApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void bindPresenter() {
        super.bindPresenter();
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
        // The composite must exist before initWebView, which may schedule a timer on it. skip and
        // success also add to it, so they must only be called after the view is created.
        composite = new CompositeDisposable();
        init();
        initWebView();
    }

    private void init() {
        if (!isAdded())
            return;
    }

    @OnClick(R.id.btnSubmit)
    void submitResult() {
        String answer = edtAnswer.getText().toString();
        // The typed text is sent as-is and may be empty. The presenter decides whether it is
        // correct.
        presenter.getCorrectAnswer(cue, answer);

    }

    @OnClick(R.id.btnContinue)
    void onContinue() {
        if (callback != null)
            callback.listener();
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden while the activity is still reachable. Disposing the composite
        // cancels any pending timer, so none calls the callback after the view is destroyed.
        KeyboardUtils.hideSoftKeyboard(getActivity());
        super.onDestroyView();
        if (composite != null) {
            composite.clear();
            composite.dispose();
        }
    }

    public void skip() {
        // Waits 500 ms on the computation scheduler, then calls the callback on the main thread.
        // An error is only printed.
        composite.add(Flowable.just("")
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (callback != null)
                            callback.listener();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    public void error() {
    }

    // Swallows clicks on the container so they do not reach views behind it
    @OnClick(R.id.container)
    void onContainerClick() {
    }

    public void correctAnswer(String answer) {
        // Kept for the wrong-answer branch of success. If it is never set, the default "" shows an
        // empty correct answer.
        correctAnswer = answer;
    }

    /**
     * Swaps the input for the result panel: it hides the answer field and Submit, shows Continue,
     * and copies the typed text into tvAnswer.
     */
    public void success(boolean correct) {
        edtAnswer.setVisibility(View.GONE);
        resultContainer.setVisibility(View.VISIBLE);
        tvAnswer.setText(edtAnswer.getText().toString());
        btnSubmit.setVisibility(View.GONE);
        btnContinue.setVisibility(View.VISIBLE);
        if (correct) {
            correctContainer.setVisibility(View.VISIBLE);
            correctAnswerContainer.setVisibility(View.GONE);
        } else {
            // On a wrong answer, shows a cross icon, turns the user's text red and reveals the
            // stored correct answer.
            ivAnswer.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_cross_sw_1024));
            tvAnswer.setTextColor(ContextCompat.getColor(getContext(), R.color.red_wrong_answer));
            correctContainer.setVisibility(View.GONE);
            correctAnswerContainer.setVisibility(View.VISIBLE);
            tvCorrectAnswer.setText(correctAnswer);
        }

        // Advances on its own 5 seconds after the result is shown. The callback runs on the main
        // thread unless the view has been destroyed first.
        composite.add(Flowable.just("")
                .delay(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (callback != null)
                            callback.listener();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_input_text;
    }

    private void initWebView() {
        // Returns early when the fragment is detached or cue or callback is missing. The WebView
        // then stays empty and no duration timer is set.
        if (!isAdded() || callback == null || cue == null) return;
        // Zoom works by gesture, but the on-screen controls are hidden. The background is
        // transparent and the title is written in white font, so it shows over the layout behind
        // it.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setDisplayZoomControls(false);
        // The title is put into the HTML without escaping, so any markup in it is rendered.
        String title = "<font color='white'>" + cue.getTitle() + "</font>";
        webView.loadData(getHTMLData(title), "text/html", "UTF-8");

        // Any level of the chain may be null. Only a positive duration, in seconds, schedules the
        // advance: a duration of 30 calls the callback after 30 s, while 0 or a negative value
        // sets no timer.
        Config config = cue.getConfig();
        if (config != null) {
            CueMode cueMode = config.getCueMode();
            if (cueMode != null) {
                int time = cueMode.getDuration();
                if (time > 0)
                    delay(time);
            }
        }
    }

    /**
     * Same pattern as skip: waits the given seconds off the main thread, then calls the callback
     * on the main thread if it is set.
     */
    private void delay(int time) {
        composite.add(Flowable.just("")
                .delay(time, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (callback != null)
                            callback.listener();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Rewrites each "/cue/images" in the title into an absolute path on the portal host. A
     * relative image source could not resolve, because loadData provides no base URL. replaceAll
     * reads its first argument as a regular expression, but this one has no special characters.
     */
    private String getHTMLData(String str) {
        StringBuffer sb = new StringBuffer(str);
        return str.replaceAll("/cue/images", "https://www.learning-portal.example//cue/images").toString();
    }
}
