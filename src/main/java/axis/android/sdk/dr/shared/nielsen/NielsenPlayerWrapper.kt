/*
 * Gives a VOD tracker the player and item data it reads, with the item and schedule nullable.
 */
package axis.android.sdk.dr.shared.nielsen

import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSchedule

import com.google.android.exoplayer2.Player

abstract class NielsenPlayerWrapper {
    abstract val player: Player?
    open val currentItem: ItemDetail? = null
    open val isLive: Boolean = false
    open val currentSchedule: ItemSchedule? = null
}
