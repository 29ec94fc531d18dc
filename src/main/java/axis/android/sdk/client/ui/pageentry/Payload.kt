/*
 * Row payloads form a closed set, and each one reports an optional scroll anchor and whether it
 * contains a given anchor value. Empty has no anchor and matches nothing. StableRow and its
 * subclasses use their row id as the anchor. The exception is CSRow, which derives anchors from
 * the ids of the list elements it carries. Singleton rows use fixed ids from 10000 to 10006, while
 * the St3 rows and CSRow take their id from the caller.
 */
package axis.android.sdk.client.ui.pageentry

import axis.android.sdk.client.base.largelist.LargeListLoadMore
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.client.ui.pageentry.cs.CsHeaderOption
import axis.android.sdk.client.ui.pageentry.cs.SortFilterType
import axis.android.sdk.client.ui.pageentry.sports.st3.ST3RowEntry
import axis.android.sdk.client.ui.pageentry.sports.st3.ST3StageSelectorEntry
import axis.android.sdk.client.ui.pageentry.sports.st3.ST3TitleEntry

/**
 * Defines a custom payload for [RecyclerView]
 */
sealed class Payload {

        /**
         * A null value means the payload offers no position to restore scrolling to.
         */
        abstract val scrollAnchor: Long?

        abstract fun containsScrollAnchor(scrollAnchor: Long): Boolean

        open class StableRow(
                open val rowId: Long
        ) : Payload() {

                override val scrollAnchor: Long?
                        get() = rowId

                /**
                 * A null anchor gives false. Otherwise the values are compared by value, so a row
                 * with rowId 10000 matches an anchor of 10000L.
                 */
                override fun containsScrollAnchor(scrollAnchor: Long): Boolean =
                        this.scrollAnchor?.equals(scrollAnchor) ?: false
        }

        /**
         * Use this when a row carries no custom payload; PageRow treats it as the legacy case.
         */
        object Empty : Payload() {
                override val scrollAnchor: Long? = null
                override fun containsScrollAnchor(scrollAnchor: Long) = false
        }

        /**
         * These fixed ids are not checked against caller-supplied row ids, so a St3Row built with
         * rowId 10000 would share CSLoading's anchor.
         */
        object CSLoading : Payload.StableRow(rowId = 10000L)

        object CSNoResults : Payload.StableRow(rowId = 10001L)

        data class CSHeader(
                val sortOptions: List<CsHeaderOption<SortFilterType>>,
                val maxRatingOptions: List<CsHeaderOption<String>>,
                val selectedSorting: SortFilterType,
                val selectedMaxRating: String,
                val isEmpty: Boolean,
        ) : Payload.StableRow(rowId = 10002L)

        class CSRow(
                override val rowId: Long,
                val listConfigHelper: ListConfigHelper,
                val listRowElements: List<ListItemRowElement>,
                val isLastRowBeforePagination: Boolean
        ) : StableRow(rowId) {

                /**
                 * The anchor is null when the row has no elements or when its first element has no
                 * id.
                 */
                override val scrollAnchor: Long?
                        get() = listRowElements.firstOrNull()?.let {
                                getScrollAnchor(it)
                        }

                /**
                 * Elements with a null id are skipped. For example, elements whose id hashes are
                 * [5, 9] match an anchor of 9 but not 7.
                 */
                override fun containsScrollAnchor(scrollAnchor: Long): Boolean =
                        listRowElements.any { element ->
                                getScrollAnchor(element)?.let {
                                        it == scrollAnchor
                                } ?: false
                        }

                /**
                 * The Int hash is widened to Long, so two different ids with equal hashes give the
                 * same anchor.
                 */
                private fun getScrollAnchor(element: ListItemRowElement) = element.id?.hashCode()?.toLong()
        }

        object EsNoResults : Payload.StableRow(rowId = 10003L)

        object ESHeader : Payload.StableRow(rowId = 10004L)

        object St3Loader : Payload.StableRow(10005L)

        data class St3StageSelector(
                override val rowId: Long,
                val st3StageSelector: ST3StageSelectorEntry,
        ) : Payload.StableRow(rowId)

        data class St3Title(
                val sT3TitleEntry: ST3TitleEntry
        ) : Payload.StableRow(rowId = 10006L)

        data class St3Row(
                override val rowId: Long,
                val st3Entry: ST3RowEntry,
        ) : Payload.StableRow(rowId)

        data class St3LoadMore(
                override val rowId: Long,
                val st3LoadMore: LargeListLoadMore,
        ) : Payload.StableRow(rowId)
}
