/*
 * Holds typed references to the views of the engage chat layout: header and footer layouts, two
 * pairs of attachment and send buttons, a message field, a teacher image, a chat RecyclerView and
 * several text views. bind resolves them in a fixed order and stops at the first one that is
 * absent. Both inflate overloads end in bind, and the constructor is private, so any instance a
 * caller holds has every field set. The root ConstraintLayout is exposed twice, through getRoot()
 * and as cslContainer.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import sg.com.quarario.superstar.teacher.R;

public final class FragmentEngageChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageButton btnAttachment;

  @NonNull
  public final AppCompatImageButton btnAttachmentUnActive;

  @NonNull
  public final AppCompatImageButton btnSend;

  @NonNull
  public final AppCompatImageButton btnSendUnActive;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout cslContainer;

  @NonNull
  public final ConstraintLayout cslFooter;

  @NonNull
  public final ConstraintLayout cslFooterUnActive;

  @NonNull
  public final ConstraintLayout cslHeader;

  @NonNull
  public final AppCompatEditText edtMessage;

  @NonNull
  public final CircleImageView imvTeacher;

  @NonNull
  public final RecyclerView rcvChat;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvSessionEnd;

  @NonNull
  public final AppCompatTextView tvTeacher;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private FragmentEngageChatBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatImageButton btnAttachment,
      @NonNull AppCompatImageButton btnAttachmentUnActive,
      @NonNull AppCompatImageButton btnSend, @NonNull AppCompatImageButton btnSendUnActive,
      @NonNull ConstraintLayout cslContainer, @NonNull ConstraintLayout cslFooter,
      @NonNull ConstraintLayout cslFooterUnActive, @NonNull ConstraintLayout cslHeader,
      @NonNull AppCompatEditText edtMessage, @NonNull CircleImageView imvTeacher,
      @NonNull RecyclerView rcvChat, @NonNull AppCompatTextView tvDone,
      @NonNull AppCompatTextView tvSessionEnd, @NonNull AppCompatTextView tvTeacher) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAttachment = btnAttachment;
    this.btnAttachmentUnActive = btnAttachmentUnActive;
    this.btnSend = btnSend;
    this.btnSendUnActive = btnSendUnActive;
    this.cslContainer = cslContainer;
    this.cslFooter = cslFooter;
    this.cslFooterUnActive = cslFooterUnActive;
    this.cslHeader = cslHeader;
    this.edtMessage = edtMessage;
    this.imvTeacher = imvTeacher;
    this.rcvChat = rcvChat;
    this.tvDone = tvDone;
    this.tvSessionEnd = tvSessionEnd;
    this.tvTeacher = tvTeacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEngageChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters, and the caller must attach it to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEngageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by the explicit addView below,
    // so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_engage_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEngageChatBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it names the view that was missing;
    // for example, if btnSend is absent, id is left at R.id.btnSend and the exception reports that
    // name.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below; only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnAttachment;
      AppCompatImageButton btnAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachment == null) {
        break missingId;
      }

      id = R.id.btnAttachmentUnActive;
      AppCompatImageButton btnAttachmentUnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachmentUnActive == null) {
        break missingId;
      }

      id = R.id.btnSend;
      AppCompatImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnSendUnActive;
      AppCompatImageButton btnSendUnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnSendUnActive == null) {
        break missingId;
      }

      // The container is the root view itself, so it is cast rather than searched for; no break
      // can happen at this step, so the id left from the previous lookup is never reported.
      ConstraintLayout cslContainer = (ConstraintLayout) rootView;

      id = R.id.cslFooter;
      ConstraintLayout cslFooter = ViewBindings.findChildViewById(rootView, id);
      if (cslFooter == null) {
        break missingId;
      }

      id = R.id.cslFooterUnActive;
      ConstraintLayout cslFooterUnActive = ViewBindings.findChildViewById(rootView, id);
      if (cslFooterUnActive == null) {
        break missingId;
      }

      id = R.id.cslHeader;
      ConstraintLayout cslHeader = ViewBindings.findChildViewById(rootView, id);
      if (cslHeader == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      AppCompatEditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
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

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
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

      // The root must be a ConstraintLayout; another root type throws ClassCastException here
      // instead of the missing-view error.
      return new FragmentEngageChatBinding((ConstraintLayout) rootView, barrier, btnAttachment,
          btnAttachmentUnActive, btnSend, btnSendUnActive, cslContainer, cslFooter,
          cslFooterUnActive, cslHeader, edtMessage, imvTeacher, rcvChat, tvDone, tvSessionEnd,
          tvTeacher);
    }
    // getResourceName turns the numeric id into its resource name, such as one ending in
    // id/tvDone, so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
