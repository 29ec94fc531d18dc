/*
 * Singleton holding the latest connectivity state and transport type. Every state update,
 * including a repeat of the same state, is published through the relay to subscribers.
 */
package axis.android.sdk.common.network

import com.jakewharton.rxrelay2.PublishRelay

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Connectivity Listener which has the information about the network connected state
 */
@Singleton
class ConnectivityModel @Inject constructor() {

    companion object {
        private const val POOR_CONNECTIVITY_TIMEOUT = 3000
    }

    val responseTimeMillis: Long = Calendar.getInstance().timeInMillis
    val connectivityChangesRelay: PublishRelay<State> = PublishRelay.create()
    var state = State.DISCONNECTED
    var type = Type.WIFI

    fun updateConnectivityState(state: State) {
        this.state = state
        connectivityChangesRelay.accept(state)
    }

    /**
     * Measures from the fixed construction time. For example, a model created at 0 ms and
     * CONNECTED at 3500 ms gives 3500 > 3000, so the result is true. When DISCONNECTED, the result
     * is always false.
     */
    fun isPoorConnectivity(): Boolean {
        return state != State.DISCONNECTED &&
                (Calendar.getInstance().timeInMillis.minus(responseTimeMillis) >
                        POOR_CONNECTIVITY_TIMEOUT)
    }

    enum class State {
        DISCONNECTED, POOR_CONNECTIVITY, CONNECTED
    }

    enum class Type {
        WIFI, MOBILE, UNKNOWN
    }
}
