/*
 * Inflates or wraps the fragment_input_text layout, whose root is a NestedScrollView, and holds
 * typed references to twelve of its views. Both inflate overloads end in bind. bind looks up each
 * required child by ID in a fixed order and stops at the first one it cannot find, turning that ID
 * into a resource name for a NullPointerException. All references are resolved once, when the
 * binding is built, so callers read the public final fields instead of searching again. A binding
 * only describes the view tree it was built from.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.view.SEditText;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public final class FragmentInputTextBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; getRoot returns it, and it is the same object as
   * container.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final STextView btnContinue;

  @NonNull
  public final STextView btnSubmit;

  /**
   * Not found by a child lookup: bind fills this by casting the root itself, so it always equals
   * rootView.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final LinearLayout correctAnswerContainer;

  @NonNull
  public final LinearLayout correctContainer;

  @NonNull
  public final SEditText edtAnswer;

  @NonNull
  public final AppCompatImageView ivAnswer;

  @NonNull
  public final ExpandableLayout notifyExpandable;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final STextView tvAnswer;

  @NonNull
  public final STextView tvCorrectAnswer;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already resolved every view passed in.
   */
  private FragmentInputTextBinding(@NonNull NestedScrollView rootView,
      @NonNull STextView btnContinue, @NonNull STextView btnSubmit,
      @NonNull NestedScrollView container, @NonNull LinearLayout correctAnswerContainer,
      @NonNull LinearLayout correctContainer, @NonNull SEditText edtAnswer,
      @NonNull AppCompatImageView ivAnswer, @NonNull ExpandableLayout notifyExpandable,
      @NonNull LinearLayout resultContainer, @NonNull STextView tvAnswer,
      @NonNull STextView tvCorrectAnswer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.correctAnswerContainer = correctAnswerContainer;
    this.correctContainer = correctContainer;
    this.edtAnswer = edtAnswer;
    this.ivAnswer = ivAnswer;
    this.notifyExpandable = notifyExpandable;
    this.resultContainer = resultContainer;
    this.tvAnswer = tvAnswer;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root's layout attributes get no container to apply
   * to, and nothing is attached.
   */
  @NonNull
  public static FragmentInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are made for it. Attaching is
    // always false here and is done by hand below, so one path serves both cases.
    View root = inflater.inflate(R.layout.fragment_input_text, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The view is added before bind runs, so if bind throws, the view stays
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in field order and returns a binding only when all are present. A missing
   * required ID makes it throw a NullPointerException. A root that is not a NestedScrollView
   * throws ClassCastException at the cast, after btnContinue and btnSubmit have been found.
   */
  @NonNull
  public static FragmentInputTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, so a break names exactly the first missing view. For
    // example, if btnContinue and btnSubmit are found but correctAnswerContainer is not, id is
    // R.id.correctAnswerContainer when the block is left.
    missingId: {
      id = R.id.btnContinue;
      STextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      STextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      NestedScrollView container = (NestedScrollView) rootView;

      id = R.id.correctAnswerContainer;
      LinearLayout correctAnswerContainer = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerContainer == null) {
        break missingId;
      }

      id = R.id.correctContainer;
      LinearLayout correctContainer = ViewBindings.findChildViewById(rootView, id);
      if (correctContainer == null) {
        break missingId;
      }

      id = R.id.edtAnswer;
      SEditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.ivAnswer;
      AppCompatImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.notifyExpandable;
      ExpandableLayout notifyExpandable = ViewBindings.findChildViewById(rootView, id);
      if (notifyExpandable == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      STextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswer;
      STextView tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentInputTextBinding((NestedScrollView) rootView, btnContinue, btnSubmit,
          container, correctAnswerContainer, correctContainer, edtAnswer, ivAnswer, notifyExpandable,
          resultContainer, tvAnswer, tvCorrectAnswer, webView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
