/*
 * Binds the layout_cue_interactions layout. Each of its two nested layouts is wrapped in its own
 * binding, and a RecyclerView and a plain View are exposed directly. bind finds the children in a
 * fixed order and passes each nested subtree to that binding type's own bind method. It throws a
 * NullPointerException naming the first id not found under the root. inflate inflates the view
 * detached, optionally attaches it, then binds.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;

public final class LayoutCueInteractionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding rather than the raw view, so the views inside that subtree are
   * reached through this object.
   */
  @NonNull
  public final ItemDotPhoneStudytrackerBinding itemDotPhone;

  @NonNull
  public final ItemDotStudytruckerBinding itemDotTablet;

  @NonNull
  public final RecyclerView rvCueInteractions;

  /**
   * Typed as a plain View, so the lookup needs no cast and accepts any widget class with this id.
   */
  @NonNull
  public final View view;

  private LayoutCueInteractionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemDotPhoneStudytrackerBinding itemDotPhone,
      @NonNull ItemDotStudytruckerBinding itemDotTablet,
      @NonNull RecyclerView rvCueInteractions, @NonNull View view) {
    this.rootView = rootView;
    this.itemDotPhone = itemDotPhone;
    this.itemDotTablet = itemDotTablet;
    this.rvCueInteractions = rvCueInteractions;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCueInteractionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCueInteractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_cue_interactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCueInteractionsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the child that was missing.
    int id;
    missingId: {
      id = R.id.item_dot_phone;
      View itemDotPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemDotPhone == null) {
        break missingId;
      }
      // The found subtree goes to the nested binding's own bind; only the resulting wrapper is
      // kept, not the raw view.
      ItemDotPhoneStudytrackerBinding binditemDotPhone = ItemDotPhoneStudytrackerBinding.bind(itemDotPhone);

      id = R.id.item_dot_tablet;
      View itemDotTablet = ViewBindings.findChildViewById(rootView, id);
      if (itemDotTablet == null) {
        break missingId;
      }
      // Handled the same way as the phone subtree, using the ItemDotStudytruckerBinding type.
      ItemDotStudytruckerBinding binditemDotTablet = ItemDotStudytruckerBinding.bind(itemDotTablet);

      id = R.id.rvCueInteractions;
      // The generic lookup returns the view as the RecyclerView type directly.
      RecyclerView rvCueInteractions = ViewBindings.findChildViewById(rootView, id);
      if (rvCueInteractions == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutCueInteractionsBinding((ConstraintLayout) rootView, binditemDotPhone,
          binditemDotTablet, rvCueInteractions, view);
    }
    // Resolves the id left over from the failed lookup to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
