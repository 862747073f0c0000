/*
 * Binds the engage toolbar layout, rooted at an AppBarLayout, to typed fields for a left and a
 * right image button, a Toolbar and a title text. The inflate overloads inflate
 * R.layout.toolbar_engage, attach it to the parent if asked, and then defer to bind. bind resolves
 * the four children in order, returning a new instance when all are present and throwing with the
 * missing view's resource name otherwise. The private constructor only stores the values it is
 * given, so bind is the sole way to create an instance.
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

public final class ToolbarEngageBinding implements ViewBinding {

    /**
     * Same object as rootView; bind passes the cast root twice.
     */
    public final AppBarLayout appBarLayout;

    private final AppBarLayout rootView;

    public final AppCompatImageButton ivLeft;

    public final AppCompatImageButton ivRight;

    public final Toolbar toolbar;

    public final AppCompatTextView tvTitleToolbar;

    private ToolbarEngageBinding(

            @NonNull AppBarLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull AppCompatImageButton ivLeft,
            @NonNull AppCompatImageButton ivRight,
            @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView tvTitleToolbar) {

        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.toolbar = toolbar;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    @NonNull
    public static ToolbarEngageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarEngageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with attachToParent false keeps the return value the inflated root rather than
        // the parent.
        View root = inflater.inflate(R.layout.toolbar_engage, parent, false);
        // A true flag needs a non-null parent, since the root is added to it here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarEngageBinding bind(@NonNull View rootView) {

        // A root that is not an AppBarLayout throws ClassCastException at this cast.
        AppBarLayout appBarLayout = (AppBarLayout) rootView;

        // Holds the id being checked; after a break it is the id of the first absent view.
        int id;
        missingId:
        {
            // Order of checks: ivLeft, ivRight, toolbar, tvTitleToolbar; reordering changes which
            // id is reported when several are missing.
            id = R.id.ivLeft;
            AppCompatImageButton ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                // Jumps out of the labeled block to the throw.
                break missingId;
            }

            id = R.id.ivRight;
            AppCompatImageButton ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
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

            return new ToolbarEngageBinding(
                    (AppBarLayout) rootView, appBarLayout, ivLeft, ivRight, toolbar, tvTitleToolbar);
        }
        // Converts the id to its full resource name; a missing right button gives a message ending
        // in id/ivRight.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }
}
