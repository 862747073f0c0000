/*
 * Collects lambdas acting on an activity plus its toolbar or bottom button container into ordered
 * lists; each func call appends and returns the builder for chaining, and build returns the list
 * in call order.
 */
package sg.com.quarario.superstar.teacher.builder

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

interface FunctionBuilder {

    class ToolbarBuilder{
        private var funcQueue : ArrayList<(AppCompatActivity, Toolbar) -> Unit> = arrayListOf()

        fun func(messageFunc : (AppCompatActivity, Toolbar) -> Unit) : ToolbarBuilder{
            funcQueue.add(messageFunc)
            return this
        }

        fun build() = funcQueue
    }

    class BottomButtonBuilder{
        private var funcQueue : ArrayList<(AppCompatActivity, ViewGroup) -> Unit> = arrayListOf()

        fun func(messageFunc : (AppCompatActivity, ViewGroup) -> Unit) : BottomButtonBuilder{
            funcQueue.add(messageFunc)
            return this
        }

        fun build() = funcQueue
    }
}
