/*
 * TextView helpers that set text and visibility together, and switch between the regular and bold
 * typefaces.
 */
package axis.android.sdk.uicomponents.extension

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import axis.android.sdk.uicomponents.R
import axis.android.sdk.common.extension.isNotNullOrEmpty
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.service.model.ItemSummary

fun TextView.setEpisodeInformation(itemSummary: ItemSummary, titleTextView: TextView,
                                   customFieldsFieldId: String) {
    // The progress text is read from the custom field whose id the caller passes in. When that
    // text is null or empty, this view is hidden.
    val progressText = CustomFieldsUtils.getCustomFieldStringValue(itemSummary.customFields, customFieldsFieldId)

     if (progressText.isNotNullOrEmpty()) {
         text = progressText
         show()
     } else {
         hide()
    }

    // When the summary has no title, the title view is left untouched and keeps any earlier text.
    if (itemSummary.title.isNotNullOrEmpty()) {
        titleTextView.text = itemSummary.title
    }
}

/**
 * Shows the text, or hides the view when there is none.
 */
fun TextView.setTextWithVisibility(value: String?) {
    if (value.isNotNullOrEmpty()) {
        text = value
        show()
    } else {
        hide()
    }
}

fun TextView.fontRegular() {
    typeface = ResourcesCompat.getFont(context, R.font.drpublik_regular)
}

fun TextView.fontBold() {
    typeface = ResourcesCompat.getFont(context, R.font.drpublik_bold)
}
