/*
 * Connects a lesson row holder's title text, teacher text and teacher image fields to views looked
 * up by id in the row view, and clears them on unbind. Each lookup throws if the id is missing or
 * the view is not of the expected type, and the description string names the field in that error.
 */
package sg.com.quarario.superstar.teacher.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.com.quarario.superstar.teacher.R;

public class MyLessonsAdapter$MyLessonsViewHolder_ViewBinding implements Unbinder {
  private MyLessonsAdapter.MyLessonsViewHolder target;

  public MyLessonsAdapter$MyLessonsViewHolder_ViewBinding(MyLessonsAdapter.MyLessonsViewHolder target, View source) {
    this.target = target;

    target.titleLessons = Utils.findRequiredViewAsType(source, R.id.titleLessons, "field 'titleLessons'", TextView.class);
    target.teacherLessons = Utils.findRequiredViewAsType(source, R.id.teacherLessons, "field 'teacherLessons'", TextView.class);
    target.ivTeacher = Utils.findRequiredViewAsType(source, R.id.ivTeacher, "field 'ivTeacher'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyLessonsAdapter.MyLessonsViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding releases its holder
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLessons = null;
    target.teacherLessons = null;
    target.ivTeacher = null;
  }
}
