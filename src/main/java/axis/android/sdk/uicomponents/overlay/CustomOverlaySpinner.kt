/*
 * A clickable row that shows the selected item of a SelectableAdapter, or the prompt text and
 * default icon when nothing is selected. Tapping it opens a SpinnerOptionsDialogFragment listing
 * the options. XML attributes read in init choose the content layout, prompt, icon and selection
 * flags before the layout is inflated. Clicking an item closes the overlay through the stored
 * dismiss action and updates the shown content, and the arrow icon follows the open state. The
 * context must be an AppCompatActivity.
 */
package axis.android.sdk.uicomponents.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import axis.android.sdk.common.objects.functional.Action
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.uicomponents.R
import axis.android.sdk.uicomponents.UiUtils

class CustomOverlaySpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                           defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val OPTIONS_DIALOG_TAG = "options_dialog_tag"
    }

    private var contentTextView: TextView? = null
    private var contentIconView: ImageView? = null
    private var arrowIconView: ImageView? = null
    private var promptText: String? = null
    private var contentIconId: Int = 0
    private var isAlwaysSelected = false
    private var textAllCaps = false
    private var highlightSelected = false

    /**
     * True from a click until the dialog closes; it decides which arrow drawable is shown.
     */
    private var openInitiated = false

    private var selectableAdapter: SelectableAdapter? = null
    /**
     * Set by showOverlay to dismiss the most recently shown dialog, and not cleared after closing.
     */
    private var dismissAction: Action? = null

    init {

        var contentLayoutResId = R.layout.overlay_spinner_content

        attrs?.also {
            val array = context.theme.obtainStyledAttributes(it, R.styleable.CustomOverlaySpinner, defStyleAttr, 0)

            try {
                contentLayoutResId = array.getResourceId(R.styleable.CustomOverlaySpinner_contentLayout,
                        R.layout.overlay_spinner_content)
                promptText = array.getString(R.styleable.CustomOverlaySpinner_prompt)
                contentIconId = array.getResourceId(R.styleable.CustomOverlaySpinner_contentIcon, 0)
                // With attributes present this defaults to true, but without any attrs the field
                // stays false.
                isAlwaysSelected = array.getBoolean(R.styleable.CustomOverlaySpinner_alwaysSelected, true)
                textAllCaps = array.getBoolean(R.styleable.CustomOverlaySpinner_textAllCapitals, false)
                highlightSelected = array.getBoolean(R.styleable.CustomOverlaySpinner_highlightSelected, false)

            } finally {
                // Recycled in finally so the typed array is released even if a read throws.
                array.recycle()
            }
        }

        // Inflation happens after the attributes are read because the layout id itself may come
        // from them, and initViews needs the inflated children.
        View.inflate(context, contentLayoutResId, this)

        initViews()
    }

    fun setAdapter(adapter: SelectableAdapter?) {
        selectableAdapter = adapter
        selectableAdapter!!.setOnItemClickListener(object : OnItemClickListener {

            override fun onClick(selectableItem: SelectableItem?) {
                performClosedEvent()
                setContent(selectableItem)
            }
        })
        selectableAdapter!!.setAlwaysSelected(isAlwaysSelected)
        // Shows the first item already marked selected, or whatever getDefaultSelectedPosition
        // falls back to.
        setContent(getDefaultSelectedPosition())

        // Dialog tags combine a fixed prefix with this view's id, so each spinner finds only its
        // own dialog; spinners sharing an id would share a tag.
        val activity = context as AppCompatActivity
        // A dialog left over from a previous instance (e.g. after rotation) is replaced by a fresh one
        val dialogFragment = activity.supportFragmentManager.findFragmentByTag(OPTIONS_DIALOG_TAG + id)
        if (dialogFragment != null) {
            activity.supportFragmentManager.beginTransaction().remove(dialogFragment).commitAllowingStateLoss()
            showOverlay()
        }

    }

    private fun getDefaultSelectedPosition(): Int {
        // Scans in order and returns the first selected position; for example, items [no, yes,
        // yes] give 1. With nothing selected it returns 0 when isAlwaysSelected is on, else -1.
        for (position in 0..(selectableAdapter!!.items.size - 1)) {
            if (selectableAdapter!!.getItem(position).isSelected) {
                return position
            }
        }
        return if (!isAlwaysSelected) -1 else 0
    }

    fun setSelection(position: Int) {
        if (selectableAdapter != null) {
            selectableAdapter!!.setSelection(position)
            setContent(position)
        }
    }

    private fun initViews() {
        contentTextView = findViewById<TextView>(R.id.content_text)
        contentIconView = findViewById<ImageView>(R.id.content_icon)
        arrowIconView = findViewById<ImageView>(R.id.arrow_icon)
        reDrawArrowIcon()

        setOnClickListener { performOpenedEvent() }
    }

    private fun setContent(itemPosition: Int) {
        var selectedItem: SelectableItem? = null
        // Position -1 means no selection, so a null item is passed on and the prompt and default
        // icon are shown.
        if (selectableAdapter != null && itemPosition != -1) {
            selectedItem = selectableAdapter!!.getItem(itemPosition)
        }
        setContent(selectedItem)
    }

    private fun setContent(selectedItem: SelectableItem?) {
        if (contentTextView != null) {
            // An item's name is shown only while it is still marked selected; otherwise the prompt
            // text appears.
            var text = if (selectedItem != null && selectedItem.isSelected()) selectedItem.getName() else promptText
            if (textAllCaps && !StringUtils.isNullOrEmpty(text)) {
                // Upper-casing uses StringUtils.DANISH_LOCALE rather than the device locale.
                text = text!!.uppercase(StringUtils.DANISH_LOCALE)
            }
            contentTextView!!.text = text
        }
        if (contentIconView != null) {
            val iconId = if (selectedItem != null && selectedItem.isSelected()) selectedItem.getIconId() else contentIconId
            // An icon id of 0 clears the image, as happens when no contentIcon attribute was set
            // and nothing is selected.
            contentIconView!!.setImageDrawable(if (iconId != 0) ContextCompat.getDrawable(context, iconId) else null)
            if (selectedItem != null && selectedItem.isSelected() && highlightSelected) {
                // The ruddy tint is applied only to a selected item's icon, and only when
                // highlightSelected is on.
                UiUtils.setColorFilter(contentIconView!!.drawable, ContextCompat.getColor(context, R.color.ruddy))
            }
        }
    }

    private fun reDrawArrowIcon() {
        if (arrowIconView != null) {
            // Shows the up arrow while the overlay is open and the down arrow otherwise.
            arrowIconView!!.setBackground(ContextCompat
                    .getDrawable(context, if (openInitiated) R.drawable.ic_drop_down_black_up
                    else R.drawable.ic_drop_down_black))
        }
    }

    private fun performOpenedEvent() {
        openInitiated = true
        reDrawArrowIcon()
        showOverlay()
    }

    private fun performClosedEvent() {
        // Dismisses the last shown dialog, if any, before resetting the open state and arrow.
        if (dismissAction != null) {
            dismissAction!!.call()
        }
        openInitiated = false
        reDrawArrowIcon()
    }

    private fun showOverlay() {
        // Each open creates a new dialog sharing the same adapter, so clicks in it reach the item
        // listener installed in setAdapter.
        val dialogFragment = SpinnerOptionsDialogFragment.newInstance(promptText, selectableAdapter)
        dialogFragment.setOnDismissListener { performClosedEvent() }
        dialogFragment.show((context as AppCompatActivity).supportFragmentManager, OPTIONS_DIALOG_TAG + id)
        dismissAction = Action {
            dialogFragment.dismiss()
        }
    }

    /**
     * Listener type handed to the adapter; it receives the clicked item, which may be null.
     */
    interface OnItemClickListener {

        fun onClick(selectableItem: SelectableItem?)
    }
}
