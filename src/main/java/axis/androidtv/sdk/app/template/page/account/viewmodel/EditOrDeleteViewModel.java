package axis.androidtv.sdk.app.template.page.account.viewmodel;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

/**
 * The choice offered for a profile picked on the account page: edit it or delete it. The screen
 * that asked listens to getChoices(); a choice is sent once, CANCEL when the user backs out.
 */
public class EditOrDeleteViewModel {

    public enum Choice {
        EDIT, DELETE, CANCEL
    }

    private final PublishRelay<Choice> choiceRelay = PublishRelay.create();
    private String profileName;
    private boolean deleteAllowed;
    private boolean chosen;

    public EditOrDeleteViewModel() {
        // The profile is set by the screen that shows the choice.
    }

    public void setProfile(String profileName, boolean deleteAllowed) {
        this.profileName = profileName;
        this.deleteAllowed = deleteAllowed;
    }

    public String getProfileName() {
        return profileName;
    }

    /**
     * The primary profile and the one being watched have no delete choice.
     */
    public boolean isDeleteAllowed() {
        return deleteAllowed;
    }

    public Observable<Choice> getChoices() {
        return choiceRelay;
    }

    public void edit() {
        choose(Choice.EDIT);
    }

    public void delete() {
        if (deleteAllowed) {
            choose(Choice.DELETE);
        }
    }

    public void cancel() {
        choose(Choice.CANCEL);
    }

    private void choose(Choice choice) {
        if (!chosen) {
            chosen = true;
            choiceRelay.accept(choice);
        }
    }
}
