/*
 * Gives typed access to the parent home screen's five ItemHome tiles and its center guideline
 * under a ScrollView root. The inflate overloads inflate fragment_home_parent and pass the root to
 * bind. bind finds the six views in a fixed order and builds the binding only when every one is
 * present; otherwise it throws, naming the first one missing.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.ItemHome;

public final class FragmentHomeParentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ItemHome childAccounts;

  @NonNull
  public final ItemHome courses;

  /**
   * The guideline counts as a required view, so bind fails without it just as it does for a
   * missing tile.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final ItemHome studyTracker;

  @NonNull
  public final ItemHome subscriptions;

  @NonNull
  public final ItemHome wallet;

  private FragmentHomeParentBinding(@NonNull ScrollView rootView,
      @NonNull ItemHome childAccounts, @NonNull ItemHome courses, @NonNull Guideline glCenter,
      @NonNull ItemHome studyTracker, @NonNull ItemHome subscriptions, @NonNull ItemHome wallet) {
    this.rootView = rootView;
    this.childAccounts = childAccounts;
    this.courses = courses;
    this.glCenter = glCenter;
    this.studyTracker = studyTracker;
    this.subscriptions = subscriptions;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflation, so bind works on the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_home_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeParentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the missing view, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.childAccounts;
      // Returns null when no view with this id exists below rootView; the null check turns that
      // into the error path.
      ItemHome childAccounts = ViewBindings.findChildViewById(rootView, id);
      if (childAccounts == null) {
        break missingId;
      }

      id = R.id.courses;
      ItemHome courses = ViewBindings.findChildViewById(rootView, id);
      if (courses == null) {
        break missingId;
      }

      id = R.id.glCenter;
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.studyTracker;
      ItemHome studyTracker = ViewBindings.findChildViewById(rootView, id);
      if (studyTracker == null) {
        break missingId;
      }

      id = R.id.subscriptions;
      ItemHome subscriptions = ViewBindings.findChildViewById(rootView, id);
      if (subscriptions == null) {
        break missingId;
      }

      id = R.id.wallet;
      ItemHome wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // Casts the root to ScrollView, so the view passed to bind must be this layout's root.
      return new FragmentHomeParentBinding((ScrollView) rootView, childAccounts, courses, glCenter,
          studyTracker, subscriptions, wallet);
    }
    // Example: if childAccounts and courses are found but glCenter is not, the exception names
    // R.id.glCenter and the three later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
