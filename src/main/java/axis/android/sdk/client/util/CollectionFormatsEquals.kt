/*
 * Compares two nullable CSVParams by their params values; two nulls compare equal.
 */
@file:JvmName("CollectionFormatsEquals")

package axis.android.sdk.client.util

import axis.android.sdk.service.CollectionFormats

fun CollectionFormats.CSVParams?.equals(obj: CollectionFormats.CSVParams?): Boolean {
    return this?.params == obj?.params
}
