package axis.androidtv.sdk.dr.home.viewmodel

import android.app.Activity
import android.app.SearchManager
import android.content.Context

import axis.android.sdk.dr.analytics.helper.BaseClickedItemUiHelper

/**
 * Position data of a clicked item for the click analytics. The search term is the query the
 * activity was started with (a search from the TV launcher), if any.
 */
class ClickedItemUiHelper(context: Context, itemPosition: Int) :
    BaseClickedItemUiHelper(context, itemPosition) {

    override fun retrieveSearchTerm(context: Context): String? {
        val intent = (context as? Activity)?.intent ?: return null
        return intent.getStringExtra(SearchManager.QUERY) ?: intent.getStringExtra(SearchManager.USER_QUERY)
    }
}
