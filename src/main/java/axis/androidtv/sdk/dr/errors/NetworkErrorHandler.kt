package axis.androidtv.sdk.dr.errors

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Shows the "server not reachable" dialog on [activity] whenever a request fails on the network
 * (the bus's network errors). It ties itself to the activity's lifecycle, so the caller need not
 * keep it: it stops listening when the activity is destroyed. While a dialog with [dialogTag] is
 * shown, further errors add no second one.
 */
class NetworkErrorHandler(
    private val activity: AppCompatActivity,
    private val dialogTag: String
) : DefaultLifecycleObserver {

    private val disposable: Disposable = RxEventBus.getInstance().networkError
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ showNetworkErrorDialog() }) { throwable -> AxisLogger.instance().e("Network error stream failed", throwable) }

    init {
        activity.lifecycle.addObserver(this)
    }

    private fun showNetworkErrorDialog() {
        val fragmentManager = activity.supportFragmentManager
        // No dialog may be added once the state is saved, and a shown one is not stacked again.
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            || fragmentManager.isStateSaved
            || fragmentManager.findFragmentByTag(dialogTag) != null
        ) {
            return
        }
        DialogFactory.createServerNotReachableDialog(activity, null).show(fragmentManager, dialogTag)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposable.dispose()
        owner.lifecycle.removeObserver(this)
    }
}
