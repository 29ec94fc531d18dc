/*
 * Singleton that builds a new LargeListAdapter for each entry context, sharing one injected holder
 * factory and an orientation helper that may be null.
 */
package axis.android.sdk.client.base.largelist

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LargeListAdapterFactory @Inject constructor(
        private val holderFactory: LargeListHolderFactory,
        private val orientationHelper: LargeListOrientationHelper?) {

    fun create(listEntryContext: LargeListEntryContext): LargeListAdapter {
        return LargeListAdapter(holderFactory, orientationHelper, listEntryContext)
    }
}
