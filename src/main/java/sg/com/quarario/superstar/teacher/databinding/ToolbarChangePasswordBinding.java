/*
 * Binds the change-password toolbar layout, rooted at an AppBarLayout, to typed fields for its two
 * image buttons, its Toolbar and its title text. The two inflate overloads inflate
 * R.layout.toolbar_change_password, optionally attach it, and pass the root to bind. bind resolves
 * the four children in a fixed order and stops at the first one that is absent, throwing with that
 * view's resource name. Every field is final and set once in the private constructor, which is
 * reached only through bind.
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

public final class ToolbarChangePasswordBinding implements ViewBinding {

    /**
     * Same instance as rootView; kept public so callers can reach the AppBarLayout by name.
     */
    public final AppBarLayout appBarLayout;

    private final AppBarLayout rootView;

    /**
     * Field names differ from the layout ids: this one is found under R.id.ivBack_changepass.
     */
    public final AppCompatImageButton ivBackChangepass;

    public final AppCompatImageButton ivTickChange;

    public final Toolbar toolbar;

    public final AppCompatTextView tvTitleToolbar;

    private ToolbarChangePasswordBinding(

            @NonNull AppBarLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull AppCompatImageButton ivBackChangepass,
            @NonNull AppCompatImageButton ivTickChange,
            @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView tvTitleToolbar) {

        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.ivBackChangepass = ivBackChangepass;
        this.ivTickChange = ivTickChange;
        this.toolbar = toolbar;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    @NonNull
    public static ToolbarChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating detached from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflates unattached so the returned view is the AppBarLayout itself, not the parent;
        // attaching happens separately.
        View root = inflater.inflate(R.layout.toolbar_change_password, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarChangePasswordBinding bind(@NonNull View rootView) {

        // Throws ClassCastException if the given root is not an AppBarLayout.
        AppBarLayout appBarLayout = (AppBarLayout) rootView;

        // Tracks the current lookup id so the throw after the block can report which view was
        // missing.
        int id;
        // Checks stop at the first null, so if both ivTick_change and toolbar are absent, only
        // ivTick_change is reported.
        missingId:
        {
            id = R.id.ivBack_changepass;
            AppCompatImageButton ivBackChangepass = ViewBindings.findChildViewById(rootView, id);
            if (ivBackChangepass == null) {
                break missingId;
            }

            // The tick button is looked up under R.id.ivTick_change and stored as ivTickChange.
            id = R.id.ivTick_change;
            AppCompatImageButton ivTickChange = ViewBindings.findChildViewById(rootView, id);
            if (ivTickChange == null) {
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

            return new ToolbarChangePasswordBinding(
                    (AppBarLayout) rootView, appBarLayout, ivBackChangepass, ivTickChange, toolbar, tvTitleToolbar);
        }
        // Reached only by a break; turns the numeric id into its readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }
}
