/*
 * Array adapter that shows a fixed string resource in place of the first item's text in the closed
 * view.
 */
package axis.android.sdk.uicomponents.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class DefaultLabelArrayAdapter(
        context: Context,
        resource: Int,
        objects: List<String>,
        private val defaultLabel : Int

) : ArrayAdapter<String>(context, resource, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        // Only getView is overridden, so the dropdown rows still show objects[0]. Other positions
        // keep the text set by super.getView, including when views are recycled.
        if (0 == position) {
            view.setText(defaultLabel)
        }
        return view
    }
}
