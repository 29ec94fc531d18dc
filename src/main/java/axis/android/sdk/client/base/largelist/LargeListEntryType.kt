/*
 * Large-list row kinds. Each kind travels through its ordinal as a RecyclerView view type, so
 * reordering constants changes those numbers.
 */
package axis.android.sdk.client.base.largelist

enum class LargeListEntryType {
    STV2_ITEM,
    STV2_LOAD_MORE,
    ST3_TITLE,
    ST3_ITEM,
    ST3_LOAD_MORE,
    ST3_STAGE_SELECTOR,
    ST3_NO_ITEMS,
    ST1,
    DRST1,
    DRX11,
    C1,
    SHC1,
    SHCF1,
    SHE1,
    LEGACY_LIST,
    SHP1,
    DRSHE1,;

    fun toInt(): Int {
        return ordinal
    }

    companion object {
        /**
         * Indexes values() directly, so a value outside 0 until the constant count throws.
         */
        fun fromInt(value: Int): LargeListEntryType {
            return LargeListEntryType.values()[value]

        }
    }


}
