/*
 * Binds the chat-history layout, whose root is a NestedScrollView, exposing a card, a constraint
 * Group, two image views, a RecyclerView and a text view. bind looks up the six descendants in
 * order and throws on the first one it cannot find. The inflate overloads build the tree and
 * delegate to bind.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;

public final class FragmentEngageChatHistoryBinding implements ViewBinding {
  /**
   * Unlike the other chat bindings, the root here is a NestedScrollView; getRoot returns that type
   * and bind casts the given view to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvNoChatHistory;

  /**
   * A constraint Group applies visibility to the views it references, yet it is still found by id
   * like any other view and must exist in the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imvInfo;

  @NonNull
  public final RecyclerView rcvChatHistory;

  @NonNull
  public final AppCompatTextView tvInfo;

  private FragmentEngageChatHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvNoChatHistory, @NonNull Group group,
      @NonNull AppCompatImageView imageView3, @NonNull AppCompatImageView imvInfo,
      @NonNull RecyclerView rcvChatHistory, @NonNull AppCompatTextView tvInfo) {
    this.rootView = rootView;
    this.cvNoChatHistory = cvNoChatHistory;
    this.group = group;
    this.imageView3 = imageView3;
    this.imvInfo = imvInfo;
    this.rcvChatHistory = rcvChatHistory;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEngageChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEngageChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; a true attachToParent requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_engage_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEngageChatHistoryBinding bind(@NonNull View rootView) {
    // id tracks the lookup being attempted, so after a break it names the first missing view; if
    // rcvChatHistory is absent, the message names rcvChatHistory, and tvInfo is never checked.
    int id;
    missingId: {
      id = R.id.cvNoChatHistory;
      CardView cvNoChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvNoChatHistory == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imvInfo;
      AppCompatImageView imvInfo = ViewBindings.findChildViewById(rootView, id);
      if (imvInfo == null) {
        break missingId;
      }

      id = R.id.rcvChatHistory;
      RecyclerView rcvChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvChatHistory == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a NestedScrollView.
      return new FragmentEngageChatHistoryBinding((NestedScrollView) rootView, cvNoChatHistory,
          group, imageView3, imvInfo, rcvChatHistory, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
