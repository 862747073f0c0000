/*
 * Wraps the toolbar layout, whose root is an AppBarLayout, and exposes its back button, Toolbar
 * and title text as typed final fields. Both inflate methods end in bind, as does handing bind a
 * root that was already inflated. bind looks up each child by id and either builds the instance or
 * throws, naming the first view it could not find. getRoot returns the same AppBarLayout object
 * that the public appBarLayout field holds.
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

public final class ToolbarBinding implements ViewBinding {

    /**
     * Holds the same object as rootView, because bind passes the cast root for both.
     */
    public final AppBarLayout appBarLayout;

    private final AppBarLayout rootView;

    public final AppCompatImageButton ivBack;

    public final Toolbar toolbar;

    public final AppCompatTextView tvTitleToolbar;

    private ToolbarBinding(

            @NonNull AppBarLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull AppCompatImageButton ivBack,
            @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView tvTitleToolbar) {

        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Passing false keeps the inflater returning the layout root rather than the parent, while
        // parent still supplies layout params; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {

        // The root must be an AppBarLayout; any other view throws ClassCastException here, before
        // any child lookup.
        AppBarLayout appBarLayout = (AppBarLayout) rootView;

        // id always holds the id most recently looked up, so after a break it names the missing
        // view; lookups run as ivBack, toolbar, tvTitleToolbar.
        int id;
        missingId:
        {
            id = R.id.ivBack;
            AppCompatImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                // Leaves the labeled block, skipping the return and falling through to the throw.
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

            return new ToolbarBinding((AppBarLayout) rootView, appBarLayout, ivBack, toolbar, tvTitleToolbar);
        }
        // getResourceName yields the full resource name, so a missing title view gives a message
        // ending in id/tvTitleToolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }
}
