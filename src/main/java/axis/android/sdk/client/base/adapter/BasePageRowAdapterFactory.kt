package axis.android.sdk.client.base.adapter

import androidx.fragment.app.Fragment

import axis.android.sdk.service.model.Page

import io.reactivex.disposables.CompositeDisposable

/**
 * Makes the adapter of a page's rows. The store is the page view model's shared map, and row
 * subscriptions go into the fragment's disposables.
 */
interface BasePageRowAdapterFactory {

    fun create(page: Page,
               fragment: Fragment,
               store: MutableMap<Any, Any>,
               disposables: CompositeDisposable): BasePageRowAdapter
}
