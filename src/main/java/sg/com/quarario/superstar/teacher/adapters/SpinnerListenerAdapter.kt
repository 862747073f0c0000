/*
 * Backs a spinner with a list of ItemPick entries. Both the closed view and the drop-down rows are
 * black TextViews showing each entry's name, and a click on a drop-down row reports that row's
 * position through a settable callback. getCount, getItem and both view methods read the private
 * items list, so setData changes what is shown and then calls notifyDataSetChanged to prompt a
 * redraw.
 */
package sg.com.quarario.superstar.teacher.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.model.assessment.ItemPick

class SpinnerListenerAdapter(
    context: Context,
    tvResourceId: Int,
    private var items: List<ItemPick>
) : ArrayAdapter<ItemPick>(context, tvResourceId, items) {

    /**
     * Defaults to a no-op, so row clicks before setItemListener do nothing.
     */
    private var onItemListener: ((Int) -> Unit) = {}

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): ItemPick {
        return items[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast needs tvResourceId to inflate a TextView; the colour is reset on every call
        // because convertView may be a reused row.
        val view = super.getView(position, convertView, parent) as TextView
        view.setTextColor(ContextCompat.getColor(context, R.color.black))
        view.text = items[position].name
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.setTextColor(ContextCompat.getColor(context, R.color.black))
        view.text = items[position].name
        // The position captured here indexes items as they stood when the row was bound.
        view.setOnClickListener {
            onItemListener(position)
        }

        return view
    }

    fun setData(items: List<ItemPick>?) {
        // A null argument keeps the current list, yet observers are still notified.
        items?.let {
            this.items = it
        }
        notifyDataSetChanged()
    }

    fun getData(): List<ItemPick> = items

    fun setItemListener(onItemListener: ((Int) -> Unit) = {}) {
        this.onItemListener = onItemListener
    }
}
