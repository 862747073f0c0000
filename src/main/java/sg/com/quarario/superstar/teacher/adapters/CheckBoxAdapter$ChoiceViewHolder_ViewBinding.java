/*
 * Binds the choice row holder's tvChoice field to the R.id.tvChoice view inside the given source
 * view, and clears it again on unbind. The lookup runs at construction and fails if the view is
 * absent or not an STextView.
 */
package sg.com.quarario.superstar.teacher.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public class CheckBoxAdapter$ChoiceViewHolder_ViewBinding implements Unbinder {
  private CheckBoxAdapter.ChoiceViewHolder target;

  public CheckBoxAdapter$ChoiceViewHolder_ViewBinding(CheckBoxAdapter.ChoiceViewHolder target,
      View source) {
    this.target = target;

    target.tvChoice = Utils.findRequiredViewAsType(source, R.id.tvChoice, "field 'tvChoice'", STextView.class);
  }

  @Override
  public void unbind() {
    CheckBoxAdapter.ChoiceViewHolder target = this.target;
    // A second unbind throws, because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChoice = null;
  }
}
