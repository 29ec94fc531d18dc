/*
 * Holds the language names shown by a language picker, the index to preselect, and a callback that
 * takes the chosen index. Instances pass between Android components as a Parcelable. Only the list
 * and the default position go into the parcel, so an instance rebuilt through CREATOR has a null
 * selection callback.
 */
package axis.android.sdk.client.multilingual.model;

import android.os.Parcel;
import android.os.Parcelable;

import axis.android.sdk.common.objects.functional.Action1;

import java.util.Collections;
import java.util.List;

public class LanguageSelectorUiModel implements Parcelable {
    private List<String> languages;
    private int defaultPosition;
    /**
     * Not written to the parcel, so this is null for any instance created from a Parcel.
     */
    private Action1<Integer> selectedAction;

    public static final Parcelable.Creator<LanguageSelectorUiModel> CREATOR = new Parcelable.Creator<LanguageSelectorUiModel>() {
        @Override
        public LanguageSelectorUiModel createFromParcel(Parcel source) {
            return new LanguageSelectorUiModel(source);
        }

        @Override
        public LanguageSelectorUiModel[] newArray(int size) {
            return new LanguageSelectorUiModel[size];
        }
    };

    public LanguageSelectorUiModel(List<String> languages, int defaultPosition, Action1<Integer> selectedAction) {
        this.languages = languages;
        this.defaultPosition = defaultPosition;
        this.selectedAction = selectedAction;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them (list, then int); changing one
     * side without the other misreads the data. A null list comes back as an immutable empty list.
     */
    protected LanguageSelectorUiModel(Parcel in) {
        List<String> rawList = in.createStringArrayList();
        this.languages = rawList == null ? Collections.emptyList() : rawList;
        this.defaultPosition = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.languages);
        dest.writeInt(this.defaultPosition);
    }

    public List<String> getLanguages() {
        return languages;
    }

    public int getDefaultPosition() {
        return defaultPosition;
    }

    public Action1<Integer> getSelectedAction() {
        return selectedAction;
    }
}
