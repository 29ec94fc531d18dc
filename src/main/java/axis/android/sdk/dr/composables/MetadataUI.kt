package axis.android.sdk.dr.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import axis.android.sdk.common.extension.isNotNullOrEmpty
import axis.android.sdk.dr.composables.theme.drPublikFontFamily
import axis.android.sdk.dr.composables.theme.NeutralGrey20

/**
 * A composable that displays metadata with an optional classification rating.
 *
 * This composable shows a metadata string followed by an optional classification
 * rating (e.g., "ALLE") that is displayed inside a bordered box.
 *
 * @param modifier Modifier to be applied to the root container.
 * @param metadata The metadata text to display (e.g., date, time).
 * @param classificationRating Optional age classification string (e.g., "ALLE").
 *   If null or empty, only the metadata text is shown.
 */
@Composable
fun ExpandedDescriptionMetadata(
    modifier: Modifier = Modifier,
    metadata: String,
    classificationRating: String?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The metadata is capped at one line, and its end padding keeps a 12.dp gap before the
        // rating box.
        Text(
            text = metadata,
            modifier = Modifier.padding(end = 12.dp),
            color = NeutralGrey20,

            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = drPublikFontFamily,
            maxLines = 1
        )

        // When this check fails, no bordered box is drawn, so a missing rating leaves no empty
        // frame beside the metadata.
        if (classificationRating.isNotNullOrEmpty()) {
            // The border sits on the box, and the text's 4.dp padding sits inside it, keeping a
            // gap between the outline and the rating.
            Box(
                modifier = Modifier.border(1.dp, NeutralGrey20, RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                // The non-null assertion depends on the check above; this branch runs only after
                // that check passes.
                Text(
                    text = classificationRating!!,
                    modifier = Modifier
                        .padding(4.dp),
                    color = NeutralGrey20,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = drPublikFontFamily
                )
            }
        }
    }
}

@Preview
@Composable
fun ExpandedDescriptionPreview() {
     Column(
         modifier = Modifier,
         verticalArrangement = Arrangement.Top,
         horizontalAlignment = Alignment.Start
     ) {
         ExpandedDescriptionMetadata(
             modifier = Modifier.padding(12.dp),
             metadata = "29. JAN. 08:15–08:25",
             classificationRating = "ALLE"
         )
         // The second preview passes a null rating to show the metadata-only layout.
         ExpandedDescriptionMetadata(
             metadata = "29. JAN. 08:15–08:25",
             classificationRating = null
         )

     }
}
