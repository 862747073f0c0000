/*
 * Gives typed access to the item_home_comming_soon layout, whose fields have the same names and
 * types as those of ItemHomeBinding: a CardView root with an image, a ConstraintLayout and a text
 * view. Inflation always happens detached; the view is added to the parent only when
 * attachToParent is true, and the root is then passed to bind. bind resolves each child by id in
 * turn and either builds the instance or throws NullPointerException naming the first missing
 * view.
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

public final class ItemHomeCommingSoonBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; because bind casts it to CardView, the layout's top
   * element has to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imvItemHome;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final AppCompatTextView tvTitleItemHome;

  private ItemHomeCommingSoonBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imvItemHome, @NonNull ConstraintLayout layoutItem,
      @NonNull AppCompatTextView tvTitleItemHome) {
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
  public static ItemHomeCommingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCommingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that inflate hands back the layout root, not the parent;
    // the manual addView afterwards attaches it. Passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_comming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCommingSoonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id first; a break leaves id pointing at the view that was not
      // found, which the code after the block uses for the message.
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

      // Built only when all three children were found; the cast needs the bound view to be a
      // CardView.
      return new ItemHomeCommingSoonBinding((CardView) rootView, imvItemHome, layoutItem,
          tvTitleItemHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
