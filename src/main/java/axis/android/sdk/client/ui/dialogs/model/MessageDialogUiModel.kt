/*
 * Holds the text, button labels and behaviour flags for a message dialog, and is Parcelable so it
 * can travel in a Bundle. The secondary constructors chain into one another, down to the primary
 * one. Each chained constructor sets its own extra field after delegating. Only the five strings
 * and two flags are written to the Parcel. The callbacks are not written, so a model rebuilt from
 * a Parcel has null actions and they must be attached again.
 */
package axis.android.sdk.client.ui.dialogs.model

import android.os.Parcel
import android.os.Parcelable

import axis.android.sdk.common.objects.functional.Action1

class MessageDialogUiModel(
        val title: String?,
        val message: String?,
        val positiveButtonTitle: String?,
        var negativeButtonTitle: String? = null,
        var neutralButtonTitle: String? = null,
        var isCancelable: Boolean = true,
        val isDismissOnAction: Boolean = true
) : Parcelable {

    /**
     * Set by the constructors that take an action. It is not parceled.
     */
    var buttonAction: Action1<ButtonAction>? = null

    /**
     * No constructor here sets this field, and it is not parceled.
     */
    var cancelButtonAction: Action1<ButtonAction>? = null

    /**
     * Goes through the four-argument constructor first, so buttonAction is set before the negative
     * title is assigned.
     */
    constructor(title: String?, message: String?, positiveButtonTitle: String?,
                negativeButtonTitle: String?, buttonAction: Action1<ButtonAction>?) : this(title, message, positiveButtonTitle, buttonAction) {

        this.negativeButtonTitle = negativeButtonTitle
    }

    /**
     * Delegates through the five-argument constructor, so both buttonAction and the negative title
     * are set before the neutral title.
     */
    constructor(title: String?, message: String?, positiveButtonTitle: String?,
                negativeButtonTitle: String?, neutralButtonTitle: String?, buttonAction: Action1<ButtonAction>?) : this(title, message, positiveButtonTitle, negativeButtonTitle, buttonAction) {

        this.neutralButtonTitle = neutralButtonTitle
    }

    constructor(title: String?, message: String?, positiveButtonTitle: String?,
                buttonAction: Action1<ButtonAction>?) : this(title, message, positiveButtonTitle) {

        this.buttonAction = buttonAction
    }

    /**
     * The write order (five strings, then two ints) must match the read order in createFromParcel,
     * because a Parcel has no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(positiveButtonTitle)
        parcel.writeString(negativeButtonTitle)
        parcel.writeString(neutralButtonTitle)
        // Booleans are stored as 1 or 0, and read back as true for any nonzero value.
        parcel.writeInt(if (isCancelable) 1 else 0)
        parcel.writeInt(if (isDismissOnAction) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageDialogUiModel> {
            override fun createFromParcel(parcel: Parcel): MessageDialogUiModel {
                // Arguments are read in write order, so the first string is the title and the last
                // int is isDismissOnAction.
                return MessageDialogUiModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<MessageDialogUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
