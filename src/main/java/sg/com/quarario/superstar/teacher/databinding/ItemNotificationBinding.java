/*
 * Gives typed access to the item_notification layout: a CardView root holding two STextView views
 * and an AppCompatImageView. The inflate overloads inflate detached, attach by addView only on
 * request, and pass the root to bind. bind finds contentNoti, imvNoti and timeNoti by id in that
 * order and either returns a new binding or throws NullPointerException naming the first view it
 * could not find.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as the app's STextView, so the view with this id in the layout must be that class; any
   * other type fails with ClassCastException during bind.
   */
  @NonNull
  public final STextView contentNoti;

  @NonNull
  public final AppCompatImageView imvNoti;

  @NonNull
  public final STextView timeNoti;

  private ItemNotificationBinding(@NonNull CardView rootView, @NonNull STextView contentNoti,
      @NonNull AppCompatImageView imvNoti, @NonNull STextView timeNoti) {
    this.rootView = rootView;
    this.contentNoti = contentNoti;
    this.imvNoti = imvNoti;
    this.timeNoti = timeNoti;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the CardView root for bind; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so that a break carries the id of the missing view to the
      // message below.
      id = R.id.contentNoti;
      STextView contentNoti = ViewBindings.findChildViewById(rootView, id);
      if (contentNoti == null) {
        break missingId;
      }

      id = R.id.imvNoti;
      AppCompatImageView imvNoti = ViewBindings.findChildViewById(rootView, id);
      if (imvNoti == null) {
        break missingId;
      }

      id = R.id.timeNoti;
      STextView timeNoti = ViewBindings.findChildViewById(rootView, id);
      if (timeNoti == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a CardView.
      return new ItemNotificationBinding((CardView) rootView, contentNoti, imvNoti, timeNoti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
