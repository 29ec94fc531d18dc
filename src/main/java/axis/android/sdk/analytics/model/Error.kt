/*
 * Holds one error's details in mutable, nullable fields; only type and code default to null.
 */
package axis.android.sdk.analytics.model

data class Error(
        var path:String? = "",
        var message:String? = "",
        var status:String? = "",
        var isFatal: Boolean? = false,
        var type:String? = null,
        var code:Int? = null,
        var data:String? = ""
)
