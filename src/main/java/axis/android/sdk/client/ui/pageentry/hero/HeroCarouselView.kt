/*
 * Base for one hero carousel page, filled from a list row element. bind stores the row's
 * ItemSummary, creates an ImageLoader for this view and then calls the subclass's setup.
 * Subclasses can use compositeDisposable for their subscriptions.
 */
package axis.android.sdk.client.ui.pageentry.hero

import android.content.Context
import android.widget.FrameLayout

import androidx.annotation.LayoutRes

import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.client.content.listentry.ListItemSummaryManager
import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.service.model.ItemSummary

import io.reactivex.disposables.CompositeDisposable

/**
 * Class provides basic functionality for hero carousel view manipulation
 */
abstract class HeroCarouselView(context: Context) :
    FrameLayout(context), ListItemSummaryManager.RowElementBindable {

    protected val compositeDisposable = CompositeDisposable()

    protected lateinit var itemSummary: ItemSummary
    protected var imageLoader: ImageLoader? = null

    protected abstract fun setup()

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * itemSummary and imageLoader are set before setup runs, so setup can read both. Reading
     * itemSummary before a non-null bind throws, because the property is lateinit.
     */
    override fun bind(listItemRowElement: ListItemRowElement?) {
        // A null element returns early and leaves the view's earlier state as it was.
        if (listItemRowElement == null) return
        itemSummary = listItemRowElement.itemSummary
        imageLoader = ImageLoader(this)
        setup()
    }
}
