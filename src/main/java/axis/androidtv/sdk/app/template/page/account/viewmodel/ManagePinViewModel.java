package axis.androidtv.sdk.app.template.page.account.viewmodel;

import axis.android.sdk.client.account.PinHelper;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * The account PIN as the profile screens need it: whether one is set, whether a typed PIN is
 * acceptable (PinHelper's rule: exactly 4 characters) and setting a new one (PUT account/pin).
 */
public class ManagePinViewModel {

    private final PinHelper pinHelper;

    @Inject
    public ManagePinViewModel(PinHelper pinHelper) {
        this.pinHelper = pinHelper;
    }

    public boolean isPinEnabled() {
        return pinHelper.isPinEnabled();
    }

    public boolean isValidPin(String pin) {
        return pinHelper.isValidPinLength(pin);
    }

    /**
     * Completes once the PIN is saved and the account reloaded, so isPinEnabled() is then true.
     */
    public Completable createPin(String pin) {
        return pinHelper.changePin(pin);
    }
}
