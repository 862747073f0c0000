/*
 * Connects a lesson row holder to its three text views and later releases them. The constructor
 * looks up tvNumber, tvTitle and tvDuration by id in the row view. Afterwards, unbind nulls them
 * so the holder no longer references the views.
 */
package sg.com.quarario.superstar.teacher.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.widget.view.STextView;

public final class LessonDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LessonDetailAdapter.ViewHolder target;

    public LessonDetailAdapter$ViewHolder_ViewBinding(LessonDetailAdapter.ViewHolder target, View view) {
        this.target = target;
        // Each lookup throws if the id is absent or the view is not an STextView, naming the field
        // in the message.
        target.tvNumber = Utils.findRequiredViewAsType(view, R.id.tvNumber, "field 'tvNumber'", STextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", STextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(view, R.id.tvDuration, "field 'tvDuration'", STextView.class);
    }

    @Override
    public void unbind() {
        LessonDetailAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvNumber = null;
        target.tvTitle = null;
        target.tvDuration = null;
    }
}
