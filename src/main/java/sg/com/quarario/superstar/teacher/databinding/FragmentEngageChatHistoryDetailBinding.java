/*
 * Binds the chat-history-detail layout: a ConstraintLayout root with header and footer layouts,
 * attachment and send buttons, a teacher image, a chat RecyclerView and four text views, two of
 * them token labels. Callers obtain an instance through an inflate overload or through bind. bind
 * resolves ten descendants in a fixed order and aborts with the name of the first absent one, so
 * every field of a returned instance is set. Compared with the live chat binding, there is no
 * message field and there is only one footer with one pair of buttons.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import sg.com.quarario.superstar.teacher.R;

public final class FragmentEngageChatHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnAttachment;

  @NonNull
  public final AppCompatImageButton btnSend;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout cslContainer;

  @NonNull
  public final ConstraintLayout cslFooter;

  @NonNull
  public final ConstraintLayout cslHeader;

  @NonNull
  public final CircleImageView imvTeacher;

  @NonNull
  public final RecyclerView rcvChat;

  @NonNull
  public final AppCompatTextView tvSessionEnd;

  @NonNull
  public final AppCompatTextView tvTeacher;

  @NonNull
  public final AppCompatTextView tvTokenBlue;

  @NonNull
  public final AppCompatTextView tvTokenYellow;

  /**
   * Private, so only bind creates instances, and it does so only after all ten lookups have
   * returned views.
   */
  private FragmentEngageChatHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnAttachment, @NonNull AppCompatImageButton btnSend,
      @NonNull ConstraintLayout cslContainer, @NonNull ConstraintLayout cslFooter,
      @NonNull ConstraintLayout cslHeader, @NonNull CircleImageView imvTeacher,
      @NonNull RecyclerView rcvChat, @NonNull AppCompatTextView tvSessionEnd,
      @NonNull AppCompatTextView tvTeacher, @NonNull AppCompatTextView tvTokenBlue,
      @NonNull AppCompatTextView tvTokenYellow) {
    this.rootView = rootView;
    this.btnAttachment = btnAttachment;
    this.btnSend = btnSend;
    this.cslContainer = cslContainer;
    this.cslFooter = cslFooter;
    this.cslHeader = cslHeader;
    this.imvTeacher = imvTeacher;
    this.rcvChat = rcvChat;
    this.tvSessionEnd = tvSessionEnd;
    this.tvTeacher = tvTeacher;
    this.tvTokenBlue = tvTokenBlue;
    this.tvTokenYellow = tvTokenYellow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEngageChatHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent layout parameters; the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEngageChatHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching is done by addView below, so
    // attachToParent set with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_engage_chat_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEngageChatHistoryDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still identifies the first missing
    // view; if tvTokenBlue is absent, the message names tvTokenBlue, and tvTokenYellow is never
    // looked up.
    int id;
    missingId: {
      id = R.id.btnAttachment;
      AppCompatImageButton btnAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachment == null) {
        break missingId;
      }

      id = R.id.btnSend;
      AppCompatImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The container is the root itself, so it is obtained by a cast; this step cannot fail, and
      // it leaves id unchanged.
      ConstraintLayout cslContainer = (ConstraintLayout) rootView;

      id = R.id.cslFooter;
      ConstraintLayout cslFooter = ViewBindings.findChildViewById(rootView, id);
      if (cslFooter == null) {
        break missingId;
      }

      id = R.id.cslHeader;
      ConstraintLayout cslHeader = ViewBindings.findChildViewById(rootView, id);
      if (cslHeader == null) {
        break missingId;
      }

      id = R.id.imvTeacher;
      CircleImageView imvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (imvTeacher == null) {
        break missingId;
      }

      id = R.id.rcvChat;
      RecyclerView rcvChat = ViewBindings.findChildViewById(rootView, id);
      if (rcvChat == null) {
        break missingId;
      }

      id = R.id.tvSessionEnd;
      AppCompatTextView tvSessionEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionEnd == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      AppCompatTextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tvTokenBlue;
      AppCompatTextView tvTokenBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenBlue == null) {
        break missingId;
      }

      id = R.id.tvTokenYellow;
      AppCompatTextView tvTokenYellow = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenYellow == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentEngageChatHistoryDetailBinding((ConstraintLayout) rootView, btnAttachment,
          btnSend, cslContainer, cslFooter, cslHeader, imvTeacher, rcvChat, tvSessionEnd, tvTeacher,
          tvTokenBlue, tvTokenYellow);
    }
    // Converts the numeric id to its resource name, such as one ending in id/tvTokenYellow, so the
    // error states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null guarantees that callers never get a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
