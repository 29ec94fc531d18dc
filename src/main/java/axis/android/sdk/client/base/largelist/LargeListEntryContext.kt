/*
 * Callback interface given to each large-list row holder. It lets rows check whether the account
 * is authorized and report item events. Rows also pass user actions back through it: title, share,
 * watch, bookmark, follow, load-more and filter changes, most of them with the row's position.
 */
package axis.android.sdk.client.base.largelist

import android.content.Context

import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.client.templates.pageentry.sports.DummyListEntryContext
import axis.android.sdk.client.ui.pageentry.sports.SHE1Entry
import axis.android.sdk.client.ui.pageentry.sports.SHP1Entry
import axis.android.sdk.client.ui.pageentry.sports.st3.ST3StageSelectorEntry
import axis.android.sdk.common.objects.functional.Action1

interface LargeListEntryContext : DummyListEntryContext {

    fun isAccountAuthorized(): Boolean

    fun triggerItemEvent(eventType: ItemEvent.Type, largeListItemSummary: LargeListItemSummary)

    fun onTitleClick(link: String?)

    fun onShareClick(context: Context)

    fun onWatchClick(entry: LargeListEntry)

    fun onBookmarkClick(entry: SHE1Entry, position: Int)

    fun onFollowClicked(entry: SHP1Entry, onErrorAction: Action1<Throwable>, position: Int)

    fun onLoadMoreClick(position: Int, largeListLoadMore: LargeListLoadMore)

    fun onFilterChange(position: Int, entry: ST3StageSelectorEntry, filterPosition: Int)

}
