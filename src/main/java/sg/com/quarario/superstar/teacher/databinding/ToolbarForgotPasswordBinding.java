/*
 * Binds the forgot-password toolbar layout, an AppBarLayout with a back button, a tick button, a
 * Toolbar and a title, to typed final fields. Either inflate overload inflates
 * R.layout.toolbar_forgot_password and then calls bind on the root, and bind can also be called
 * directly on a root inflated elsewhere. bind looks each child up by id in a fixed order, stopping
 * at the first absent one and throwing with its resource name. getRoot returns the same
 * AppBarLayout that the public appBarLayout field refers to.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import sg.com.quarario.superstar.teacher.R;

public final class ToolbarForgotPasswordBinding implements ViewBinding {

    /**
     * Identical to rootView; both come from the single cast of the root in bind.
     */
    public final AppBarLayout appBarLayout;

    private final AppBarLayout rootView;

    public final AppCompatImageButton ivBack;

    public final AppCompatImageButton ivTick;

    public final Toolbar toolbar;

    public final AppCompatTextView tvTitleToolbar;

    private ToolbarForgotPasswordBinding(

            @NonNull AppBarLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull AppCompatImageButton ivBack,
            @NonNull AppCompatImageButton ivTick,
            @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView tvTitleToolbar) {

        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.ivBack = ivBack;
        this.ivTick = ivTick;
        this.toolbar = toolbar;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    @NonNull
    public static ToolbarForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflates unattached so the inflater returns the layout root, not the parent; parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.toolbar_forgot_password, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarForgotPasswordBinding bind(@NonNull View rootView) {

        // Fails with ClassCastException unless the root is an AppBarLayout.
        AppBarLayout appBarLayout = (AppBarLayout) rootView;

        // Updated before every lookup, so the throw below reports exactly the view whose lookup
        // returned null.
        int id;
        missingId:
        {
            // Checks run ivBack, ivTick, toolbar, tvTitleToolbar and end at the first miss.
            id = R.id.ivBack;
            AppCompatImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                // Skips the return and leaves the block for the throw.
                break missingId;
            }

            id = R.id.ivTick;
            AppCompatImageButton ivTick = ViewBindings.findChildViewById(rootView, id);
            if (ivTick == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvTitleToolbar;
            AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleToolbar == null) {
                break missingId;
            }

            // Only reached when all four children were found.
            return new ToolbarForgotPasswordBinding(
                    (AppBarLayout) rootView, appBarLayout, ivBack, ivTick, toolbar, tvTitleToolbar);
        }
        // For instance, a layout lacking the tick button yields a message ending in id/ivTick.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }
}
