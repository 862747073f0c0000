/*
 * Binds the fragment_rich_text_quiz layout, whose root LinearLayout also serves as the container
 * field, to a single required WebView. inflate builds the tree without attaching, optionally adds
 * it to a parent, and passes the root to bind. bind throws a NullPointerException naming the id
 * when the WebView is absent.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;

public final class FragmentRichTextQuizBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final android.webkit.WebView webView;

  private FragmentRichTextQuizBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull android.webkit.WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.webView = webView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRichTextQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRichTextQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root, which bind needs for its
    // casts.
    View root = inflater.inflate(R.layout.fragment_rich_text_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRichTextQuizBinding bind(@NonNull View rootView) {
    // The root is the container, so no lookup is done; the cast throws ClassCastException if the
    // root is not a LinearLayout.
    LinearLayout container = (LinearLayout) rootView;

    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The WebView is the only child searched for, so it is the only view whose absence can stop
      // binding.
      id = R.id.webView;
      android.webkit.WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and container refer to the same view object.
      return new FragmentRichTextQuizBinding((android.widget.LinearLayout) rootView, container,
          webView);
    }
    // At this point id can only be R.id.webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
