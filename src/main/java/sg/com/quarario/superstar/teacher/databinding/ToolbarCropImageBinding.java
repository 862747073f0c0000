/*
 * Binds the crop-image toolbar layout, an AppBarLayout holding back and done buttons, a Toolbar
 * and a title, to typed final fields. Callers use either inflate overload, which inflates
 * R.layout.toolbar_crop_image and hands the root to bind, or call bind on an existing root. bind
 * finds each child by id in a fixed order and fails with a NullPointerException naming the first
 * missing one. getRoot and appBarLayout expose the same AppBarLayout.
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

public final class ToolbarCropImageBinding implements ViewBinding {

    /**
     * Refers to the same object as the private rootView.
     */
    public final AppBarLayout appBarLayout;

    /**
     * Returns the root captured in bind; it is the same object as appBarLayout.
     */
    @NonNull @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull private final AppBarLayout rootView;

    /**
     * Found under R.id.btnBack inside the root.
     */
    @NonNull public final AppCompatImageButton btnBack;

    @NonNull public final AppCompatImageButton btnDone;

    @NonNull public final Toolbar toolbar;

    @NonNull public final AppCompatTextView tvTitleToolbar;

    private ToolbarCropImageBinding(

            @NonNull AppBarLayout rootView,

            @NonNull AppBarLayout appBarLayout,

            @NonNull AppCompatImageButton btnBack,

            @NonNull AppCompatImageButton btnDone,

            @NonNull Toolbar toolbar,

            @NonNull AppCompatTextView tvTitleToolbar) {

        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.toolbar = toolbar;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    @NonNull

    public static ToolbarCropImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull

    public static ToolbarCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToParent is forced to false here so the inflater returns the layout root; the
        // optional attach is done just below.
        View root = inflater.inflate(R.layout.toolbar_crop_image, parent, false);
        // Requires a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static ToolbarCropImageBinding bind(@NonNull View rootView) {

        // The root view must be an AppBarLayout or this cast throws ClassCastException.
        AppBarLayout appBarLayout = (AppBarLayout) rootView;

        // Lookups run btnBack, btnDone, toolbar, tvTitleToolbar; id is updated before each so it
        // names the failing one.
        int id;
        missingId:
        {
            id = R.id.btnBack;
            AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            // A null result means no descendant carries this id; control jumps past the return.
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnDone;
            AppCompatImageButton btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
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

            // Reached only when all four lookups succeeded, so every constructor argument is
            // non-null.
            return new ToolbarCropImageBinding(

                    (AppBarLayout) rootView,

                    appBarLayout,

                    btnBack,

                    btnDone,

                    toolbar,

                    tvTitleToolbar);
        }
        // For example, a layout without the done button produces a message ending in id/btnDone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
