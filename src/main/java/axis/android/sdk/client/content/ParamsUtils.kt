package axis.android.sdk.client.content

import axis.android.sdk.service.CollectionFormats

object ParamsUtils {

    /**
     * A null or empty list gives null, so the query parameter is left out.
     */
    @JvmStatic
    fun toCsvParams(values: List<String>?): CollectionFormats.CSVParams? =
            if (values.isNullOrEmpty()) null else CollectionFormats.CSVParams(values)
}
