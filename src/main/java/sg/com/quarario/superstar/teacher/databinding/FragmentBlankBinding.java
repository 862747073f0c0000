/*
 * Wraps the blank fragment layout, whose root is a LinearLayout with no child views bound, so the
 * binding only gives access to that root through getRoot.
 */
package sg.com.quarario.superstar.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sg.com.quarario.superstar.teacher.R;

/**
 * Provides direct access to all the subviews in the "fragment_blank.xml" root view.
 * <p>
 * This class implements {@link androidx.viewbinding.ViewBinding}.
 */

public final class FragmentBlankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentBlankBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to the parent by hand only when asked, after inflating against the
        // parent for layout params. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_blank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlankBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only validation; a root that is not
        // a LinearLayout then fails the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentBlankBinding((LinearLayout) rootView);
    }
}
