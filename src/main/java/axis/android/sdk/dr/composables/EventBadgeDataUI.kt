/*
 * Draws an event badge: a colored column holding one row with an optional pulsing indicator
 * followed by white semibold text. BadgeContainer takes its paddings and sizes from dimension
 * resources, choosing live or non-live values on isLive and TV or phone indicator sizes on isTV.
 * When isLive is true it hosts EventPulseView, which embeds the View-based PulseView through
 * AndroidView.
 */
package axis.android.sdk.dr.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import axis.android.sdk.dr.composables.theme.drPublikFontFamily
import axis.android.sdk.uicomponents.widget.PulseView

/**
 * The caller's modifier is applied before background, so any padding the caller passes sits
 * outside the colored area.
 */
@Composable
fun BadgeContainer(
    modifier: Modifier = Modifier,
    badgeText: String,
    isLive: Boolean,
    backgroundColor: Color,
    isTV: Boolean = false,
) {
    Column(
        modifier = modifier.background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row's start padding depends on isLive, so the space before the pulse differs from
        // the space before bare text.
        val paddingStart =
            if (isLive) {
                axis.android.sdk.uicomponents.R.dimen.event_badge_live_padding
            } else {
                axis.android.sdk.uicomponents.R.dimen.event_badge_non_live_padding
            }

        val row1Modifier =
            Modifier.padding(
                start = dimensionResource(paddingStart),
            )

        Row(
            modifier = row1Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // isTV is read only inside this branch, so it has no effect when isLive is false.
            if (isLive) {
                val pulseSize =
                    if (isTV) {
                        dimensionResource(axis.android.sdk.uicomponents.R.dimen.event_badge_live_indicator_size_tv)
                    } else {
                        dimensionResource(axis.android.sdk.uicomponents.R.dimen.event_badge_live_indicator_size)
                    }

                EventPulseView(
                    modifier =
                        Modifier
                            .size(pulseSize)
                            .align(Alignment.CenterVertically)
                            .background(Color.Transparent),
                )
            }

            // When isLive is true, the same live padding dimen is used twice: once before the
            // pulse and once between the pulse and the text.
            val textStartPadding =
                if (isLive) {
                    axis.android.sdk.uicomponents.R.dimen.event_badge_live_padding
                } else {
                    axis.android.sdk.uicomponents.R.dimen.event_badge_text_non_live_padding
                }

            val textModifier =
                Modifier
                    .align(Alignment.CenterVertically)
                    .then(Modifier.padding(start = dimensionResource(textStartPadding)))
                    .padding(
                        top = dimensionResource(axis.android.sdk.uicomponents.R.dimen.event_badge_padding),
                        end = dimensionResource(axis.android.sdk.uicomponents.R.dimen.event_badge_padding_end),
                        bottom = dimensionResource(axis.android.sdk.uicomponents.R.dimen.event_badge_padding),
                    )

            // The font size reuses the raw value of a dp dimension as sp, so a 10dp resource
            // becomes 10sp and scales with the user's font setting, unlike the dp paddings.
            Text(
                modifier = textModifier,
                text = badgeText,
                fontSize =
                    dimensionResource(axis.android.sdk.uicomponents.R.dimen.drtb4_badge_text_size)
                        .value
                        .sp,
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                fontFamily = drPublikFontFamily,
            )
        }
    }
}

/**
 * AndroidView has no update block here, so PulseView is created once by the factory and never
 * reconfigured on recomposition.
 */
@Composable
fun EventPulseView(modifier: Modifier = Modifier) {
    // Embed View-based PulseView into Compose using AndroidView
    AndroidView(
        modifier = modifier,
        factory = { ctx -> PulseView(ctx) },
    )
}

@Preview(showBackground = true)
@Composable
fun BadgeContainerPreview() {
    // isLive is true, so the preview shows the pulse and the live paddings, and isTV keeps its
    // default of false.
    BadgeContainer(
        badgeText = "Kommer",
        isLive = true,
        backgroundColor = Color.Black
    )
}

@Preview(showBackground = true)
@Composable
fun EventPulseViewPreview() {
    EventPulseView(
        modifier = Modifier
            .size(8.dp)
            .background(Color.Black)
    )
}
