package axis.android.sdk.client.base.largelist

import android.view.ViewGroup

import axis.android.sdk.client.base.BaseFragment

/**
 * Creates the view holder for each [LargeListEntryType] of a large list.
 */
interface LargeListHolderFactory {

    fun create(parent: ViewGroup,
               type: LargeListEntryType,
               listEntryContext: LargeListEntryContext,
               fragment: BaseFragment): BaseLargeListEntryViewHolder
}
