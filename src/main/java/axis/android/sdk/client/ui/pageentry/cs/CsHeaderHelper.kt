/*
 * Builds the data for a header that offers sort and maximum-rating choices, and turns a chosen
 * pair into list query parameters. Both option lists are computed once, when the helper is
 * constructed, from string resources and the config's classification map. They are reused in every
 * payload that createPayload returns. getFilterListParams sets the page size by device type and
 * delegates sort order and direction to setSorting.
 */
package axis.android.sdk.client.ui.pageentry.cs

import android.content.Context

import axis.android.sdk.client.R
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.client.content.listentry.ListOrderByType
import axis.android.sdk.client.content.listentry.ListOrderType
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.client.ui.pageentry.Payload
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.uicomponents.extension.isTv

import java.text.MessageFormat

import javax.inject.Inject

class CsHeaderHelper @Inject constructor(@ForApplication private val context: Context,
                                         private val configModel: ConfigModel
) {
    /**
     * Built during construction, so the labels use the context's resources, and the classification
     * map as it stands at that moment; later config changes do not reach these lists.
     */
    private val sortOptions = getSortOptions()
    private val maxRatingOptions = getMaxRatingOptions()

    fun createPayload(selectedSorting: SortFilterType,
                      selectedMaxRating: String,
                      isEmpty: Boolean): Payload.CSHeader {
        return Payload.CSHeader(sortOptions,
                maxRatingOptions,
                selectedSorting,
                selectedMaxRating,
                isEmpty)
    }

    private fun getSortOptions(): List<CsHeaderOption<SortFilterType>> {
        // Gives one option for each SortFilterType constant in declaration order, keyed by the
        // constant and labelled with its resource string.
        return SortFilterType.values().toList()
                .map { Pair(it, context.getString(sortingToString(it))) }
                .map { CsHeaderOption(key = it.first, label = it.second) }
    }

    /**
     * The when is exhaustive with no else branch, so a new SortFilterType constant will not
     * compile until it is given a string here.
     */
    private fun sortingToString(type: SortFilterType): Int {
        return when (type) {
            SortFilterType.DEFAULT -> R.string.txt_order_by_type_default
            SortFilterType.A_TO_Z -> R.string.txt_order_by_type_a_to_z
            SortFilterType.Z_TO_A -> R.string.txt_order_by_type_z_to_a
            SortFilterType.LATEST_ADDED -> R.string.txt_order_by_type_latest_added
            SortFilterType.OLDEST_ADDED -> R.string.txt_order_by_type_oldest_added
            SortFilterType.LATEST_RELEASE -> R.string.txt_order_by_type_latest_release
            SortFilterType.OLDEST_RELEASE -> R.string.txt_order_by_type_oldest_release
        }
    }

    private fun getMaxRatingOptions(): List<CsHeaderOption<String>> {
        // The txt_max_rating_any option always comes first, and classification entries follow in
        // the map's iteration order.
        val maxRatingOptions = ArrayList(listOf(CsHeaderOption(key = "", label = context.getString(R.string.txt_max_rating_any))))
        configModel
                .classificationMap
                ?.map { map -> maxRatingOptions.add(CsHeaderOption(key = map.key, label = map.value.name)) }
        return maxRatingOptions
    }

    fun getFilterListParams(list: ItemList, sorting: SortFilterType, maxRating: String): ListParams {
        val listParams = ListParams(list.id)
        listParams.maxRating = maxRating
        // TV devices request pages of 50 items and other devices pages of 100.
        listParams.pageSize = if (context.isTv()) TV_PAGE_SIZE else 100
        listParams.param = list.parameter
        // Sorting is applied last; for DEFAULT, setSorting sets neither an order-by field nor an
        // order.
        setSorting(listParams, sorting)
        return listParams
    }

    private fun setSorting(listParams: ListParams, sorting: SortFilterType) {
        // Each choice sets an order-by field and a direction; for example, Z_TO_A sorts by the
        // A_TO_Z field descending, and LATEST_RELEASE sorts by release year descending.
        when (sorting) {
            SortFilterType.A_TO_Z -> {
                listParams.setOrderBy(ListOrderByType.A_TO_Z)
                listParams.setOrder(ListOrderType.ASCENDING)
            }
            SortFilterType.Z_TO_A -> {
                listParams.setOrderBy(ListOrderByType.A_TO_Z)
                listParams.setOrder(ListOrderType.DESCENDING)
            }
            SortFilterType.LATEST_ADDED -> {
                listParams.setOrderBy(ListOrderByType.DATE_ADDED)
                listParams.setOrder(ListOrderType.DESCENDING)
            }
            SortFilterType.OLDEST_ADDED -> {
                listParams.setOrderBy(ListOrderByType.DATE_ADDED)
                listParams.setOrder(ListOrderType.ASCENDING)
            }
            SortFilterType.LATEST_RELEASE -> {
                listParams.setOrderBy(ListOrderByType.RELEASE_YEAR)
                listParams.setOrder(ListOrderType.DESCENDING)
            }
            SortFilterType.OLDEST_RELEASE -> {
                listParams.setOrderBy(ListOrderByType.RELEASE_YEAR)
                listParams.setOrder(ListOrderType.ASCENDING)
            }
            else -> {
                // DEFAULT reaches this branch, so choosing it only logs a warning and leaves the
                // params without an order set here.
                AxisLogger.instance().w(MessageFormat.format("SortFilterType : {0} not supported", sorting));
            }

        }
    }

    companion object {

        /**
         * Page size for TV list requests, compared with 100 on other devices.
         */
        const val TV_PAGE_SIZE = 50
    }
}
