/*
 * Activity extensions that replace the view with id appBarLayout in a root container with a newly
 * inflated toolbar layout at index 0, then install its toolbar as the support action bar.
 * setupToolbar shows or hides ivBack, runs each queued callback with the toolbar, and then
 * requests a relayout. If either id is null, the toolbar passed on is null.
 */
package sg.com.quarario.superstar.teacher.ext

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import sg.com.quarario.superstar.teacher.R

fun AppCompatActivity.setupToolbar(
    toolbarLayoutId: Int?,
    rootViewId: Int?,
    hasBack: Boolean = false,
    messageQueue: ArrayList<(AppCompatActivity, Toolbar?) -> Unit>? = null
) {
    val rootLayoutToolbar = toolbarLayoutId?.let { id ->
        rootViewId?.let { rootId ->
            findViewById<ViewGroup>(rootId)?.let { viewGroup ->
                viewGroup.findViewById<View>(R.id.appBarLayout)?.let { viewGroup.removeView(it) }
                layoutInflater.inflate(id, viewGroup, false)?.let { subView ->
                    subView.elevation = 10f
                    // A null outline provider stops a shadow from being drawn while the elevation
                    // value still applies.
                    subView.outlineProvider = null
                    viewGroup.addView(subView, 0)

                    // Returns the inserted view so that rootLayoutToolbar refers to it.
                    return@let subView
                } ?: null
            }
        }
    }

    val toolbar = rootLayoutToolbar?.findViewById<Toolbar>(R.id.toolbar)
    when {
        hasBack -> {
            toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)?.visibility = View.VISIBLE
        }
        !hasBack -> {
            toolbar?.findViewById<AppCompatImageButton>(R.id.ivBack)?.visibility = View.GONE
        }
    }
    // The action bar is set before the callbacks run, so they see the toolbar already installed.
    setSupportActionBar(toolbar)
    messageQueue?.forEach { it(this, toolbar) }
    toolbar?.requestLayout()
}

fun AppCompatActivity.removeToolbar(rootViewId: Int?) {
    if (rootViewId != null) {
        val toolbarRoot = findViewById<ViewGroup>(rootViewId)
        if (toolbarRoot != null) {
            toolbarRoot
                .findViewById<View>(R.id.appBarLayout)
                ?.let { toolbarRoot.removeView(it) }
            toolbarRoot.requestLayout()
        }
    }
}
