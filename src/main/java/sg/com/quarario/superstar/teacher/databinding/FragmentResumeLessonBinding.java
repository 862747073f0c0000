/*
 * Holds typed references to the five required child views of the fragment_resume_lesson layout
 * plus its ConstraintLayout root. inflate builds the view tree, optionally adds it to a parent,
 * and hands the root to bind. bind looks up each id in a fixed order and either builds the binding
 * or throws for the first id it cannot find. Instances come only from bind, since the constructor
 * is private.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.com.quarario.superstar.teacher.R;

public final class FragmentResumeLessonBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final TextView STextView2;

  @NonNull
  public final CardView cvNoLesson;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final RecyclerView rcvResumeLesson;

  @NonNull
  public final SwipeRefreshLayout srlResumeLesson;

  /**
   * Private so that every instance has passed the presence checks in bind first.
   */
  private FragmentResumeLessonBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull TextView STextView2, @NonNull CardView cvNoLesson,
      @NonNull AppCompatImageView imageView3, @NonNull RecyclerView rcvResumeLesson,
      @NonNull SwipeRefreshLayout srlResumeLesson) {
    this.rootView = rootView;
    this.STextView2 = STextView2;
    this.cvNoLesson = cvNoLesson;
    this.imageView3 = imageView3;
    this.rcvResumeLesson = rcvResumeLesson;
    this.srlResumeLesson = srlResumeLesson;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResumeLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResumeLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself rather than the parent;
    // the parent only supplies layout params here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_resume_lesson, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResumeLessonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The id is stored before each lookup so that, on a break, it still names the view that was
      // missing.
      id = R.id.STextView2;
      TextView STextView2 = ViewBindings.findChildViewById(rootView, id);
      if (STextView2 == null) {
        break missingId;
      }

      id = R.id.cvNoLesson;
      CardView cvNoLesson = ViewBindings.findChildViewById(rootView, id);
      if (cvNoLesson == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.rcvResumeLesson;
      RecyclerView rcvResumeLesson = ViewBindings.findChildViewById(rootView, id);
      if (rcvResumeLesson == null) {
        break missingId;
      }

      id = R.id.srlResumeLesson;
      SwipeRefreshLayout srlResumeLesson = ViewBindings.findChildViewById(rootView, id);
      if (srlResumeLesson == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentResumeLessonBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          STextView2, cvNoLesson, imageView3, rcvResumeLesson, srlResumeLesson);
    }
    // For example, a missing rcvResumeLesson leaves id at R.id.rcvResumeLesson, and its full
    // resource name is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
