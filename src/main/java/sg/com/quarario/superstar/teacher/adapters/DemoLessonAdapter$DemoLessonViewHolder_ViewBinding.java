/*
 * Connects the six view fields of a demo lesson row holder to views in the given row. Five are
 * looked up with a type check, and divider as a plain View. Each lookup fails if its id is
 * missing, so the row layout must contain all six ids. unbind nulls every field and the target
 * reference, and calling it a second time throws.
 */
package sg.com.quarario.superstar.teacher.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.com.quarario.superstar.teacher.R;

public class DemoLessonAdapter$DemoLessonViewHolder_ViewBinding implements Unbinder {
  private DemoLessonAdapter.DemoLessonViewHolder target;

  public DemoLessonAdapter$DemoLessonViewHolder_ViewBinding(
      DemoLessonAdapter.DemoLessonViewHolder target, View source) {
    this.target = target;

    target.tvTitleLesson = Utils.findRequiredViewAsType(source, R.id.tvTitleLesson, "field 'tvTitleLesson'", AppCompatTextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tvTeacher, "field 'tvTeacher'", AppCompatTextView.class);
    target.icPlay = Utils.findRequiredViewAsType(source, R.id.icPlay, "field 'icPlay'", ImageView.class);
    target.cslContainer = Utils.findRequiredViewAsType(source, R.id.cslContainer, "field 'cslContainer'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    // No type check here, because the divider field is declared as a plain View.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    DemoLessonAdapter.DemoLessonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLesson = null;
    target.tvTeacher = null;
    target.icPlay = null;
    target.cslContainer = null;
    target.tvTitle = null;
    target.divider = null;
  }
}
