/*
 * A loading screen that asks SubjectPresenter for all subjects when its view is created, then
 * moves on to MainActivity. getAllSubjectSuccess hands the subject list back to the presenter.
 * loadDataSuccess starts MainActivity as a fresh task, while error starts it in the current task.
 * Both then finish the host activity, and both do nothing once the fragment is detached.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.SApplication;
import sg.com.quarario.superstar.teacher.base.BaseFragment;
import sg.com.quarario.superstar.teacher.constant.Constant;
import sg.com.quarario.superstar.teacher.module.subject.SubjectPresenter;
import sg.com.quarario.superstar.teacher.ui.activity.MainActivity;

public class LoadingDataFragment extends BaseFragment implements Constant {

    @Inject
    SubjectPresenter subjectPresenter;

    public static LoadingDataFragment newInstance() {
        return new LoadingDataFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SApplication.getInstance().getAppComponent().inject(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        if (!isAdded()) return;
        // Requires injection and a bound presenter. The request is sent on every view creation, so
        // it is sent again if the view is recreated.
        subjectPresenter.getAllSubject();
    }

    @Override
    protected void bindPresenter() {
        super.bindPresenter();
        subjectPresenter.bind(this);
    }

    @Override
    protected void unbindPresenter() {
        super.unbindPresenter();
        subjectPresenter.unbind();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void getAllSubjectSuccess(List<String> subjectJson) {
        subjectPresenter.setListSubjects(subjectJson);
    }


    public void loadDataSuccess() {
        if (!isAdded()) return;
        hideLoading();
        // makeRestartActivityTask clears the task, so MainActivity becomes its root and Back
        // cannot return here. The isAdded check above keeps getActivity non-null for
        // requireNonNull.
        startActivity(Intent.makeRestartActivityTask(new ComponentName(Objects.requireNonNull(getActivity()), MainActivity.class)));
        Objects.requireNonNull(getActivity()).finish();
    }

    public void error(){
        if (!isAdded()) return;
        // A plain intent keeps the existing task. Finishing the host still removes the loading
        // screen from the back stack.
        startActivity(new Intent(getActivity(), MainActivity.class));
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_loading_data;
    }
}
