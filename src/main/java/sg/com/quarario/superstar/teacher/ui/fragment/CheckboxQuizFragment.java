/*
 * Shows a checkbox cue over the video: the cue's title as white HTML in a WebView, the given
 * choices in a CheckBoxAdapter list, and a submit button that sends the adapter's list and the cue
 * to CbxQuizPresenter. The presenter answers through listener(Boolean), which shows the right or
 * wrong panel and calls callBack five seconds later. A positive cue duration also calls callBack
 * after that many seconds; VideoPlayerActivity closes the cue on the first call and ignores later
 * ones. cue, choices and callBack are set only by newInstance.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.SApplication;
import sg.com.quarario.superstar.teacher.adapters.CheckBoxAdapter;
import sg.com.quarario.superstar.teacher.base.BaseActivity;
import sg.com.quarario.superstar.teacher.base.BaseFragment;
import sg.com.quarario.superstar.teacher.databinding.FragmentMcqBinding;
import sg.com.quarario.superstar.teacher.listener.BaseListener;
import sg.com.quarario.superstar.teacher.model.video.cue.CueList;
import sg.com.quarario.superstar.teacher.model.video.quiz.Choices;
import sg.com.quarario.superstar.teacher.module.quiz.CbxQuizPresenter;

/**
 * Checkbox cue: any number of choices may be ticked; the server checks them (CbxQuizPresenter)
 * and callBack tells the player the cue is done.
 */
public class CheckboxQuizFragment extends BaseFragment implements BaseListener.CallBackDataEvent<Boolean> {

    @Inject
    public CbxQuizPresenter presenter;

    private FragmentMcqBinding binding;
    private CheckBoxAdapter adapter;
    private List<Choices> choices;
    private CueList cue;
    /**
     * May be called more than once, by the answer timer and the duration timer.
     */
    private BaseListener.CallBackEvent callBack;

    public static CheckboxQuizFragment newInstance(CueList cue, List<Choices> choices, BaseListener.CallBackEvent callBack) {
        CheckboxQuizFragment fragment = new CheckboxQuizFragment();
        fragment.cue = cue;
        fragment.choices = choices;
        fragment.callBack = callBack;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mcq;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SApplication.getInstance().getAppComponent().inject(this);
        // The host activity is cast to BaseActivity for the adapter.
        adapter = new CheckBoxAdapter((BaseActivity) getActivity());
    }

    @Override
    protected void bindPresenter() {
        presenter.bind(this);
    }

    @Override
    protected void unbindPresenter() {
        presenter.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the MCQ layout, then sets its instruction text to the checkbox wording.
        binding = FragmentMcqBinding.bind(view);
        binding.tvType.setText(R.string.choose_all_correct);
        binding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setList(choices);
        binding.rvData.setAdapter(adapter);
        // Submits the adapter's current list, so the choices as ticked on screen.
        binding.btnSubmit.setOnClickListener(v -> presenter.getAnswers(adapter.getList(), cue));
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        binding.webView.loadData("<font color='white'>" + cue.getTitle() + "</font>", "text/html", "UTF-8");
        // A missing config or cue mode counts as duration 0, which starts no timer; a duration of
        // 20 closes the cue after 20 s unless an answer closes it first.
        int duration = cue.getConfig() == null || cue.getConfig().getCueMode() == null ? 0 : cue.getConfig().getCueMode().getDuration();
        if (duration > 0) {
            done(duration, TimeUnit.SECONDS);
        }
    }

    /**
     * Closes the cue after half a second.
     */
    public void skip() {
        done(500, TimeUnit.MILLISECONDS);
    }

    @Override
    public void listener(Boolean correct) {
        binding.rightAnswerContainer.setVisibility(correct ? View.VISIBLE : View.GONE);
        binding.wrongAnswerContainer.setVisibility(correct ? View.GONE : View.VISIBLE);
        done(5, TimeUnit.SECONDS);
    }

    /**
     * Hides submit so the cue is answered once, and has the adapter mark the answers.
     */
    public void validateAnswerSuccess(List<Choices> selected) {
        binding.btnSubmit.setVisibility(View.GONE);
        adapter.showAnswer();
    }

    private void done(long delay, TimeUnit unit) {
        // Each timer goes into compositeDisposable, so disposing it cancels a pending close; the
        // empty string only carries the delay.
        compositeDisposable.add(Flowable.just("").delay(delay, unit)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> callBack.listener(), Throwable::printStackTrace));
    }
}
