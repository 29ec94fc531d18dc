/*
 * Concrete clicked-item UI helper: both position constructors go to BaseClickedItemUiHelper, and
 * it always reports an empty search term.
 */
package axis.android.sdk.dr.analytics.helper

import android.content.Context

class ItemUiHelper : BaseClickedItemUiHelper {
    constructor(context: Context, itemPosition: Int) : super(context, itemPosition)
    constructor(context: Context, itemPosition: Int, fixedRowPosition: Int) : super(context, itemPosition, fixedRowPosition)

    override fun retrieveSearchTerm(context: Context): String {
        return ""
    }
}
