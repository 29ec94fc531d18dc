/*
 * Runs the end board shown when playback ends. showEndboard marks the board shown, reveals its
 * layout, loads the item's wallpaper and episode details, wires the replay and details buttons and
 * calls the caller's minimise action. It then hands off to DrChainplayManager when the view model
 * has a next chainplay item, and otherwise builds a horizontal row of related content.
 * endboardStatus records whether playback is minimised or maximised, and hideEndboard acts only in
 * the minimised state. activityBarHeight is shared between hideActivityRow, which saves the bar's
 * height before zeroing it, and populateEndBoardRow, which puts that height back.
 */
package axis.androidtv.sdk.app.player.endboard

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import axis.android.sdk.client.analytics.enums.AnalyticsEventAction
import axis.android.sdk.client.content.listentry.ListUtils
import axis.android.sdk.client.extension.setupRecommendationsItemConfig
import axis.android.sdk.client.ui.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.objects.functional.Action
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.player.EndboardStatus
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.setEpisodeInformation
import axis.android.sdk.uicomponents.extension.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.TvLayoutEndBoardBinding
import axis.androidtv.sdk.app.player.ExoPlayerSurface
import axis.androidtv.sdk.app.player.endboard.chainplay.DrChainplayManager
import axis.androidtv.sdk.app.player.endboard.recommendations.ListItemConfigHelperUtil
import axis.androidtv.sdk.app.player.viewmodel.TvPlayerViewModel
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.ListEntryItemAdapter

import com.google.gson.internal.LinkedTreeMap

import io.reactivex.disposables.CompositeDisposable

