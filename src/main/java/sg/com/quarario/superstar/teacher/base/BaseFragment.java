package sg.com.quarario.superstar.teacher.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.ext.BottomButtonKt;
import sg.com.quarario.superstar.teacher.ext.ToolbarKt;
import sg.com.quarario.superstar.teacher.listener.BaseListener;
import sg.com.quarario.superstar.teacher.util.DialogUtils;
import sg.com.quarario.superstar.teacher.widget.dialog.MessageDialog;

public abstract class BaseFragment extends Fragment {

    private int toolbarViewParentId;
    private int bottomViewParentId;
    private Unbinder unbinder;
    protected CompositeDisposable compositeDisposable;

    public abstract int getLayoutId();

    public int getToolbarViewParentId() {
        return toolbarViewParentId;
    }

    public void setToolbarViewParentId(int toolbarViewParentId) {
        this.toolbarViewParentId = toolbarViewParentId;
    }

    public int getBottomViewParentId() {
        return bottomViewParentId;
    }

    public void setBottomViewParentId(int bottomViewParentId) {
        this.bottomViewParentId = bottomViewParentId;
    }

    public void toolbarFunc(AppCompatActivity curActivity, Toolbar toolbar) {
    }

    public void bottomButtonFunc(AppCompatActivity curActivity, ViewGroup viewGroup) {
    }

    protected void bindPresenter() {
    }

    protected void unbindPresenter() {
    }

    public void initView() {
    }

    public boolean isShowBottomNavigation() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        compositeDisposable = new CompositeDisposable();
        bindPresenter();
    }

    @Override
    public void onDestroyView() {
        unbindPresenter();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    protected void setUpToolbar(int layoutId, int parentId, boolean hasBack) {
        ArrayList<Function2<AppCompatActivity, Toolbar, Unit>> queue = new ArrayList<>();
        queue.add((activity, toolbar) -> {
            toolbarFunc(activity, toolbar);
            return Unit.INSTANCE;
        });
        ToolbarKt.setupToolbar((AppCompatActivity) getActivity(), layoutId, parentId, hasBack, queue);
    }

    /**
     * The toolbar's search button swaps the title for the search field; close clears the field and
     * swaps them back.
     */
    protected void setUpSearchView(Toolbar toolbar) {
        View title = toolbar.findViewById(R.id.tvTitleToolbar);
        EditText searchView = toolbar.findViewById(R.id.searchTextView);
        View search = toolbar.findViewById(R.id.ivSearch);
        View close = toolbar.findViewById(R.id.ivClose);
        search.setOnClickListener(v -> {
            title.setVisibility(View.GONE);
            search.setVisibility(View.GONE);
            searchView.setVisibility(View.VISIBLE);
            close.setVisibility(View.VISIBLE);
            searchView.requestFocus();
        });
        close.setOnClickListener(v -> {
            searchView.setText("");
            searchView.setVisibility(View.GONE);
            close.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            search.setVisibility(View.VISIBLE);
        });
    }

    protected void setupBottomButton(int layoutId, int parentId) {
        ArrayList<Function2<AppCompatActivity, ViewGroup, Unit>> queue = new ArrayList<>();
        queue.add((activity, viewGroup) -> {
            bottomButtonFunc(activity, viewGroup);
            return Unit.INSTANCE;
        });
        BottomButtonKt.setupBottomButton((AppCompatActivity) getActivity(), layoutId, parentId, queue);
    }

    protected void removeBottomButton() {
        BottomButtonKt.removeBottomButton((AppCompatActivity) getActivity(), getBottomViewParentId());
    }

    public void changeFragment(BaseFragment fragment, boolean addBackStack) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).changeFragment(fragment, addBackStack);
        }
    }

    public void showLoading() {
        if (getContext() != null) {
            DialogUtils.showProgressBarCircle(getContext());
        }
    }

    public void hideLoading() {
        DialogUtils.hideProgressBarCircle();
    }

    public void showMessage(String title, String msg) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showMessage(title, msg);
        }
    }

    public void showMessage(String title, String msg, String buttonYes, BaseListener.OnButtonClickedListener listener) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showMessage(title, msg, buttonYes, listener);
        }
    }

    public void showMessage(String title, String msg, String buttonText, boolean isTouch, BaseListener.OnButtonClickedListener listener) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showMessage(title, msg, buttonText, isTouch, listener);
        }
    }

    /**
     * A Yes/No question; No calls onCancelClick, Yes calls onOKClick.
     */
    public MessageDialog showMessageHasChoose(String title, String msg, Function0<Unit> onCancelClick, Function0<Unit> onOKClick) {
        return ((BaseActivity) requireActivity()).showMessage(title, msg, "Yes", onOKClick::invoke).setClickNo(onCancelClick);
    }

    public void onMultipleLogin() {
        hideLoading();
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).onMultipleLogin();
        }
    }

    public void onUnauthorized() {
        hideLoading();
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).onUnauthorized();
        }
    }
}
