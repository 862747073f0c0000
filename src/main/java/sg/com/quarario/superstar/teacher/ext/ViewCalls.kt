package sg.com.quarario.superstar.teacher.ext

import android.view.View

// The same actions as View.gone()/visible()/enable(), for callers that pass the view.

fun gone(view: View) = view.gone()

fun visible(view: View) = view.visible()

fun enable(view: View) = view.enable()
