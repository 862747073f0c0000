/*
 * Gives typed access to the item_home layout: a CardView root containing an image view, a
 * ConstraintLayout and a text view. The inflate overloads inflate the layout without attaching it,
 * add it to the parent only on request, and delegate to bind. bind looks up the three children by
 * id in order and returns a new instance, throwing NullPointerException with the resource name of
 * the first child it cannot find.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;

public final class ItemHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView; bind casts the given view to this type, so the layout root
   * must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imvItemHome;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final AppCompatTextView tvTitleItemHome;

  private ItemHomeBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imvItemHome,
      @NonNull ConstraintLayout layoutItem, @NonNull AppCompatTextView tvTitleItemHome) {
    this.rootView = rootView;
    this.imvItemHome = imvItemHome;
    this.layoutItem = layoutItem;
    this.tvTitleItemHome = tvTitleItemHome;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned View is the CardView itself, which
    // bind needs; the optional addView below does the attaching. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks is imvItemHome, layoutItem, then tvTitleItemHome; only the first missing
      // one is reported even if several are absent.
      id = R.id.imvItemHome;
      AppCompatImageView imvItemHome = ViewBindings.findChildViewById(rootView, id);
      if (imvItemHome == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tvTitleItemHome;
      AppCompatTextView tvTitleItemHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItemHome == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a CardView.
      return new ItemHomeBinding((CardView) rootView, imvItemHome, layoutItem, tvTitleItemHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
