/*
 * Hosts one page route in a full-screen container. The route comes from the intent, either as a
 * parcelled PageRoute or as a path looked up through the injected PageNavigator. initialise then
 * listens to the page model's stack actions and adds SinglePageFragment once. Stack actions that
 * lead to another page finish the activity, PAGE_NOT_FOUND shows a not-found dialog, and BACK and
 * that dialog close through finishWithPageRoute.
 */
package axis.androidtv.sdk.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout

import axis.android.sdk.client.base.BaseActivity
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.navigation.api.StackAction
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.page.singlepage.SinglePageFragment
import axis.androidtv.sdk.app.utils.DialogUtils
import axis.androidtv.sdk.dr.errors.NetworkErrorHandler

import dagger.android.AndroidInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

/**
 * Shows one page on its own, such as an editorial page (SinglePageFragment). BACK closes it and
 * takes its route off the page stack; a link on the page to another page closes it too, so the main
 * screen below shows that page. A page that is not found is reported and closes the activity.
 */
class SinglePageActivity : BaseActivity() {

    @Inject
    lateinit var pageNavigator: PageNavigator

    private var pageRoute: PageRoute? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // pageNavigator is injected before super.onCreate, the usual order for AndroidInjection,
        // so it is set for everything that follows.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setContentViewBinding() {
        // The container's id is the one SinglePageFragment is placed into in initialise.
        setContentView(FrameLayout(this).apply { id = R.id.single_page_container })
    }

    override fun initialise() {
        // Created with MESSAGE_DIALOG_TAG, the same tag showPageNotFound checks before showing its
        // dialog.
        NetworkErrorHandler(this, MESSAGE_DIALOG_TAG)
        // The route extra wins over the path extra; a path the navigator cannot resolve leaves
        // route null, which ends in the not-found handling below.
        val route = intent.getParcelableExtra<PageRoute>(EXTRA_PAGE_ROUTE)
            ?: intent.getStringExtra(EXTRA_PAGE_PATH)?.let { pageNavigator.lookupPageRouteWithPath(it) }
        pageRoute = route
        if (route == null) {
            AxisLogger.instance().e("SinglePageActivity started without a page")
            showPageNotFound()
            return
        }
        pageNavigator.pageModel.updateAction
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { AxisLogger.instance().e(it.message) }, onNext = { onPageUpdate(it.first) })
            .addTo(disposables)
        // After a recreation the fragment manager restores the fragment under its tag, so this
        // check keeps a second copy from being added.
        if (supportFragmentManager.findFragmentByTag(SinglePageFragment.TAG) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.single_page_container, SinglePageFragment.newInstance(route), SinglePageFragment.TAG)
                .commit()
        }
    }

    override fun setOfflineActionClickListener() {
        // No offline action on a single page.
    }

    private fun onPageUpdate(action: StackAction) {
        when (action) {
            StackAction.PAGE_NOT_FOUND -> showPageNotFound()
            // These actions mean the navigator has moved to another page, so the activity finishes
            // without popping the stack: the new route is now the current one and the main screen
            // below shows it.
            StackAction.PUSHED, StackAction.ROOT_PUSHED, StackAction.PAGE_EXTERNAL, StackAction.PAGE_WATCH,
            StackAction.PAGE_WATCH_LIVE, StackAction.PAGE_LIVE_TO_VOD -> finish()
            else -> {
            }
        }
    }

    private fun showPageNotFound() {
        val dialog = DialogUtils.createDialogWithCode(this, DialogUtils.NOT_FOUND) { finishWithPageRoute() }
        // With no dialog, or after the state is saved (when showing a dialog fragment would
        // throw), the activity closes at once; the tag check keeps a repeated PAGE_NOT_FOUND from
        // stacking a second dialog.
        if (dialog == null || supportFragmentManager.isStateSaved) {
            finishWithPageRoute()
        } else if (supportFragmentManager.findFragmentByTag(MESSAGE_DIALOG_TAG) == null) {
            dialog.show(supportFragmentManager, MESSAGE_DIALOG_TAG)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishWithPageRoute()
    }

    /**
     * Closes the activity, taking its page off the page stack when it is still the current one.
     */
    private fun finishWithPageRoute() {
        val pageModel = pageNavigator.pageModel
        val path = pageRoute?.path
        // Pops only while this page is still on top: with "/editorial/x" pushed and still current
        // it is popped, but if another route was pushed over it the stack is left as it is.
        if (path != null && pageModel.pageRoute?.path == path) {
            pageModel.popPageRouteStack()
        }
        finish()
    }

    companion object {
        private const val EXTRA_PAGE_ROUTE = "page_route"
        private const val EXTRA_PAGE_PATH = "page_path"
        private const val MESSAGE_DIALOG_TAG = "message_dialog"

        @JvmStatic
        fun createIntent(context: Context, pageRoute: PageRoute): Intent =
            Intent(context, SinglePageActivity::class.java).putExtra(EXTRA_PAGE_ROUTE, pageRoute as Parcelable)

        @JvmStatic
        fun createIntent(context: Context, path: String): Intent =
            Intent(context, SinglePageActivity::class.java).putExtra(EXTRA_PAGE_PATH, path)
    }
}
