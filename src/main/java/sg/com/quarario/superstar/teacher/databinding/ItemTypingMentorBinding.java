/*
 * Binds the item_typing_mentor layout: a LinearLayout root and three ImageView dots. bind takes
 * the root itself as lnTyping, so the rootView and lnTyping fields end up pointing at the same
 * object. It then looks up the dots in order 1, 2, 3 and stops at the first one it cannot find,
 * throwing a NullPointerException with that id's resource name. inflate inflates the view
 * detached, optionally attaches it, then binds.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;

public final class ItemTypingMentorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as getRoot(), so changing its visibility, children or layout affects
   * the whole item.
   */
  @NonNull
  public final LinearLayout lnTyping;

  @NonNull
  public final ImageView typingIndicatorDot1;

  @NonNull
  public final ImageView typingIndicatorDot2;

  @NonNull
  public final ImageView typingIndicatorDot3;

  private ItemTypingMentorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnTyping,
      @NonNull ImageView typingIndicatorDot1, @NonNull ImageView typingIndicatorDot2,
      @NonNull ImageView typingIndicatorDot3) {
    this.rootView = rootView;
    this.lnTyping = lnTyping;
    this.typingIndicatorDot1 = typingIndicatorDot1;
    this.typingIndicatorDot2 = typingIndicatorDot2;
    this.typingIndicatorDot3 = typingIndicatorDot3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypingMentorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypingMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_typing_mentor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypingMentorBinding bind(@NonNull View rootView) {
    // The root layout itself is the lnTyping view
    LinearLayout lnTyping = (LinearLayout) rootView;

    // Updated before each lookup, so when the labeled block is left early it holds the id of the
    // first missing dot.
    int id;
    missingId: {
      // The dots are searched in a fixed order; if dot 1 is missing, dots 2 and 3 are never looked
      // up and the error names dot 1.
      id = R.id.typing_indicator_dot_1;
      ImageView typingIndicatorDot1 = ViewBindings.findChildViewById(rootView, id);
      if (typingIndicatorDot1 == null) {
        break missingId;
      }

      id = R.id.typing_indicator_dot_2;
      ImageView typingIndicatorDot2 = ViewBindings.findChildViewById(rootView, id);
      if (typingIndicatorDot2 == null) {
        break missingId;
      }

      id = R.id.typing_indicator_dot_3;
      ImageView typingIndicatorDot3 = ViewBindings.findChildViewById(rootView, id);
      if (typingIndicatorDot3 == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as lnTyping.
      return new ItemTypingMentorBinding((LinearLayout) rootView, lnTyping, typingIndicatorDot1,
          typingIndicatorDot2, typingIndicatorDot3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException whose message carries the full resource name of the missing
    // dot.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