class DrEndboardManager(
    private val binding: TvLayoutEndBoardBinding,
    private val viewModel: TvPlayerViewModel,
    exoPlayerSurface: ExoPlayerSurface,
    private val imageLoader: ImageLoader,
    private val disposables: CompositeDisposable,

    ) {

    /**
     * Set to true by showEndboard; nothing in this class sets it back to false.
     */
    var isEndboardShown: Boolean = false
    var maximizeDisabled: Boolean = false
    /**
     * Cleared when the replay button is pressed, after the replay action has run.
     */
    var preventEndBoardTillNext: Boolean = false
    var endboardStatus: EndboardStatus = EndboardStatus.ENDBOARD_READY
    /**
     * Starts as true, so isPipFocusNotBlocked returns false until a caller changes this flag.
     */
    var pipFocusBlocked: Boolean = true

    /**
     * Stays null until hideActivityRow first runs. After that it holds the bar's height from
     * before it was set to 0.
     */
    private var activityBarHeight: Int? = null

    /**
     * Shares the view model, player surface and image loader with this manager, and draws into the
     * chainplay part of the same binding.
     */
    val chainplayManager = DrChainplayManager(
        binding.layoutChainPlay,
        viewModel,
        exoPlayerSurface,
        imageLoader,
        )

    fun setEndboardStatusMinimised() {
        this.endboardStatus = EndboardStatus.PIP_MINIMIZING
    }

    fun setEndboardStatusMaximised() {
        this.endboardStatus = EndboardStatus.PIP_MAXIMIZING
    }

    /**
     * ENDBOARD_READY and PIP_MAXIMIZING both count as not minimised here.
     */
    fun isEndboardNotMinimised(): Boolean {
        return !isEndboardMinimised()
    }

    fun isEndboardMinimised(): Boolean {
        return this.endboardStatus == EndboardStatus.PIP_MINIMIZING
    }
    fun showEndboard(
        backgroundImageView: ImageView,
        foregroundImageView: ImageView,
        minimisePlaybackAction: Action,
        openItemDetailsAction: Action1<ItemSummary>,
        replayAction: Action,
    ) {
        this.isEndboardShown = true
        with(binding) {
            binding.layoutEndBoard.show()
            binding.layoutEndBoard.announceForAccessibility(
                binding.layoutEndBoard.context.getString(R.string.end_board_activity_bar_label)
            )
            imageLoader.loadImage(
                backgroundImageView,
                viewModel.item.images,
                ImageType.fromString("wallpaper"), null)

            // The title view is passed along with the item, so the episode info and the title are
            // filled in by the same call.
            binding.endBoardEpisodeInfo.setEpisodeInformation(viewModel.item, binding.endBoardTitle, "ExtraDetails")
            binding.replayButton.setOnClickListener {
                replayAction.call()
                preventEndBoardTillNext = false
            }
            binding.endBoardDetails.setOnClickListener {
                openItemDetailsAction.call(viewModel.item)
            }

            // Playback is minimised before the board decides between chainplay and the related
            // row, so both paths start from the minimised state.
            minimisePlaybackAction.call()

            // Chainplay takes priority: the related row is built only when there is no next item.
            if (viewModel.chainplayNextItem != null) {
                chainplayManager.showChainplay(foregroundImageView, binding.layoutActivityBar)
            } else {
                populateEndBoardRow(openItemDetailsAction)
            }
        }
    }

    /**
     * A null item leaves the episode info's visibility unchanged.
     */
    fun setEndboardEpisodeInfo(item: ItemSummary?) {
        if (item != null) {
            if (item.type == ItemSummary.TypeEnum.EPISODE) {
                binding.endBoardEpisodeInfo.show()
            } else {
                binding.endBoardEpisodeInfo.hide()
            }
        }
    }

    fun isPipFocusNotBlocked(): Boolean {
        return !pipFocusBlocked
    }

    fun hideEndboard(
        firePlayerEvents: Boolean,
        analyticsData: Map<String, Any>,
        maximizePlaybackAction: Action,

    ) {
        // When the board is not minimised, this method does nothing, and no analytics event is
        // sent.
        if (this.isEndboardMinimised()) {
            // The binging-hidden event is tracked only when firePlayerEvents is false.
            if (!firePlayerEvents) {
                viewModel.trackPlayerEvent(
                    AnalyticsEventAction.PLAYER_BINGING_HIDDEN, analyticsData)
            }
            chainplayManager.resetChainplay()
            maximizePlaybackAction.call()
        }

    }
    private fun populateEndBoardRow(openItemDetailsAction: Action1<ItemSummary>) {
        with(binding) {
            chainplayManager.hideLayoutChainplay()
            binding.layoutActivityBar.show()
            val relatedContent: ItemList? = viewModel.relatedContent
            // A null list, null items or an empty list all lead to hideActivityRow.
            if (relatedContent?.items?.isNotEmpty() == true) {
                // The height is restored only if hideActivityRow saved one earlier. For example, a
                // 200 px bar that was zeroed goes back to 200.
                activityBarHeight?.let { height ->
                    val params = binding.layoutActivityBar.layoutParams as RelativeLayout.LayoutParams
                    params.height = height
                    binding.layoutActivityBar.layoutParams = params
                }
                // Only populate the row the first time it is shown
                if (moreLikeThis.visibility == View.GONE) {
                    // The row is filled only while it is still GONE. Once
                    // showAndPopulateMoreLikeThis has shown it, later calls keep the existing
                    // adapter.
                    showAndPopulateMoreLikeThis(relatedContent, openItemDetailsAction)
                }

            } else {
                hideActivityRow()
            }
        }
    }
    private fun showAndPopulateMoreLikeThis(
        relatedContent: ItemList,
        openItemDetailsAction: Action1<ItemSummary>,
    ) {
        with(binding.moreLikeThis) {
            show()

            val listItemConfig = ListItemConfigHelperUtil.getItemConfigForRecommendations(
                viewModel.item.type, context, openItemDetailsAction,
            )

            // With no custom fields on the list, asset titles are placed below the images by
            // default. Otherwise the list's own fields decide the row properties.
            if (relatedContent.customFields == null) {
                val customProperties: MutableMap<String, Any> = LinkedTreeMap()
                customProperties[PropertyKey.ASSET_TITLE_POSITION.propertyKey] = PropertyValue.BELOW.propertyValue
                listItemConfig.rowProperties = ListUtils.getCustomProperties(customProperties)
            } else {
                listItemConfig.rowProperties =
                    ListUtils.getCustomProperties(relatedContent.customFields)
            }

            // The row properties are set first and then passed on through this call, which adds
            // the related title, accessibility label, template, current item and page path.
            listItemConfig.setupRecommendationsItemConfig(
                relatedContent, context.getString(R.string.related), context.getString(R.string.end_board_activity_bar_label),
                PageEntryTemplate.T_1_DARK.templateValue, viewModel.item,
                viewModel.pagePath,
            )

            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false,
            )

            // The adapter is given the shared CompositeDisposable, so its subscriptions live on
            // the same container as this manager's.
            adapter = ListEntryItemAdapter(
                context, relatedContent, listItemConfig, viewModel.contentActions, disposables,
            )
        }
    }

    private fun hideActivityRow() {
        binding.moreLikeThis.hide()
        val params = binding.layoutActivityBar.layoutParams as RelativeLayout.LayoutParams
        // Only the first height is kept. A second call, made while the height is already 0, would
        // otherwise overwrite the saved 200 with 0.
        if (activityBarHeight == null) {
            activityBarHeight = params.height
        }
        params.height = 0
    }

}
