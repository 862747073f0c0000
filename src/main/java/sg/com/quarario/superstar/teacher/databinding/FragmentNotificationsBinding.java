/*
 * Binds the fragment_notifications layout, rooted at a ConstraintLayout, to a card, an image and a
 * RecyclerView. The inflate overloads create the tree and pass its root to bind, which resolves
 * the three views by ID in order. The first missing view stops the search and is reported by
 * resource name in a NullPointerException. A returned binding therefore has all three fields set.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvNoNotification;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind is the only caller, and it calls only after every view has been found.
   */
  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvNoNotification, @NonNull AppCompatImageView imageView3,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cvNoNotification = cvNoNotification;
    this.imageView3 = imageView3;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here even when attachToParent is true. The addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, with cvNoNotification and imageView3 found but recyclerView absent, id is
    // R.id.recyclerView at the break, and the exception names it.
    missingId: {
      id = R.id.cvNoNotification;
      CardView cvNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (cvNoNotification == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout fails only after all
      // three lookups succeed.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, cvNoNotification,
          imageView3, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
