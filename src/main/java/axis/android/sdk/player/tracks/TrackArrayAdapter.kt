/*
 * Renders each TrackItem as a list row with its label and marks the current choice. getView
 * inflates a fresh binding on every call and ignores convertView. The base ArrayAdapter receives
 * -1 as the resource because it never inflates a default layout.
 */
package axis.android.sdk.player.tracks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.core.widget.TextViewCompat

import axis.android.sdk.player.R
import axis.android.sdk.player.databinding.TrackListItemBinding

class TrackArrayAdapter(
    context: Context,
    private val layoutInflater: LayoutInflater,
    private val values: Array<TrackItem>,
    private val currentSelection: TrackItem?
) : ArrayAdapter<TrackItem>(context, -1, values) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = TrackListItemBinding.inflate(layoutInflater, parent, false)
        val trackText = binding.trackText
        val trackSelected = binding.trackSelected

        trackText.text = values[position].toString()

        when {
            // Matching compares unique ids, so two items whose ids are both null also count as
            // selected.
            currentSelection != null && currentSelection.getUniqueId() == values[position].getUniqueId() -> {
                trackSelected.visibility = View.VISIBLE
                TextViewCompat.setTextAppearance(trackText, R.style.PlayerTrackTextSelected)
            }
            // When nothing is selected, the row whose label equals the localized track_off string
            // is marked instead, so "off" appears as the active choice.
            currentSelection == null && values[position].label == context.resources.getString(R.string.track_off) -> {
                trackSelected.visibility = View.VISIBLE
                TextViewCompat.setTextAppearance(trackText, R.style.PlayerTrackTextSelected)
            }
            else -> {
                trackSelected.visibility = View.INVISIBLE
                TextViewCompat.setTextAppearance(trackText, R.style.PlayerTrackText)
            }
        }

        return binding.root
    }
}
