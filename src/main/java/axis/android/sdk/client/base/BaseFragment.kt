/*
 * Base fragment that injects its dependencies on attach, inflates the layout named by getLayoutId,
 * and disposes its shared CompositeDisposable on destroy. Subclasses add their Rx subscriptions to
 * disposables, and they end when the fragment is destroyed unless unbind is overridden without
 * calling super.
 */
package axis.android.sdk.client.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import axis.android.sdk.common.log.AxisLogger

import dagger.android.support.AndroidSupportInjection

import io.reactivex.disposables.CompositeDisposable

abstract class BaseFragment : Fragment() {

    @JvmField
    var disposables: CompositeDisposable = CompositeDisposable()

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so injected members are set before later
        // lifecycle steps use them.
        inject()
        super.onAttach(context)
    }

    /**
     * Sets the injected members; a fragment the component has no injector for sets them itself.
     */
    protected open fun inject() {
        AndroidSupportInjection.inject(this)
    }

    override fun onDestroy() {
        unbind()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    protected open fun unbind() {
        // A disposed CompositeDisposable stays disposed and disposes anything added later, so
        // subscriptions made after this are ended at once.
        disposables.dispose()
    }

    fun logCommonError(throwable: Throwable) {
        AxisLogger.instance().e("Error occurred", throwable)
    }

    protected fun showAlertDialog(dialogFragment: DialogFragment) {
        // requireActivity throws when the fragment is not attached to an activity.
        dialogFragment.show(requireActivity().supportFragmentManager, CREATE_ALERT_DIALOG)
    }

    companion object {
        const val CREATE_ALERT_DIALOG = "create_alert_dialog"
    }
}
