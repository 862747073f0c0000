/*
 * Binds the home toolbar layout, an AppBarLayout containing a circular avatar image, a Toolbar and
 * a title text, to typed final fields. Both inflate overloads inflate R.layout.toolbar_home and
 * pass the root to bind. bind checks the three children in order and either builds the instance or
 * throws, naming the first id that has no matching view. The avatar uses CircleImageView from the
 * hdodenhof library rather than an AppCompat widget.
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

import de.hdodenhof.circleimageview.CircleImageView;

import sg.com.quarario.superstar.teacher.R;

public final class ToolbarHomeBinding implements ViewBinding {

    /**
     * Holds the same object as rootView.
     */
    public final AppBarLayout appBarLayout;

    private final AppBarLayout rootView;

    public final CircleImageView imvAvatar;

    public final Toolbar toolbar;

    public final AppCompatTextView tvTitleToolbar;

    private ToolbarHomeBinding(

            @NonNull AppBarLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull CircleImageView imvAvatar,
            @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView tvTitleToolbar) {

        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.imvAvatar = imvAvatar;
        this.toolbar = toolbar;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    @NonNull
    public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToParent false keeps the inflated root as the return value; attaching is done
        // below if requested.
        View root = inflater.inflate(R.layout.toolbar_home, parent, false);
        // parent must be non-null whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarHomeBinding bind(@NonNull View rootView) {

        // Throws ClassCastException if the root is not an AppBarLayout.
        AppBarLayout appBarLayout = (AppBarLayout) rootView;

        // Keeps the id under lookup so the message can name the first missing view; order is
        // imvAvatar, toolbar, tvTitleToolbar.
        int id;
        missingId:
        {
            id = R.id.imvAvatar;
            // The result is cast to the declared type, so a view with this id that is not a
            // CircleImageView fails with ClassCastException rather than a null.
            CircleImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imvAvatar == null) {
                // Jumps to the throw after the labeled block.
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

            return new ToolbarHomeBinding(
                    (AppBarLayout) rootView, appBarLayout, imvAvatar, toolbar, tvTitleToolbar);
        }
        // A layout without the avatar, for example, gives a message ending in id/imvAvatar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }
}
