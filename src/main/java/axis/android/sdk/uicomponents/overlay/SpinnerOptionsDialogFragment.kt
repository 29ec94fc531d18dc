/*
 * Holds the title in the fragment arguments and the adapter in a field, both set by newInstance.
 * onCreateView reads them into the inflated layout. onDismiss then passes each dismissal on to the
 * listener given to setOnDismissListener.
 */
package axis.android.sdk.uicomponents.overlay

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import axis.android.sdk.uicomponents.databinding.DialogSpinnerOptionsBinding

/**
 * Dialog listing the options of a [SelectableAdapter] under a header. The adapter is held only by
 * this instance, so a dialog recreated by the system shows an empty list.
 */
class SpinnerOptionsDialogFragment : DialogFragment() {

    private var adapter: SelectableAdapter? = null
    private var onDismissListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSpinnerOptionsBinding.inflate(inflater, container, false)
        // With no title argument the header gets null text and shows empty.
        binding.overlayHeader.text = arguments?.getString(ARG_TITLE)
        // Closing goes through dismiss, so the close button also reaches onDismiss and the
        // listener.
        binding.btnClose.setOnClickListener { dismiss() }
        binding.spinnerOptionsList.layoutManager = LinearLayoutManager(inflater.context)
        binding.spinnerOptionsList.adapter = adapter
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener runs after the superclass has handled the dismissal.
        onDismissListener?.invoke()
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    companion object {
        private const val ARG_TITLE = "title"

        @JvmStatic
        fun newInstance(title: String?, adapter: SelectableAdapter?): SpinnerOptionsDialogFragment {
            return SpinnerOptionsDialogFragment().apply {
                arguments = Bundle().apply { putString(ARG_TITLE, title) }
                // Inside apply the parameter shadows the property, so this.adapter is needed to
                // set the field.
                this.adapter = adapter
            }
        }
    }
}
