/*
 * Shows a dialog that offers to switch DR Syn on or off, with the message chosen by the flag
 * passed to newInstance. Tapping the call-to-action sets isSelected and dismisses; the close icon
 * or any other dismissal leaves it false. onDismiss posts that flag as a fragment result on the
 * parent FragmentManager, and setDialogResultListener turns it into onSelect or onDismiss. The
 * listener must therefore be registered on the FragmentManager the dialog is shown with.
 */
package axis.android.sdk.dr.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import axis.android.sdk.uicomponents.R
import axis.android.sdk.uicomponents.databinding.DrsynDialogBinding

/**
 * Asks whether to switch DR Syn (audio description with spoken subtitles) on or off for the live
 * stream. The choice reaches the listener registered with setDialogResultListener, also after the
 * activity is recreated.
 */
class DRSynDialogFragment : DialogFragment() {

    /**
     * Not kept in saved state, so a dialog recreated by the system starts unselected again.
     */
    private var isSelected = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DrsynDialogBinding.inflate(inflater, container, false)
        // requireArguments throws IllegalStateException when no arguments are set, so create the
        // dialog through newInstance.
        val isDrSynEnabled = requireArguments().getBoolean(ARG_IS_DR_SYN_ENABLED)

        binding.textDrsynTitle.setText(R.string.drsyn_dialog_title)
        binding.textDrsynMessage.setText(
            if (isDrSynEnabled) R.string.drsyn_dialog_message_turn_off else R.string.drsyn_dialog_message_turn_on
        )
        binding.textDrsynAudioDesc.setText(R.string.accessibility_audio_description)
        binding.textDrsynAudioSub.setText(R.string.accessibility_spoken_subtitles)

        // Together with the requestFocus below, this puts D-pad or keyboard focus on the
        // call-to-action first.
        binding.layoutDrsynCta.isFocusable = true
        binding.layoutDrsynCta.setOnClickListener {
            isSelected = true
            dismiss()
        }
        binding.iconDrsynClose.setOnClickListener { dismiss() }
        binding.layoutDrsynCta.requestFocus()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dismissal after the fragment is detached would make parentFragmentManager throw, so no
        // result is sent then.
        if (isAdded) {
            parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_SELECTED to isSelected))
        }
    }

    companion object {
        private const val ARG_IS_DR_SYN_ENABLED = "is_dr_syn_enabled"
        private const val REQUEST_KEY = "dr_syn_dialog_result"
        private const val RESULT_SELECTED = "selected"

        @JvmStatic
        fun newInstance(isDrSynEnabled: Boolean): DRSynDialogFragment =
            DRSynDialogFragment().apply {
                arguments = bundleOf(ARG_IS_DR_SYN_ENABLED to isDrSynEnabled)
            }

        /**
         * Delivers the dialog's results to listener while lifecycleOwner is started.
         */
        @JvmStatic
        fun setDialogResultListener(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            listener: DrSynDialogListener
        ) {
            // With a LifecycleOwner, the FragmentManager holds a posted result until the owner is
            // started and removes the listener when the owner is destroyed. Registering again
            // replaces the earlier listener for this key.
            fragmentManager.setFragmentResultListener(REQUEST_KEY, lifecycleOwner) { _, result ->
                if (result.getBoolean(RESULT_SELECTED)) listener.onSelect() else listener.onDismiss()
            }
        }
    }
}
