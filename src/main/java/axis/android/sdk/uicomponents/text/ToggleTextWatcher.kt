/*
 * Text watcher that, while isEnabled is false, undoes any edit by writing the text captured just
 * before the change back into the Editable.
 */
package axis.android.sdk.uicomponents.text

import android.text.Editable

class ToggleTextWatcher : TextWatcherAdapter() {

    private var oldText: String = ""
    private var isChangeInProcess: Boolean = false

    var isEnabled = true

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (!isChangeInProcess) {
            oldText = s.toString()
        }
    }

    override fun afterTextChanged(s: Editable) {
        if (!isEnabled && oldText != s.toString()) {
            // The flag stops the beforeTextChanged call that the replace below triggers from
            // overwriting oldText with the rejected text. The nested afterTextChanged then sees
            // matching text and stops.
            isChangeInProcess = true
            s.replace(0, s.length, oldText)
            isChangeInProcess = false
        }
    }
}
