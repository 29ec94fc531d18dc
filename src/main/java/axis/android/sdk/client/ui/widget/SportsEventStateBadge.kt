/*
 * Shows a sports event's state as a horizontal badge holding a text label and a live indicator,
 * filled from BadgeData or hidden when there is none. setData chooses horizontal padding by
 * comparing the label resource with the live status string, then applies the label, background
 * drawable and indicator visibility from the data. The text size can be overridden on its own and
 * setData does not reset it.
 */
package axis.android.sdk.client.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import axis.android.sdk.client.R
import axis.android.sdk.client.databinding.ViewSportEventStateBinding
import axis.android.sdk.client.ui.pageentry.sports.BadgeData
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.show
import axis.android.sdk.uicomponents.extension.updatePaddingRelative

class SportsEventStateBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding: ViewSportEventStateBinding

    init {
        // Layout direction and vertical centring are set on the badge itself, which is the root
        // the layout's views are inflated into.
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL

        // Inflating with this as root attaches the layout's children to the badge, and bind then
        // finds them there.
        LayoutInflater.from(context).inflate(R.layout.view_sport_event_state, this)
        binding = ViewSportEventStateBinding.bind(this)
    }

    fun setData(badgeData: BadgeData?) {
        if (badgeData != null) {
            // Only the live status label gets the live padding; every other label uses the
            // not-live padding.
            if (badgeData.label == R.string.status_badge_live) {
                updatePaddingRelative(
                    start = resources.getDimensionPixelSize(R.dimen.sports_badge_padding_horizontal_live),
                    end = resources.getDimensionPixelSize(R.dimen.sports_badge_padding_horizontal_live)
                )
            } else {
                updatePaddingRelative(
                    start = resources.getDimensionPixelSize(R.dimen.sports_badge_padding_horizontal_not_live),
                    end = resources.getDimensionPixelSize(R.dimen.sports_badge_padding_horizontal_not_live)
                )
            }
            // Turning off clipping lets children draw into the padding area.
            clipToPadding = false
            binding.stateText.setText(badgeData.label)
            setBackgroundResource(badgeData.background)

            binding.liveIndicator.show(badgeData.showPulse)
            show()
        } else {
            // A null BadgeData hides the badge and leaves its earlier label, padding and
            // background in place.
            hide()
        }
    }

    fun setExplicitlyBadgeTextSize(textSize: Float) {
        binding.stateText.textSize = textSize
    }
}
