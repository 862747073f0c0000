/*
 * Binds a toolbar layout that has no buttons, only an AppBarLayout root holding a Toolbar and a
 * title text, to typed final fields. The inflate overloads inflate R.layout.toolbar_no_btn and
 * pass the root to bind. bind finds the Toolbar and then the title, and it throws naming the first
 * one that is absent. getRoot and appBarLayout expose the same root object.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import sg.com.quarario.superstar.teacher.R;

public final class ToolbarNoBtnBinding implements ViewBinding {

    /**
     * Same instance as rootView, set from one cast in bind.
     */
    public final AppBarLayout appBarLayout;

    private final AppBarLayout rootView;

    public final Toolbar toolbar;

    public final AppCompatTextView tvTitleToolbar;

    private ToolbarNoBtnBinding(

            @NonNull AppBarLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView tvTitleToolbar) {

        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    @NonNull
    public static ToolbarNoBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarNoBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root rather than the parent.
        View root = inflater.inflate(R.layout.toolbar_no_btn, parent, false);
        // parent must be non-null if attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarNoBtnBinding bind(@NonNull View rootView) {

        // Throws ClassCastException unless the root is an AppBarLayout.
        AppBarLayout appBarLayout = (AppBarLayout) rootView;

        // Holds the id being looked up; toolbar is checked before tvTitleToolbar, so that is the
        // reporting order.
        int id;
        missingId:
        {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                // Exits the labeled block to reach the throw.
                break missingId;
            }

            id = R.id.tvTitleToolbar;
            AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleToolbar == null) {
                break missingId;
            }

            return new ToolbarNoBtnBinding((AppBarLayout) rootView, appBarLayout, toolbar, tvTitleToolbar);
        }
        // A missing title, for example, gives a message ending in id/tvTitleToolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }
}
