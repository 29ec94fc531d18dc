/*
 * Top-level Compose colour constants, a numbered grey scale and three yellows, shared as plain
 * values for composables to reference directly.
 */
package axis.android.sdk.dr.composables.theme

import androidx.compose.ui.graphics.Color

val NeutralGrey10 = Color(0xFF333333)
val NeutralGrey20 = Color(0xFF676767)
val NeutralGrey30 = Color(0xFF7F7F7F)
val NeutralGrey40 = Color(0xFFC9C9C9)
val NeutralGrey50 = Color(0xFFDBDBDB)
val NeutralGrey70 = Color(0xFFF3F0EF)
val YellowOne = Color(0xFFFFC800)
val YellowTwo = Color(0xFFFFB200)
val YellowThree = Color(0xFFE4FF17)
