package axis.android.sdk.client.account

import axis.android.sdk.common.extension.isNotNull

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PinHelper @Inject constructor(
        private val accountActions: AccountActions) {

    /**
     * Change the PIN using the supplied credentials.
     *
     * @param pin       the desired PIN. Should have length of PIN_LENGTH_MAX
     * @param password  the current, unchanged password
     * @param email     the current, unchanged email
     * @return Completable that emits success or error accordingly.
     */
    fun changePin(pin: String, password: String, email: String): Completable {
        // The arguments are reordered here: the action takes email, password, pin.
        return accountActions.changePin(email, password, pin)
    }

    /**
     * Change the PIN using a change PIN request built from the desired PIN.
     *
     * @param pin the currently desired PIN
     * @return Completable that emits success or error accordingly.
     */
    fun changePin(pin: String): Completable {
        // This overload sends only the PIN, with no password or email.
        return accountActions.changePin(TokenRequestUtils.changePinRequest(pin))
    }

    /**
     * Find out if the PIN is enabled or disabled
     * @return true if PIN is enabled, otherwise false
     */
    fun isPinEnabled(): Boolean {
        return accountActions.accountModel.isPinEnabled
    }

    /**
     * @param pin the PIN to test
     * @return true if pin has length of PIN_LENGTH_MAX.
     */
    fun isValidPinLength(pin: String?): Boolean {
        // Null always fails. Only the length is checked, so any four characters pass, digits or
        // not.
        return pin.isNotNull() && (pin?.length == PIN_LENGTH_MAX)
    }

    companion object {
        private const val PIN_LENGTH_MAX = 4
    }
}
