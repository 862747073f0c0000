/*
 * Shows the user's notifications in a list, with an empty-state card when there are none, and
 * loads them through NotificationsPresenter. onViewCreated shows a loading indicator and asks for
 * notifications; results arrive through getDetailSuccess, getLocalDbSuccess, done,
 * updateViewStatus and onError, each of which either closes the progress dialog or fills the
 * lazily created adapter. The host must be MainActivity, whose bottom indicator is shown while the
 * view exists and hidden when it is destroyed. getBadgeSuccess sets the launcher icon badge to a
 * given count.
 */
package sg.com.quarario.superstar.teacher.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.SApplication;
import sg.com.quarario.superstar.teacher.adapters.NotificationsAdapter;
import sg.com.quarario.superstar.teacher.base.BaseActivity;
import sg.com.quarario.superstar.teacher.base.BaseFragment;
import sg.com.quarario.superstar.teacher.listener.BaseListener;
import sg.com.quarario.superstar.teacher.model.db.Notification;
import sg.com.quarario.superstar.teacher.module.notifications.NotificationsPresenter;
import sg.com.quarario.superstar.teacher.ui.activity.MainActivity;
import sg.com.quarario.superstar.teacher.util.DialogUtils;

public class NotificationsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseListener.CallBackEvent {

    @Inject
    NotificationsPresenter notificationsPresenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cvNoNotification)
    CardView cvNoNotification;

    /**
     * The arguments Bundle is empty; the fragment needs no input.
     */
    public static NotificationsFragment newInstance() {
        Bundle args = new Bundle();
        NotificationsFragment fragment = new NotificationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notifications;
    }

    @Override
    public int getToolbarViewParentId() {
        // setUpToolbar in onCreateView places the toolbar inside this container.
        return R.id.cslContainer;
    }

    private NotificationsAdapter notificationsAdapter;

    /**
     * The adapter is made on first call and attached once the RecyclerView exists and has no
     * adapter yet; before views are bound it is returned without being attached.
     */
    public NotificationsAdapter getNotificationsAdapter() {
        if (notificationsAdapter == null) {
            notificationsAdapter = new NotificationsAdapter((BaseActivity) getActivity());
        }
        if (recyclerView != null && recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(notificationsAdapter);
        }
        return notificationsAdapter;
    }


    @Override
    public void toolbarFunc(AppCompatActivity activity, Toolbar toolbar) {
        super.toolbarFunc(activity, toolbar);
        // The toolbar layout is expected to contain tvTitleToolbar.
        if (toolbar != null) {
            TextView tvTitleToolbar = toolbar.findViewById(R.id.tvTitleToolbar);
            tvTitleToolbar.setText(getString(R.string.notifications));
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The toolbar is set up before super inflates the content view; the cast below requires
        // the host to be MainActivity.
        setUpToolbar(R.layout.toolbar_no_btn, getToolbarViewParentId(), false);
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showBottomNavigatorIndicator();
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected void bindPresenter() {
        super.bindPresenter();
        notificationsPresenter.bind(this);
    }

    @Override
    protected void unbindPresenter() {
        super.unbindPresenter();
        notificationsPresenter.unbind();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showLoading();
        // The loading indicator stays until one of the result methods calls dismiss.
        notificationsPresenter.getNotification();
    }

    @Override
    public void onDestroyView() {
        // Pairs with showBottomNavigatorIndicator in onCreateView.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).hideBottomNavigatorIndicator();
        }
        super.onDestroyView();
    }

    public void getDetailSuccess(List<Notification> list) {
        dismiss();
        // Only a non-empty list switches from the empty card to the list; a null or empty result
        // leaves the current visibility unchanged.
        if (list != null && !list.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            cvNoNotification.setVisibility(View.GONE);
        }
        getNotificationsAdapter().setList(list);

        // The same list goes back to the presenter once it is displayed.
        notificationsPresenter.updateViewStatus(list);

    }

    public void getLocalDbSuccess(List<Notification> view) {
        // An empty local result keeps the loading indicator up while the presenter is asked for
        // the list; a null list throws NullPointerException here.
        if (view.size() != 0) {
            dismiss();
            recyclerView.setVisibility(View.VISIBLE);
            cvNoNotification.setVisibility(View.GONE);
        }
        getNotificationsAdapter().setList(view);
        notificationsPresenter.getListNotification();
    }


    private void dismiss() {
        DialogUtils.hideProgressBarCircle();
    }


    @Override
    public void onRefresh() {
        showLoading();
        // The presenter's remove runs before the new request, and loading is shown again as on
        // first load.
        notificationsPresenter.remove();
        notificationsPresenter.getNotification();
    }

    public void onError(String message) {
        dismiss();
        // Only the exact message "Unauthorized" with a MainActivity host clears the database; a
        // null message throws NullPointerException. This fragment is passed as the callback, so
        // listener() then asks for the list again.
        if (message.equals("Unauthorized") && getActivity() instanceof MainActivity) {

            ((MainActivity) getActivity()).clearDb(this);
        }

    }

    public void done() {
        // Called when there is nothing to show: hides the list and shows the empty card.
        dismiss();
        recyclerView.setVisibility(View.GONE);
        cvNoNotification.setVisibility(View.VISIBLE);
    }

    public void updateViewStatus(List<Notification> value) {
        // Returns early if no adapter has been created yet, so this method never creates or
        // attaches one.
        if (notificationsAdapter == null) {
            return;
        }
        notificationsAdapter.setList(value);
    }

    @Override
    public void listener() {
        notificationsPresenter.getListNotification();
    }

    public void getBadgeSuccess(int count) {
        // The badge on the launcher icon is set to this count.
        ShortcutBadger.with(getContext()).count(count);
    }
}
