package axis.androidtv.sdk.dr.ui

import android.content.Context
import android.util.AttributeSet

import androidx.leanback.widget.VerticalGridView

/**
 * The vertical grid of the home page's rows.
 */
class HomeVerticalGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : VerticalGridView(context, attrs, defStyle)
