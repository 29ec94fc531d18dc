/*
 * Wraps a DataStoreManager so callers can read and write a consent string without suspending:
 * writes and removal are launched on the injected scope and return at once, while reads block.
 */
package axis.android.sdk.dr.consent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ConsentRepository(
    private val dataStoreManager: DataStoreManager,
    private val externalCoroutineScope: CoroutineScope
) {

    /**
     * A null consent is skipped and leaves any stored value untouched; non-null writes run
     * asynchronously and are not awaited, so an immediate read may still see the old value.
     */
    fun updateConsent(consent: String?) {
        consent?.let {
            externalCoroutineScope.launch {
                dataStoreManager.updateConsent(consent)
            }
        }
    }

    // Blocks the calling thread until the first stored value is read.
    fun getConsent(): String = runBlocking(externalCoroutineScope.coroutineContext) {
        dataStoreManager.consentFlow.first()
    }

    fun removeConsent() {
        externalCoroutineScope.launch { dataStoreManager.removeConsent() }
    }
}
