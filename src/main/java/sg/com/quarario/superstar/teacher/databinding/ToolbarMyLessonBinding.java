/*
 * Binds the my-lesson toolbar layout, rooted at an AppBarLayout, to typed final fields for back,
 * close and search buttons, an editable search field, a Toolbar and a title. The inflate overloads
 * inflate R.layout.toolbar_my_lesson, optionally attach it, and hand the root to bind, which can
 * also be called on an already inflated root. bind resolves all six children in a fixed order and
 * throws with the resource name of the first one it cannot find. The private constructor only
 * stores what bind passes it.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import sg.com.quarario.superstar.teacher.R;

public final class ToolbarMyLessonBinding implements ViewBinding {

    /**
     * Same object as rootView; exposed publicly under its own name.
     */
    public final AppBarLayout appBarLayout;

    /**
     * Returns the root captured in bind, identical to appBarLayout.
     */
    @NonNull @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull private final AppBarLayout rootView;

    @NonNull public final AppCompatImageButton ivBack;

    @NonNull public final AppCompatImageButton ivClose;

    @NonNull public final AppCompatImageButton ivSearch;

    /**
     * Typed as AppCompatEditText although named like a text view; bind casts the found view to
     * this type.
     */
    @NonNull public final AppCompatEditText searchTextView;

    @NonNull public final Toolbar toolbar;

    @NonNull public final AppCompatTextView tvTitleToolbar;

    private ToolbarMyLessonBinding(

            @NonNull AppBarLayout rootView,

            @NonNull AppBarLayout appBarLayout,

            @NonNull AppCompatImageButton ivBack,

            @NonNull AppCompatImageButton ivClose,

            @NonNull AppCompatImageButton ivSearch,

            @NonNull AppCompatEditText searchTextView,

            @NonNull Toolbar toolbar,

            @NonNull AppCompatTextView tvTitleToolbar) {

        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivSearch = ivSearch;
        this.searchTextView = searchTextView;
        this.toolbar = toolbar;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    @NonNull

    public static ToolbarMyLessonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull

    public static ToolbarMyLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater is told not to attach so that it returns the layout root; attaching is
        // handled separately.
        View root = inflater.inflate(R.layout.toolbar_my_lesson, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static ToolbarMyLessonBinding bind(@NonNull View rootView) {

        // The root must be an AppBarLayout, otherwise this cast throws ClassCastException.
        AppBarLayout appBarLayout = (AppBarLayout) rootView;

        // id is set before each lookup, so after a break it identifies the missing view.
        int id;
        missingId:
        {
            // Lookups run ivBack, ivClose, ivSearch, searchTextView, toolbar, tvTitleToolbar; with
            // several absent, only the earliest in this order is reported.
            id = R.id.ivBack;
            AppCompatImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            AppCompatImageButton ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.searchTextView;
            // A view with this id that is not an AppCompatEditText fails with ClassCastException
            // here instead of returning null.
            AppCompatEditText searchTextView = ViewBindings.findChildViewById(rootView, id);
            if (searchTextView == null) {
                // Leaves the labeled block, bypassing the constructor call.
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

            // Reached only after all six lookups returned non-null views.
            return new ToolbarMyLessonBinding(

                    (AppBarLayout) rootView,

                    appBarLayout,

                    ivBack,

                    ivClose,

                    ivSearch,

                    searchTextView,

                    toolbar,

                    tvTitleToolbar);
        }
        // For example, a layout without the close button gives a message ending in id/ivClose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
