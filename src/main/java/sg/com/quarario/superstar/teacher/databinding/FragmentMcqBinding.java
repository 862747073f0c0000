/*
 * Binds the fragment_mcq layout, a NestedScrollView holding a submit button, a type label, a
 * WebView, a RecyclerView, an ExpandableLayout and right- and wrong-answer containers. Inflation
 * goes through the three-argument inflate, which hands the root to bind. bind resolves each
 * required view by ID and throws a NullPointerException naming the first absent one. A binding
 * that is returned therefore has every field non-null.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public final class FragmentMcqBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final STextView btnSubmit;

  /**
   * Filled by casting the root, so it is the same view that getRoot returns.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final ExpandableLayout notifyExpandable;

  @NonNull
  public final LinearLayout rightAnswerContainer;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final STextView tvType;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout wrongAnswerContainer;

  private FragmentMcqBinding(@NonNull NestedScrollView rootView, @NonNull STextView btnSubmit,
      @NonNull NestedScrollView container, @NonNull ExpandableLayout notifyExpandable,
      @NonNull LinearLayout rightAnswerContainer, @NonNull RecyclerView rvData,
      @NonNull STextView tvType, @NonNull WebView webView,
      @NonNull LinearLayout wrongAnswerContainer) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.notifyExpandable = notifyExpandable;
    this.rightAnswerContainer = rightAnswerContainer;
    this.rvData = rvData;
    this.tvType = tvType;
    this.webView = webView;
    this.wrongAnswerContainer = wrongAnswerContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Short form for a detached tree: null parent and no attaching.
   */
  @NonNull
  public static FragmentMcqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMcqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mcq, parent, false);
    // Needs parent to be non-null when true. The root is added before bind, so if bind fails it
    // throws with the view already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMcqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If, say, rvData is absent, id equals R.id.rvData when the break
    // leaves the block, and the views after it are never searched.
    missingId: {
      id = R.id.btnSubmit;
      STextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root of the wrong type fails with
      // ClassCastException rather than with a missing-ID message.
      NestedScrollView container = (NestedScrollView) rootView;

      id = R.id.notifyExpandable;
      ExpandableLayout notifyExpandable = ViewBindings.findChildViewById(rootView, id);
      if (notifyExpandable == null) {
        break missingId;
      }

      id = R.id.rightAnswerContainer;
      LinearLayout rightAnswerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightAnswerContainer == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvType;
      STextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.wrongAnswerContainer;
      LinearLayout wrongAnswerContainer = ViewBindings.findChildViewById(rootView, id);
      if (wrongAnswerContainer == null) {
        break missingId;
      }

      return new FragmentMcqBinding((NestedScrollView) rootView, btnSubmit, container,
          notifyExpandable, rightAnswerContainer, rvData, tvType, webView, wrongAnswerContainer);
    }
    // Only a break reaches here, so id is the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
