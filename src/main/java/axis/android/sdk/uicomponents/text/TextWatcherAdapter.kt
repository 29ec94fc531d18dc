/*
 * Gives every TextWatcher callback an empty body in an open class, so a subclass overrides only
 * the callbacks it needs.
 */
package axis.android.sdk.uicomponents.text

import android.text.Editable
import android.text.TextWatcher

open class TextWatcherAdapter : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {}
}
