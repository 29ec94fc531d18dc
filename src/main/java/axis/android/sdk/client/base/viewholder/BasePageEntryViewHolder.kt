/*
 * Base RecyclerView holder for a page entry that ties the row to its fragment's disposables and
 * view model and gives subclasses hooks for binding, attach and detach. The first two constructors
 * build content through registerViewItems, which uses a subclass's createViewBinding result or
 * else inflates rowResourceId into itemView. The ViewBinding constructor uses the binding root as
 * itemView and skips that step. A lifecycle observer clears the binding when the fragment is
 * destroyed. Bookkeeping for empty entries is forwarded to DrPageCacheManager.
 */
package axis.android.sdk.client.base.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.templates.pageentry.base.viewholder.ListItemSummaryViewHolder
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.client.util.LayoutMarginUtil
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.Tuple2
import axis.android.sdk.dr.util.DrPageCacheManager
import axis.android.sdk.uicomponents.UiUtils

import io.reactivex.disposables.CompositeDisposable

abstract class BasePageEntryViewHolder<V : BasePageEntryViewModel> : RecyclerView.ViewHolder, LayoutMarginHandler {

    /**
     * Taken from the host BaseFragment, so subscriptions added here belong to the fragment. For
     * any other fragment type the cast failure is only logged, and this field stays uninitialized.
     */
    protected lateinit var compositeDisposable: CompositeDisposable
    protected lateinit var listEntryItemAdapter: RecyclerView.Adapter<ListItemSummaryViewHolder>
    @JvmField
    protected var rowResourceId: Int = 0

    @JvmField
    var entryVm: V

    @JvmField
    val pageFragment: Fragment

    var viewBinding: ViewBinding? = null
        protected set

    /**
     * registerViewItems runs after pageFragment and rowResourceId are set, because it reads both.
     * Since it calls open methods from the constructor, subclass fields are not yet initialized
     * when createViewBinding runs.
     */
    constructor(itemView: View, pageFragment: Fragment, rowResourceId: Int, entryVm: V) : super(itemView) {
        this.pageFragment = pageFragment
        try {
            this.compositeDisposable = (pageFragment as BaseFragment).disposables
        }catch (e : ClassCastException) {
            AxisLogger.instance().e(TAG, "Could not retrieve subscriptions", e)
        }
        this.rowResourceId = rowResourceId
        this.entryVm = entryVm
        this.registerViewItems()
    }

    constructor(itemView: View, pageFragment: Fragment, entryVm: V) : super(itemView) {
        this.pageFragment = pageFragment
        try {
            this.compositeDisposable = (pageFragment as BaseFragment).disposables
        }catch (e : ClassCastException) {
            AxisLogger.instance().e(TAG, "Could not retrieve subscriptions", e)
        }
        this.entryVm = entryVm
        this.registerViewItems()
    }

    /**
     * This constructor adds no content view and registers no destroy observer, so viewBinding
     * stays null unless a subclass sets it.
     */
    constructor(binding : ViewBinding, pageFragment: Fragment, entryVm: V) : super(binding.root){
        this.pageFragment = pageFragment
        try {
            this.compositeDisposable = (pageFragment as BaseFragment).disposables
        }catch (e : ClassCastException) {
            AxisLogger.instance().e(TAG, "Could not retrieve subscriptions", e)
        }
        this.entryVm = entryVm
    }

    protected open fun registerViewItems(){
        val inflateLayoutInflater = LayoutInflater.from(itemView.context)
        viewBinding = createViewBinding(inflateLayoutInflater)
        if (viewBinding != null){
            (itemView as ViewGroup).addView(viewBinding!!.root)
        }else{
            (itemView as ViewGroup).addView(inflateLayoutInflater.inflate(rowResourceId, null, false))
        }
        onFragmentDestroy()
    }

    /**
     * Clearing viewBinding on destroy keeps the destroyed view hierarchy from staying reachable
     * through this holder. Each registerViewItems call adds another observer.
     */
    private fun onFragmentDestroy()  {
        pageFragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                viewBinding = null
            }
        })
    }

    protected open fun createViewBinding(layoutInflater: LayoutInflater) : ViewBinding? = null

    protected fun getString(@StringRes stringRes: Int) : String{
        return UiUtils.getStringRes(itemView.context, stringRes)
    }

    protected fun getString(@StringRes stringRes: Int, vararg formatArgs: Any) : String{
        return UiUtils.getStringRes(itemView.context, stringRes, *formatArgs)
    }

    protected fun isTablet() : Boolean {
        return UiUtils.isTablet(itemView.context)
    }

    protected open fun onError(throwable: Throwable) {
        RxEventBus.getInstance().postShowErrorDialogEvent(throwable)
    }

    override fun setVerticalMargins(topMargin: Int, bottomMargin: Int) {
        clearVerticalMargin(topMargin, bottomMargin)
    }

    open fun clearVerticalMargin(topMargin: Int, bottomMargin: Int) {
        LayoutMarginUtil.setVerticalMargins(itemView, topMargin, bottomMargin)
    }

    open fun bindPageEntry(){}

    open fun unbind(){}

    open fun onAttach(){}
    open fun onDetach(){}

    open fun removePageEntryFromEmpty(pagePath: String?, pageEntryId: String?) {
        DrPageCacheManager.removeEntryFromEmpty(pagePath, pageEntryId)
    }

    protected open fun addPageEntryToEmpty() {
        // Passes the current bindingAdapterPosition, which is RecyclerView.NO_POSITION (-1) while
        // the holder is not bound.
        entryVm.addPageEntryToEmpty(bindingAdapterPosition)
    }

    /**
     * Stores a Tuple2 of entry id and position, for example (id, 3), under pagePath.
     */
    fun addPageEntryToEmpty(adapterPosition: Int, pagePath: String?, pageEntryId: String) {
        DrPageCacheManager.addEntryToEmpty(pagePath, Tuple2.create(pageEntryId, adapterPosition))
    }

    companion object {
        val TAG = "BasePageEntryViewHolder"
        const val SPACING_DEFAULT = -1
    }
}
