/*
 * Watches network availability through the platform connectivity service and mirrors it into a
 * shared ConnectivityModel. Construction sets the model's state from a one-off availability check,
 * then requests an internet-capable Wi-Fi or cellular network with a callback. When a network
 * becomes available, the model is marked connected at once. A loss is reported only after a
 * three-second delay, and a new availability cancels that delay, so brief drops are not reported.
 * Each reported change also refreshes the model's transport type.
 */
package axis.android.sdk.common.network

import android.content.Context
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import axis.android.sdk.common.util.ControlAssistance

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class ConnectivityManager constructor(context: Context, connectivityModel: ConnectivityModel) {

    private val connectivityManager: android.net.ConnectivityManager
    @Suppress("DEPRECATION")
    private val networkRequest: NetworkRequest
    @Suppress("DEPRECATION")
    internal var connectivityModel: ConnectivityModel

    @Suppress("DEPRECATION")
    private val networkCallback = object : android.net.ConnectivityManager.NetworkCallback() {

        // Pending delayed-disconnect timer; onAvailable disposes it, so a loss followed by
        // recovery within three seconds leaves the model connected.
        var networkTimeout: Disposable? = null

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            networkTimeout?.dispose()
            this@ConnectivityManager.connectivityModel.updateConnectivityState(ConnectivityModel.State.CONNECTED)
            updateNetworkType(network)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // For example, a loss at t=0 followed by availability at t=2s disposes this timer;
            // with no recovery, DISCONNECTED is published at t=3s on the main thread.
            networkTimeout =
                    Single.timer(3, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                this@ConnectivityManager.connectivityModel.updateConnectivityState(ConnectivityModel.State.DISCONNECTED)
                                updateNetworkType(network)

                            }
        }
    }

    init {
        this.connectivityModel = connectivityModel
        @Suppress("DEPRECATION")
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as android.net.ConnectivityManager

        //Set initial connectivity state
        connectivityModel.updateConnectivityState(
                if (ControlAssistance.isNetworkAvailable(context))
                    ConnectivityModel.State.CONNECTED
                else ConnectivityModel.State.DISCONNECTED)

        @Suppress("DEPRECATION")
        networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()

        // Called last so that networkRequest and the starting state are set before any callback
        // can run.
        observeNetwork()

    }

    @Suppress("DEPRECATION")
    private fun observeNetwork() {
        connectivityManager.requestNetwork(networkRequest, networkCallback)
    }

    /**
     * Wi-Fi is checked first, so a network with both transports counts as WIFI; null capabilities
     * fall through to UNKNOWN.
     */
    internal fun updateNetworkType(network: Network) {
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
            connectivityModel.type = ConnectivityModel.Type.WIFI
        } else if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) {
            connectivityModel.type = ConnectivityModel.Type.MOBILE
        } else {
            connectivityModel.type = ConnectivityModel.Type.UNKNOWN
        }
    }
}
