/*
 * Declares the binding handle for the item_chat_history layout: a divider, a circular image and
 * eight text views, each exposed as a public final field set by the constructor. Instances come
 * from inflate, which goes through ViewDataBinding.inflateInternal with
 * R.layout.item_chat_history, or from bind on a view that is already inflated. Overloads without a
 * component argument use DataBindingUtil's default component and forward to the deprecated
 * variants.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import sg.com.quarario.superstar.teacher.R;

/**
 * Base binding for the item_chat_history layout: the views with ids, no bindable variables.
 */
public abstract class ItemChatHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView imvMentor;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvMentorName;

  @NonNull
  public final AppCompatTextView tvPackageName;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvTokenBlue;

  @NonNull
  public final AppCompatTextView tvTokenYellow;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the view arguments arrive in the same
   * order as the fields are declared.
   */
  protected ItemChatHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, CircleImageView imvMentor, AppCompatTextView tvEnd, AppCompatTextView tvEndDate,
      AppCompatTextView tvMentorName, AppCompatTextView tvPackageName, AppCompatTextView tvStart,
      AppCompatTextView tvStartDate, AppCompatTextView tvTokenBlue, AppCompatTextView tvTokenYellow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imvMentor = imvMentor;
    this.tvEnd = tvEnd;
    this.tvEndDate = tvEndDate;
    this.tvMentorName = tvMentorName;
    this.tvPackageName = tvPackageName;
    this.tvStart = tvStart;
    this.tvStartDate = tvStartDate;
    this.tvTokenBlue = tvTokenBlue;
    this.tvTokenYellow = tvTokenYellow;
  }

  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatHistoryBinding>inflateInternal(inflater, R.layout.item_chat_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the caller places the returned root.
    return ViewDataBinding.<ItemChatHistoryBinding>inflateInternal(inflater, R.layout.item_chat_history, null, false, component);
  }

  public static ItemChatHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemChatHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding stored for view is of a different class.
    return (ItemChatHistoryBinding)bind(component, view, R.layout.item_chat_history);
  }
}
