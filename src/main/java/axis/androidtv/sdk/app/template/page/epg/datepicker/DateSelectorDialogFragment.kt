/*
 * The factory method newInstance stores the day list and the selected day in the arguments bundle,
 * and onCreateView reads them back to build the rows. onCreateView inflates one button per day
 * into the list layout, remembers the button whose day equals the selected one, and posts a focus
 * request to it or to the first row. A click calls the listener given to setListener, then
 * dismisses the dialog. The view binding is held only between onCreateView and onDestroyView.
 */
package axis.androidtv.sdk.app.template.page.epg.datepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import axis.android.sdk.client.ui.page.epg.EpgDate
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.DateSelectorDialogFragmentItemLayoutBinding
import axis.androidtv.sdk.app.databinding.DateSelectorDialogFragmentLayoutBinding

/**
 * Full-screen day list of the TV guide, like the app's other menu dialogs: a title over one row
 * per day, the selected day focused. ENTER on a day reports it and closes the list; BACK closes it
 * with nothing chosen. The listener is not kept across a re-creation of the fragment.
 */
class DateSelectorDialogFragment : DialogFragment() {

    /**
     * Lives only in memory, so after a re-creation it stays null until setListener is called
     * again, and a click then only closes the dialog.
     */
    private var listener: ((EpgDate) -> Unit)? = null
    private var binding: DateSelectorDialogFragmentLayoutBinding? = null

    fun setListener(listener: (EpgDate) -> Unit) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No title bar, and the full-screen dialog theme gives the list the whole screen.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DateSelectorDialogFragmentLayoutBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.subCategoryTitle.setText(R.string.epg_date_selector_title)

        val args = requireArguments()
        // A missing or wrongly typed list falls back to an empty one: only the title shows, and no
        // focus is requested because getChildAt(0) returns null.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val dates = (args.getSerializable(ARG_DATES) as? ArrayList<EpgDate>).orEmpty()
        // May be null; then no row is marked and focus falls to the first row.
        @Suppress("DEPRECATION")
        val selectedDate = args.getSerializable(ARG_SELECTED_DATE) as? EpgDate

        var selectedView: View? = null
        dates.forEach { date ->
            val itemBinding = DateSelectorDialogFragmentItemLayoutBinding.inflate(inflater, binding.dateListLayout, false)
            val dateButton = itemBinding.dateButton
            // The same label function as the guide's date button, so the row and the button read
            // alike once a day is picked.
            val label = TvEpgDatePickerController.getDateLabel(dateButton.context, date.date)
            dateButton.text = label
            dateButton.contentDescription = label
            dateButton.isFocusable = true
            dateButton.isClickable = true
            dateButton.setBackgroundResource(R.drawable.tv_dialog_item_background)
            dateButton.setTextColor(dateButton.context.getColorStateList(R.color.tv_dialog_item_text))
            // Marks the current day through the selected state, which is kept apart from focus.
            dateButton.isSelected = date == selectedDate
            dateButton.setOnClickListener { onDateClicked(date) }
            binding.dateListLayout.addView(itemBinding.root)
            // Days are compared with ==, so equals decides; if several days equal the selected
            // one, the last of them gets focus.
            if (date == selectedDate) selectedView = dateButton
        }
        // Without a selected row this is the first row's root view, not its button.
        val focusView = selectedView ?: binding.dateListLayout.getChildAt(0)
        // The scroll view brings the focused day into sight.
        focusView?.post { focusView.requestFocus() }
        return binding.root
    }

    /**
     * The listener runs before dismiss, so the caller has the new day by the time the dialog
     * closes.
     */
    private fun onDateClicked(date: EpgDate) {
        listener?.invoke(date)
        dismiss()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "DateSelectorDialogFragment"
        private const val ARG_DATES = "epg_dates"
        private const val ARG_SELECTED_DATE = "epg_selected_date"

        @JvmStatic
        fun newInstance(dates: List<EpgDate>, selectedDate: EpgDate?): DateSelectorDialogFragment {
            val fragment = DateSelectorDialogFragment()
            fragment.arguments = Bundle().apply {
                // Copied into an ArrayList because putSerializable needs a Serializable and a
                // plain List type is not one.
                putSerializable(ARG_DATES, ArrayList(dates))
                putSerializable(ARG_SELECTED_DATE, selectedDate)
            }
            return fragment
        }
    }
}
