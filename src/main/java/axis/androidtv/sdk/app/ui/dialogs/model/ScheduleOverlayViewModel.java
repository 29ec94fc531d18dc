/*
 * Holds the text and behaviour settings for a schedule overlay dialog: a title, a description,
 * three button titles, and time, classification and category strings, plus a button callback and
 * three flags. The public constructor sets the title, description, callback and flags, and the
 * other strings are set afterwards through setters. Parcel support writes and reads only the eight
 * strings, in one fixed order, so the callback and flags are not carried through a Parcel.
 */
package axis.androidtv.sdk.app.ui.dialogs.model;

import android.os.Parcel;
import android.os.Parcelable;

import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.common.objects.functional.Action1;

public class ScheduleOverlayViewModel implements Parcelable {
    private String title;
    private String description;
    private String positiveButtonTitle;
    private String neutralButtonTitle;
    private String negativeButtonTitle;
    private String time;
    private String classification;
    private String category;
    /**
     * These three defaults of true are what an instance rebuilt from a Parcel keeps, because the
     * Parcel constructor never assigns them.
     */
    private boolean cancelable = true;
    private boolean hideWithNeutralClick = true;
    private boolean hideWithPositiveClick = true;
    /**
     * Callback that receives the pressed button's action. It is not written to a Parcel, so it is
     * null on an instance made by CREATOR.
     */
    private Action1<ButtonAction> buttonAction;

    /**
     * Leaves the three button titles, time, classification and category null until their setters
     * run.
     */
    public ScheduleOverlayViewModel(String title,
                                    String description,
                                    Action1<ButtonAction> buttonAction,
                                    boolean cancelable,
                                    boolean hideWithNeutralClick,
                                    boolean hideWithPositiveClick) {
        this.title = title;
        this.description = description;
        this.buttonAction = buttonAction;
        this.cancelable = cancelable;
        this.hideWithNeutralClick = hideWithNeutralClick;
        this.hideWithPositiveClick = hideWithPositiveClick;
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side without the other shifts every later value into the wrong
     * field.
     */
    private ScheduleOverlayViewModel(Parcel in) {
        title = in.readString();
        description = in.readString();
        positiveButtonTitle = in.readString();
        neutralButtonTitle = in.readString();
        negativeButtonTitle = in.readString();
        time = in.readString();
        classification = in.readString();
        category = in.readString();
    }

    /**
     * Writes only the string fields. A null string is written as null and read back as null by
     * readString, so unset titles stay unset after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(positiveButtonTitle);
        dest.writeString(neutralButtonTitle);
        dest.writeString(negativeButtonTitle);
        dest.writeString(time);
        dest.writeString(classification);
        dest.writeString(category);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Android's Parcelable mechanism looks up this public static field by name to rebuild
     * instances.
     */
    public static final Creator<ScheduleOverlayViewModel> CREATOR = new Creator<ScheduleOverlayViewModel>() {
        @Override
        public ScheduleOverlayViewModel createFromParcel(Parcel in) {
            return new ScheduleOverlayViewModel(in);
        }

        @Override
        public ScheduleOverlayViewModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, used when a Parcel reads an array
            // of these models.
            return new ScheduleOverlayViewModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPositiveButtonTitle() {
        return positiveButtonTitle;
    }

    public void setPositiveButtonTitle(String positiveButtonTitle) {
        this.positiveButtonTitle = positiveButtonTitle;
    }

    public String getNeutralButtonTitle() {
        return neutralButtonTitle;
    }

    public void setNeutralButtonTitle(String neutralButtonTitle) {
        this.neutralButtonTitle = neutralButtonTitle;
    }

    public String getNegativeButtonTitle() {
        return negativeButtonTitle;
    }

    public void setNegativeButtonTitle(String negativeButtonTitle) {
        this.negativeButtonTitle = negativeButtonTitle;
    }

    /**
     * May return null, either when null was passed in or after the object was rebuilt from a
     * Parcel.
     */
    public Action1<ButtonAction> getButtonAction() {
        return buttonAction;
    }

    public void setButtonAction(Action1<ButtonAction> buttonAction) {
        this.buttonAction = buttonAction;
    }

    /**
     * Reports the value given to the constructor or setter, but an unparceled copy always reports
     * true.
     */
    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    /**
     * Like the neutral-click flag, this one is kept only in memory, so a Parcel round trip resets
     * it to true.
     */
    public boolean isHideWithPositiveClick() {
        return hideWithPositiveClick;
    }

    public void setHideWithPositiveClick(boolean hideWithPositiveClick) {
        this.hideWithPositiveClick = hideWithPositiveClick;
    }

    public boolean isHideWithNeutralClick() {
        return hideWithNeutralClick;
    }

    public void setHideWithNeutralClick(boolean hideWithNeutralClick) {
        this.hideWithNeutralClick = hideWithNeutralClick;
    }
}
