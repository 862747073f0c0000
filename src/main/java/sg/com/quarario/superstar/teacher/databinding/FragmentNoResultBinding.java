/*
 * Binds the fragment_no_result layout, a CardView holding a search icon and a no-result text view.
 * It is inflated on its own through inflate, or wrapped around an existing card through bind, as
 * FragmentMyLessonsBinding does for its included section.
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

public final class FragmentNoResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView icSearch;

  @NonNull
  public final STextView tvNoResult;

  private FragmentNoResultBinding(@NonNull CardView rootView, @NonNull AppCompatImageView icSearch,
      @NonNull STextView tvNoResult) {
    this.rootView = rootView;
    this.icSearch = icSearch;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree has these IDs, including the root of an include inside another
   * layout. The cast below throws ClassCastException if that root is not a CardView.
   */
  @NonNull
  public static FragmentNoResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both views are missing, only icSearch is reported, because the lookups stop at the first
    // gap.
    missingId: {
      id = R.id.icSearch;
      AppCompatImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      STextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      return new FragmentNoResultBinding((CardView) rootView, icSearch, tvNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
