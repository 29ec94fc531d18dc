/*
 * Abstract base for TV player screens that use the old player layout. It inflates the layout
 * bindings, builds the two view models and offers shared helpers for recommendations, error
 * dialogs and system UI. Subclasses supply playback, endboard and item-info behaviour through the
 * abstract methods. setContentViewBinding must run before anything touches binding or
 * controlsBinding. initViewModels must run after injection has filled both factories and before
 * the recommendation helpers read viewModel. endboardManager, exoPlayerSurface, playerManager and
 * debugOverlayUI are never assigned here, so subclasses must set them up.
 */
package axis.androidtv.sdk.app.player.activity

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.core.util.Pair
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import axis.android.sdk.client.base.BaseActivity
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.extension.setupRecommendationsItemConfig
import axis.android.sdk.client.ui.pageentry.PageEntryTemplate
import axis.android.sdk.client.util.DeviceUtils
import axis.android.sdk.common.bingemarkers.TimeCodeWrapper
import axis.android.sdk.dr.player.ui.DrPlaybackUI
import axis.android.sdk.dr.shared.player.DebugOverlayUI
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.ActivityOldPlayerBinding
import axis.androidtv.sdk.app.databinding.ExoPlayerControlViewBinding
import axis.androidtv.sdk.app.player.ExoPlayerSurface
import axis.androidtv.sdk.app.player.PlayerManager
import axis.androidtv.sdk.app.player.endboard.DrEndboardManager
import axis.androidtv.sdk.app.player.endboard.recommendations.ListItemConfigHelperUtil
import axis.androidtv.sdk.app.player.viewmodel.KPlayerVM
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModelFactory
import axis.androidtv.sdk.app.player.viewmodel.TvPlayerViewModel
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogFactory
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

/**
 * Base Activity for the old player layout
 */
abstract class BasePlayerActivity : BaseActivity(), DrPlaybackUI {

    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    protected val handler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var viewModelFactory: Provider<KPlayerVM>
    protected lateinit var kPlayerVM: KPlayerVM

    @Inject
    lateinit var playerViewModelFactory: PlayerViewModelFactory
    protected lateinit var viewModel: TvPlayerViewModel

    protected lateinit var binding: ActivityOldPlayerBinding
    protected lateinit var controlsBinding: ExoPlayerControlViewBinding

    protected lateinit var debugOverlayUI: DebugOverlayUI

    protected lateinit var endboardManager: DrEndboardManager

    protected lateinit var exoPlayerSurface: ExoPlayerSurface

    protected lateinit var playerManager: PlayerManager

    /**
     * Starts as null and is only declared here; subclasses assign and read it.
     */
    protected var activeTimeCode: TimeCodeWrapper? = null

    override fun setContentViewBinding() {
        binding = ActivityOldPlayerBinding.inflate(layoutInflater)
        // The controls binding attaches to the scrollview view inside the inflated root, so it can
        // only follow the inflate call.
        controlsBinding = ExoPlayerControlViewBinding.bind(binding.root.findViewById(R.id.scrollview))
        setContentView(binding.root)
    }

    fun initViewModels() {
        // The provider keeps one TvPlayerViewModel per activity scope, but initialize is still
        // called with the device name and id every time this method runs.
        viewModel = ViewModelProvider(this, playerViewModelFactory).get(TvPlayerViewModel::class.java)
        viewModel.initialize(DeviceUtils.getDeviceName(this), DeviceUtils.getDeviceID(this))

        // The KPlayerVM instance comes from the injected provider
        kPlayerVM = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The injected provider is only consulted when the activity's store holds no
                // KPlayerVM yet. The cast is unchecked because this factory is only ever asked for
                // KPlayerVM.
                return viewModelFactory.get() as T
            }
        }).get(KPlayerVM::class.java)
    }

    fun hideSystemUi() {
        val decorView = window.decorView
        UiUtils.hideSystemUi(decorView)
    }

    fun createItemConfigForRecommendations() : ListItemConfigHelper {
        // The current item's type selects the recommendation config, and a click on a recommended
        // summary is routed to the subclass's openItemDetails.
        val type = viewModel.item.type
        return ListItemConfigHelperUtil.getItemConfigForRecommendations(type, this) { itemSummary ->
            openItemDetails(itemSummary)
        }
    }

    fun setupRecommendationsItemConfig(itemConfig: ListItemConfigHelper, relatedContent: ItemList) {
        // Fills the config with the related list, the localized title and activity-bar labels, the
        // T_1_DARK template value, the current item and the page path, all read from viewModel.
        itemConfig.setupRecommendationsItemConfig(
            relatedContent,
            getString(R.string.related),
            getString(R.string.end_board_activity_bar_label),
            PageEntryTemplate.T_1_DARK.templateValue, viewModel.item, viewModel.pagePath
        )
    }

    /**
     * Show an error dialog
     *
     * @param errorTitleAndMessage title and message for the dialog
     */
    fun showErrorDialog(errorTitleAndMessage: Pair<String, String>) {
        // Confirming the dialog always ends the activity through finishActivity; the received
        // action is ignored, and the tag names the fragment in the manager.
        DialogFactory.createConfirmationDialog(errorTitleAndMessage.first,
            errorTitleAndMessage.second,
            getString(R.string.dlg_btn_ok)) {
                action ->
            finishActivity()
        }.show(
            supportFragmentManager, "player_error_dialog")
    }

    /**
     * Checks the lateinit backing field, so callers can avoid the exception Kotlin throws when
     * endboardManager is read before a subclass assigns it.
     */
    fun isEndboardManagerSet(): Boolean = this::endboardManager.isInitialized

    abstract fun calculateTitleTopMargin()
    abstract fun setLiveItemInfo()
    abstract fun setEpisodeInformation(item: ItemSummary, infoView: TextView, titleView: TextView)
    abstract fun openItemDetails(itemSummary: ItemSummary)
    abstract fun openDetails(item: ItemDetail)
    abstract fun showEndBoard()
    abstract fun hideEndBoard()
    abstract fun playDefaultStream()
    abstract fun playUri(uri: Uri, resetPosition: Boolean)
    abstract fun getPlayerCurrentPosition(): Long
    abstract fun showSkipButtonAuto()
    abstract fun accIconOn(condition: Boolean)
    abstract fun synBtnOn(condition: Boolean)
    abstract fun synBtnOff(condition: Boolean)
    abstract fun isLoadingNext(): Boolean
    abstract fun handleSavePreferences(completable: Completable)
}
