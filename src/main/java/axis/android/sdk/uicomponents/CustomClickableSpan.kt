/*
 * Instantiable span that passes its target and preference straight to BaseClickableSpan.
 */
package axis.android.sdk.uicomponents

class CustomClickableSpan<TP1, TP2>(
    target: TP1,
    preference: TP2
) : BaseClickableSpan<TP1, TP2>(target, preference)
