/*
 * Shows full-screen controls for media playing on a Cast receiver and mirrors the receiver's state
 * into the views. Every lookup of the RemoteMediaClient goes through the current connected
 * CastSession. Once a client exists, a status callback and a one-second progress listener redraw
 * metadata, the play/pause state, the time label and the skip button. Behaviour splits on
 * isLinearStream(): linear items show a schedule window and a DR Syn dialog, and their subtitles
 * switch by reloading the item; other items get a seek bar controller, ±15 s seeking and an
 * accessibility menu built from view-model results. Listeners attached in onResume are detached in
 * onPause, and the activity finishes when the session ends, the media session disappears or a
 * non-availability Chromecast event arrives.
 */
package axis.android.sdk.chromecast

import android.content.Context
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import axis.android.sdk.chromecast.ChromecastMediaContext.PlayerPreferencesHandler
import axis.android.sdk.chromecast.databinding.CustomExpandedControllerBinding
import axis.android.sdk.chromecast.dialog.MenuOptionsAdapter
import axis.android.sdk.chromecast.dialog.MenuOptionsItem
import axis.android.sdk.chromecast.event.ChromecastAnalyticalEvent
import axis.android.sdk.chromecast.extensions.ChromecastUtils
import axis.android.sdk.common.bingemarkers.TimeCodeWrapper
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action
import axis.android.sdk.common.util.InteractionTracker
import axis.android.sdk.common.util.LocaleHelper
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.common.util.invisible
import axis.android.sdk.common.util.visibleIf
import axis.android.sdk.common.util.loadUri
import axis.android.sdk.dr.ExpandedControllerViewModel
import axis.android.sdk.dr.getMainImage
import axis.android.sdk.dr.dialog.DRSynDialogFragment
import axis.android.sdk.dr.dialog.DrSynDialogListener
import axis.android.sdk.dr.expandedcontrols.VodAccessibilityState
import axis.android.sdk.dr.expandedcontrols.LiveAccessibilityState
import axis.android.sdk.dr.util.DRAccessibilityUtil
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.MediaFile
import axis.android.sdk.service.model.TimeCodes
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.accessibility.AccessibilityHelper
import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum
import axis.android.sdk.uicomponents.extension.getDimensionPx
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.isVisible
import axis.android.sdk.uicomponents.extension.setTextWithVisibility
import axis.android.sdk.uicomponents.extension.show
import axis.android.sdk.uicomponents.overlay.SpinnerOptionsDialogFragment

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController

import dagger.android.AndroidInjection

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.launch

/**
 * Implements View.OnClickListener so that one onClick dispatches for the five buttons wired in
 * initViews.
 */
class ExpandedControllerActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Supplies the instance that the ViewModelProvider factory in onCreate hands back, so the view
     * model is created through injection but kept by the provider.
     */
    @Inject
    lateinit var viewModelFactory: Provider<ExpandedControllerViewModel>
    /**
     * Assigned in onCreate before any listener or flow collector can use it.
     */
    lateinit var viewModel: ExpandedControllerViewModel

    @Inject
    lateinit var chromecastMediaContext: ChromecastMediaContext

    @Inject
    lateinit var chromecastHelper: ChromecastHelper

    /**
     * Set in initSessionManager; getRemoteMediaClient reads the current session from it on every
     * call.
     */
    private lateinit var sessionManager: SessionManager
    /**
     * Created in initViews and again in bindControls for non-linear items;
     * disposeUiMediaController runs before each replacement.
     */
    private var uiMediaController: UIMediaController? = null

    private var castAudioObserver: CastAudioObserver? = null

    /**
     * Holds the preference, event and dialog-dismiss subscriptions; disposed only in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Starts at -1, which is not one of the Cast player-state constants, so the first status
     * update always triggers a full refresh.
     */
    private var lastPlayerState: Int = -1
    private var binding: CustomExpandedControllerBinding? = null
    /**
     * Last schedule entry given to setLiveDuration; the progress listener redraws the live window
     * from it each tick.
     */
    private var currentItemSchedule: ItemSchedule? = null
    /**
     * Time code for the current position, or null; a null value hides the skip button and makes
     * onSkipButtonClick do nothing.
     */
    private var currentTimeCode: TimeCodeWrapper? = null
    /**
     * Refreshed from the view model in each onResume; while false, checkBingMarkerButton leaves
     * the skip button untouched.
     */
    private var isSkipButtonHideThresholdValid: Boolean = false
    /**
     * Rebuilt on each VOD accessibility result; its size decides whether the access button shows,
     * and it backs the dialog adapter.
     */
    private var menuOptionsItemList: MutableList<MenuOptionsItem> = mutableListOf()
    private var accessibilityDialog: SpinnerOptionsDialogFragment? = null
    /**
     * Playback position in whole seconds from the latest progress tick, also sent with every
     * skip-button analytics event.
     */
    private var currentTimeInSecond: Int = 0

    /**
     * Called at PROGRESS_REFRESH_INTERVAL once registered. Linear items redraw the schedule
     * window; other items show "position / duration", e.g. 65 000 and 3 600 000 ms as formatted by
     * TimeUtils. Both then check the skip button with the raw millisecond position.
     */
    private val progressListener = RemoteMediaClient.ProgressListener { progressMs, durationMs ->
        if (isLinearStream()) {
            // Recomputes from the stored schedule, so this tick can also trigger loading the next
            // schedule when the current one has run out.
            setLiveDuration(currentItemSchedule)
        } else {
            binding?.timeRemaining?.run {
                text = getString(
                    R.string.time_remaining_txt,
                    TimeUtils.getStringForTime(progressMs),
                    TimeUtils.getStringForTime(durationMs)
                )
                contentDescription = getString(
                    R.string.time_remaining_desc,
                    TimeUtils.getStringForTime(progressMs),
                    TimeUtils.getStringForTime(durationMs)
                )
            }
        }
        checkBingMarkerButton(progressMs)
    }

    /**
     * Registered in initSessionManager and onResume, removed in onPause.
     */
    private val sessionManagerListener = object : SessionManagerAdapter() {
        override fun onSessionEnding(session: CastSession) {
            super.onSessionEnding(session)
            // Detaches the listeners while the ending session is still current; once it has ended,
            // getRemoteMediaClient can no longer reach that client.
            sessionManager.currentCastSession?.remoteMediaClient?.run {
                unregisterCallback(mediaClientListener)
                removeProgressListener(progressListener)
            }
        }

        override fun onSessionEnded(session: CastSession, error: Int) {
            finish()
        }
    }

    private val mediaClientListener = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() {
            getRemoteMediaClient()?.let { remoteMediaClient ->
                if (remoteMediaClient.hasMediaSession()) {
                    // Refreshes only when the player state changes, so status updates that keep
                    // the same state cost nothing; the new state is stored after the refresh.
                    if (remoteMediaClient.mediaStatus?.playerState != lastPlayerState) {
                        refreshMetadata()
                        refreshControlsAndMediaState()
                        lastPlayerState = remoteMediaClient.mediaStatus!!.playerState
                    }
                } else {
                    // A connected client without a media session means nothing is loaded on the
                    // receiver, so the controls close.
                    finish()
                }
            }
        }

        override fun onMetadataUpdated() {
            refreshMetadata()
        }
    }

    /**
     * Converts the position to whole seconds, e.g. 83 500 ms gives 83. It then asks the context
     * for the matching time code and whether the button should show. Analytics fire only when the
     * button goes from GONE to shown, so a button that stays visible is reported once.
     */
    private fun checkBingMarkerButton(timeInMs: Long) {
        if (isSkipButtonHideThresholdValid) {
            currentTimeInSecond =
                TimeUnit.MILLISECONDS.toSeconds(timeInMs).toInt()
            currentTimeCode = chromecastMediaContext.getTimesCodeWrapperObject(currentTimeInSecond)
            if (currentTimeCode == null) {
                binding?.skipButton?.hide()
            }
            currentTimeCode?.let { times ->
                val isSkipButtonVisible = binding?.skipButton?.let {
                    chromecastMediaContext.shouldBingeMarkerButtonVisible(
                        times,
                        currentTimeInSecond, it
                    )
                } ?: false
                if (isSkipButtonVisible) {
                    if (binding?.skipButton?.visibility == View.GONE) {
                        captureBingeMarkersVisibilityAnalytics(binding?.skipButton?.text.toString())
                    }
                    binding?.skipButton?.show()
                } else {
                    binding?.skipButton?.hide()
                }
            }
        }
    }

    /**
     * Matches on the button's visible text; a text equal to neither string resource records no
     * event.
     */
    private fun captureBingeMarkersVisibilityAnalytics(bmButtonTitle: String) {
        when (bmButtonTitle) {
            resources.getString(R.string.tv_skip_intro_title) -> {
                viewModel.trackEvent(
                    ChromecastAnalyticalEvent.PLAYER_SKIP_INTRO_SHOWN.eventName,
                    currentTimeInSecond
                )
            }
            resources.getString(R.string.tv_skip_summary_title) -> {
                viewModel.trackEvent(
                    ChromecastAnalyticalEvent.PLAYER_SKIP_RESUME_SHOWN.eventName,
                    currentTimeInSecond
                )
            }
        }
    }

    private fun getMediaInfo(): MediaInfo? {
        return getRemoteMediaClient()?.mediaInfo
    }

    /**
     * This updates the state of the play button, receiver type etc...
     */
    private fun refreshControlsAndMediaState() {
        // While the receiver buffers or loads the next item only the spinner is shown, and the
        // play/pause icon keeps its previous state.
        getRemoteMediaClient()?.let { remoteMediaClient ->

            if (remoteMediaClient.isBuffering || remoteMediaClient.isLoadingNextItem) {
                binding?.progressBar?.show()
            } else {
                if (remoteMediaClient.isPlaying) {
                    // A playing linear item shows a stop icon and other items a pause icon; both
                    // use the same pause description.
                    binding?.playPause?.setImageResource(if (isLinearStream()) R.drawable.ic_stop else R.drawable.ic_pause)
                    binding?.playPause?.contentDescription = getString(R.string.cast_pause_btn_desc)
                    binding?.progressBar?.hide()
                    enablePlaybackControls(true)
                } else {
                    binding?.playPause?.setImageResource(R.drawable.ic_play)
                    binding?.playPause?.contentDescription = getString(R.string.cast_play_btn_desc)
                    binding?.progressBar?.hide()
                    enablePlaybackControls(true)
                }
            }

            binding?.backFifteen?.contentDescription = getString(R.string.cast_back_15_desc)
            binding?.nextFifteen?.contentDescription = getString(R.string.cast_forward_15_desc)

            // Relative seeking is hidden for linear items, matching enablePlaybackControls, which
            // also disables their seek bar.
            binding?.backFifteen?.visibility = if (isLinearStream()) View.GONE else View.VISIBLE
            binding?.nextFifteen?.visibility = if (isLinearStream()) View.GONE else View.VISIBLE
            // Resets the description only while the button is unselected, so the description set
            // for an active access service in updateAccessibilityButton is kept.
            if (binding?.accButton?.isSelected != true) {
                binding?.accButton?.contentDescription =
                    AccessibilityHelper.getPlayerAccessibilityDesc("", true, this)
            }
        }

        // A null route name means the helper has no selected route yet, so "connecting" is shown
        // instead of the device name.
        val routeName = chromecastHelper.selectedRouteName
        if (routeName == null) {
            binding?.txtCasting?.text = getString(R.string.connecting)
        } else {
            binding?.txtCasting?.text = getString(R.string.connected_to, routeName)
        }
    }

    /**
     * Reads the "accessService" string from the item's custom data JSON. It returns null when
     * there is no media info or custom data; optString gives an empty string for a missing key,
     * and that string then goes to fromString.
     */
    private fun getAccessService(mediaInfo: MediaInfo?): AccessibilityTypeEnum? {
        if (mediaInfo == null || mediaInfo.customData == null) {
            return null
        }
        return AccessibilityTypeEnum.fromString((mediaInfo.customData ?: return null).optString("accessService"))
    }

    /**
     * True only when the loaded item itself carries DR_SYN, so the state comes from the receiver
     * rather than from saved preferences.
     */
    private fun isDrSynEnabled(): Boolean {
        return getAccessService(getMediaInfo()) == AccessibilityTypeEnum.DR_SYN
    }

    /**
     * This updates the state of the access button (DR Syn or other VOD access service)
     */
    private fun updateAccessibilityButton() {
        // The button is hidden when the last VOD result offered no access service other than
        // standard video.
        binding?.accButton?.visibility = if (menuOptionsItemList.isEmpty()) View.GONE else View.VISIBLE

        val castAccessService = getAccessService(getMediaInfo())
        // Marks the first menu item whose type matches the loaded item, and shows its drawable and
        // description. If no item matches, nothing changes. A standard or unrecognised service
        // resets the icon and clears every item's selection.
        if (castAccessService != null && castAccessService != AccessibilityTypeEnum.STANDARD_VIDEO) {
            menuOptionsItemList.firstOrNull {
                it.accessibilityType == castAccessService
            }?.run {
                this.isSelected = true
                binding?.accButton?.setImageDrawable(
                    AccessibilityHelper.getPlayerAccessibilityDrawable(this@ExpandedControllerActivity, name, false)
                )
                binding?.accButton?.contentDescription =
                    AccessibilityHelper.getPlayerAccessibilityDesc(this.name, false, this@ExpandedControllerActivity)
                binding?.accButton?.isSelected = true
            }
        } else {
            binding?.accButton?.setImageDrawable(
                AccessibilityHelper.getPlayerAccessibilityDrawable(this, "", true)
            )
            binding?.accButton?.isSelected = false
            for (item in menuOptionsItemList) {
                item.isSelected = false
            }
        }
    }

    /**
     * Linear items request a live check and take the CC and access selection from the loaded
     * item's access service. VOD items set CC visibility now, request the asynchronous
     * accessibility check and then read the saved subtitle preference.
     */
    private fun updateAccessibilityUi(remoteMediaClient: RemoteMediaClient, mediaInfo: MediaInfo) {
        if (isLinearStream()) {
            viewModel.checkLiveAccessibility(mediaInfo)

            binding?.ccButton?.isSelected =
                getAccessService(mediaInfo) == AccessibilityTypeEnum.HARDCODED_SUBTITLE
            binding?.accButton?.isSelected = isDrSynEnabled()
        } else {
            checkVodSubtitles(mediaInfo)
            viewModel.checkVodAccessibility(remoteMediaClient, mediaInfo)

            updateSubtitleFromDB()
        }
    }

    /**
     * Subtitles count as on if the receiver reports an active track or the stored preference is
     * on; the two are combined with OR.
     */
    private fun handleSubtitleVisibility(preferenceHandler: PlayerPreferencesHandler) {
        val isSubtitlesActive = viewModel.isVodSubtitlesActive(getRemoteMediaClient())
        if (isSubtitlesActive || getVODSubtitleStateFromDB(preferenceHandler)) {
            binding?.ccButton?.isSelected = true
            binding?.ccButton?.contentDescription = getString(R.string.cast_subtitles_on_description)
        } else {
            binding?.ccButton?.isSelected = false
            binding?.ccButton?.contentDescription = getString(R.string.cast_subtitles_off_description)
        }
    }

    /**
     * Starts two collectors that repeatOnLifecycle runs only while the activity is at least
     * STARTED; they are cancelled on stop and restarted on the next start. Live states other than
     * Result are logged, and VOD states other than Result or Error are ignored.
     */
    private fun onAccessibilityUpdates() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.liveAccessibilityState.collect {
                    if (it is LiveAccessibilityState.Result) {
                        onCheckLiveAccessibilityResult(it)
                    } else {
                        AxisLogger.instance().e("LiveAccessibilityState", "invalid state: $it")
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.vodAccessibilityState.collect {
                    if (it is VodAccessibilityState.Result) {
                        onCheckVodAccessibilityResult(it.mediaFiles.toList())
                    } else if (it is VodAccessibilityState.Error) {
                        onAccessibilityUpdateError(it.message)
                    }
                }
            }
        }
    }

    /**
     * Shows each button only if the live check found the matching feature.
     */
    internal fun onCheckLiveAccessibilityResult(result: LiveAccessibilityState.Result) {
        binding?.ccButton?.visibleIf(result.hasSubtitles)
        binding?.accButton?.visibleIf(result.hasDrSyn)
    }

    /**
     * When the loaded item is the sign-language version, the CC button is hidden whether or not
     * subtitles exist.
     */
    private fun checkVodSubtitles(mediaInfo: MediaInfo?) {
        val castAccessService = getAccessService(mediaInfo)
        if (castAccessService == AccessibilityTypeEnum.SIGN_LANGUAGE) {
            binding?.ccButton?.visibleIf(false)
        } else {
            binding?.ccButton?.visibleIf(viewModel.hasVodSubtitles(mediaInfo))
        }
    }

    /**
     * Replaces the menu list on every result, so items from an earlier media item never remain.
     * Each recognised non-standard access service becomes one unselected item, in media-file
     * order. updateAccessibilityButton then selects the item that matches the loaded media.
     */
    internal fun onCheckVodAccessibilityResult(mediaFiles: List<MediaFile>) {
        menuOptionsItemList = mutableListOf()

        if (mediaFiles.isNotEmpty()) {
            // Binge-marker time codes come only from the first media file; an empty list leaves
            // the context's time codes as they were.
            val mediaFilesTimeCodes = mediaFiles[0].timeCodes as ArrayList<TimeCodes>
            if (mediaFilesTimeCodes.size > 0) {
                chromecastMediaContext.updateTimesCodeObject(mediaFilesTimeCodes)
            }
        }
        for (mediaFile in mediaFiles) {
            val accessibilityType = AccessibilityTypeEnum.fromString(mediaFile.accessService)
            if (accessibilityType != null && accessibilityType != AccessibilityTypeEnum.STANDARD_VIDEO) {
                menuOptionsItemList.add(
                    MenuOptionsItem(
                        accessibilityType.accessibilityType,
                        false,
                        accessibilityType
                    )
                )
            }
        }
        updateAccessibilityButton()
    }

    internal fun onAccessibilityUpdateError(message: String?) {
        AxisLogger.instance().e("Cannot check accessibility!", message)
    }

    /**
     * Flips the CC selection first, because setSubtitles and the preference save both read the new
     * state. The save runs only when the handler exists and returns a task.
     */
    private fun onSubtitlesClick(preferenceHandler: ChromecastMediaContext.PlayerPreferencesHandler?) {
        binding?.ccButton?.run {
            isSelected = !isSelected
        }
        binding?.ccButton?.contentDescription = if (binding?.ccButton?.isSelected == true) {
            getString(R.string.cast_subtitles_on_description)
        } else {
            getString(R.string.cast_subtitles_off_description)
        }
        setSubtitles()
        binding?.ccButton?.run {
            preferenceHandler?.toggleSubtitles(isSelected, isLinearStream())?.let {
                viewModel.handleSavePreferences(it)
            }
        }
    }

    /**
     * Does nothing without a media session. A linear item is reloaded as HARDCODED_SUBTITLE or
     * STANDARD_VIDEO to match the button; other items switch tracks through setVodSubtitles.
     */
    private fun setSubtitles() {
        if (getRemoteMediaClient()?.hasMediaSession() == true) {
            if (isLinearStream()) {
                val type = if (binding?.ccButton?.isSelected == true)
                    AccessibilityTypeEnum.HARDCODED_SUBTITLE
                else
                    AccessibilityTypeEnum.STANDARD_VIDEO

                viewModel.updateCastItem(getRemoteMediaClient(), type, true)
            } else {
                setVodSubtitles(getRemoteMediaClient())
            }
        }
    }

    /**
     * A hidden CC button forces subtitles off on the receiver. If the binding is gone, isVisible
     * is null and nothing is sent.
     */
    private fun setVodSubtitles(remoteMediaClient: RemoteMediaClient?) {
        binding?.ccButton?.isVisible?.let {
            if (it) {
                viewModel.toggleSubtitles(
                    remoteMediaClient,
                    binding?.ccButton?.isSelected == true
                )
            } else {
                viewModel.toggleSubtitles(remoteMediaClient, false)
            }
        }
    }

    /**
     * A null schedule is ignored and the previous one stays current. The label shows the start and
     * end times, e.g. "20:00" and "21:30". The reload action fetches the next schedules and feeds
     * the result back through this method.
     */
    private fun setLiveDuration(itemSchedule: ItemSchedule?) {
        itemSchedule?.let {
            currentItemSchedule = it

            binding?.timeRemaining?.text = getString(
                R.string.live_time,
                it.startDate.toString("HH:mm"),
                it.endDate.toString("HH:mm")
            )

            setLiveProgress(
                binding?.seekBar, it,
                Action {
                    chromecastHelper.loadNextSchedules { itemSchedule -> setLiveDuration(itemSchedule) }
                }
            )
        }
    }

    /**
     * Example: start 20:00, end 21:30 and now 20:45 give max 5 400 000 ms and progress 2 700 000
     * ms. Once progress reaches max, reload is called, and because the progress listener repeats
     * this every second, each tick past the end calls it again until a new schedule is stored. A
     * schedule that starts in the future hides the bar.
     */
    private fun setLiveProgress(
        progressBar: SeekBar?,
        itemSchedule: ItemSchedule,
        reload: Action
    ) {
        if (!itemSchedule.startDate.isAfterNow) {
            progressBar?.show()

            val elapsed = TimeUtils.currentTime()
                .minus(itemSchedule.startDate.millis)

            val currentTimeInt = elapsed.millis.toInt()
            val maxTimeInt = itemSchedule.endDate.minus(itemSchedule.startDate.millis)
                .millis.toInt()
            progressBar?.max = maxTimeInt
            progressBar?.progress = currentTimeInt

            if (currentTimeInt >= maxTimeInt) {
                reload.call()
            }
        } else {
            progressBar?.invisible()
        }
    }

    /**
     * Wraps the base context with LocaleHelper before the activity uses it, so resources resolve
     * through the wrapped context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.attachContext(newBase))
    }

    /**
     * Injection runs before super.onCreate so the injected fields exist for everything that
     * follows. The session manager must be set before the start check and before any media-client
     * lookup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.get() as T
        })[ExpandedControllerViewModel::class.java]

        binding = CustomExpandedControllerBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        updateRequestedOrientation()

        initSessionManager()

        // When the context reports that expanded controls cannot start, the app is restarted and
        // this activity returns before any binding or listener setup.
        if (!chromecastMediaContext.isExpandedControlsAbleToStart()) {
            chromecastMediaContext.restartApp(this)
            finish()
            return
        }

        // The CC and access buttons get their click handlers only when the preferences handler is
        // delivered; until then, tapping them does nothing.
        chromecastMediaContext.playerPreferencesHandler
            .subscribeBy(
                onSuccess = {
                    bindControls(it)
                },
            ).addTo(compositeDisposable)

        initMediaClient()

        initCastButton()

        observeChromecastEvents()

        initViews()
        // Draws the initial play state and route name before the first status callback arrives.
        refreshControlsAndMediaState()
        onAccessibilityUpdates()
    }

    /**
     * Tablets follow the sensor; phones are locked to portrait.
     */
    private fun updateRequestedOrientation() {
        requestedOrientation = if (UiUtils.isTablet(this)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Also hands the current client to the helper. Linear items start the schedule chain and
     * listen for DR Syn dialog results; other items rebind the seek bar to a new controller,
     * replacing the one created in initViews.
     */
    private fun bindControls(handler: PlayerPreferencesHandler) {
        binding?.ccButton?.setOnClickListener {
            onSubtitlesClick(handler)
        }

        binding?.accButton?.setOnClickListener {
            if (isLinearStream()) {
                openDrSynDialog()
            } else {
                openVodAccessibilityDialog(handler)
            }
        }
        val remoteMediaClient = getRemoteMediaClient()
        if (remoteMediaClient != null) {
            chromecastHelper.remoteMediaClient = remoteMediaClient
        }

        if (isLinearStream()) {
            chromecastHelper.loadNextSchedules { itemSchedule -> setLiveDuration(itemSchedule) }
            DRSynDialogFragment.setDialogResultListener(
                supportFragmentManager,
                this,
                object : DrSynDialogListener {
                    // Returns accessibility focus to the access button when the DR Syn dialog
                    // closes.
                    override fun onDismiss() {
                        binding?.accButton?.let { button ->
                            DRAccessibilityUtil.requestAccessibilityFocus(button)
                        }
                    }

                    override fun onSelect() {
                        onDrSynClick(handler)
                    }
                }
            )
        } else {
            // The old controller is detached and disposed first so that only one controller drives
            // the seek bar.
            disposeUiMediaController()
            uiMediaController = CustomUIMediaController(this)
            uiMediaController?.bindSeekBar(binding?.seekBar!!)
        }
    }

    /**
     * Reads the current DR Syn state from the loaded item and reloads the item with the opposite
     * service. It then saves the inverted state as the preference.
     */
    private fun onDrSynClick(handler: PlayerPreferencesHandler) {
        getRemoteMediaClient()?.let {
            val isDrSynEnabled = isDrSynEnabled()
            viewModel.updateCastItem(
                it,
                if (isDrSynEnabled) AccessibilityTypeEnum.STANDARD_VIDEO else AccessibilityTypeEnum.DR_SYN,
                true
            )
            val changeDrSynPrefTask = handler.toggleDrSyn(!isDrSynEnabled)
            viewModel.handleSavePreferences(changeDrSynPrefTask!!)
        }
    }

    /**
     * Absolute seek in milliseconds, ignored when no media session exists.
     */
    private fun setPosition(newPositionMillis: Int) {
        val remoteMediaClient = getRemoteMediaClient()
        if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
            remoteMediaClient.seek(
                MediaSeekOptions.Builder().setPosition(newPositionMillis.toLong()).build()
            )
        }
    }

    /**
     * Relative seek from the approximate stream position, e.g. 120 000 ms with -15 000 gives 105
     * 000 ms; the target is not clamped here.
     */
    private fun updatePosition(deltaPositionMillis: Int) {
        val remoteMediaClient = getRemoteMediaClient()
        if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
            remoteMediaClient.seek(
                MediaSeekOptions.Builder()
                    .setPosition(remoteMediaClient.approximateStreamPosition + deltaPositionMillis)
                    .build()
            )
        }
    }

    /**
     * Same text matching as the visibility analytics, but it records the clicked events.
     */
    private fun captureAnalytics(bmButtonTitle: String) {
        when (bmButtonTitle) {
            resources.getString(R.string.tv_skip_intro_title) -> {
                viewModel.trackEvent(
                    ChromecastAnalyticalEvent.PLAYER_SKIP_INTRO_CLICKED.eventName,
                    currentTimeInSecond
                )
            }
            resources.getString(R.string.tv_skip_summary_title) -> {
                viewModel.trackEvent(
                    ChromecastAnalyticalEvent.PLAYER_SKIP_RESUME_CLICKED.eventName,
                    currentTimeInSecond
                )
            }
        }
    }

    /**
     * Each item tap posts a button update to the UI thread and schedules the dialog to close after
     * DELAY_CLOSE_ACCESSIBILITY_DIALOG ms. When a media session exists, it also saves the selected
     * type as a preference, or STANDARD_VIDEO when the item is unselected. This callback saves the
     * preference but does not call updateCastItem.
     */
    private fun openVodAccessibilityDialog(preferenceHandler: ChromecastMediaContext.PlayerPreferencesHandler) {
        val adapter = MenuOptionsAdapter(
            { menuOptionsItem ->
                binding?.accButton?.post {
                    binding?.accButton?.run {
                        setImageDrawable(
                            AccessibilityHelper.getPlayerAccessibilityDrawable(
                                this@ExpandedControllerActivity,
                                menuOptionsItem.name,
                                // Set the opposite of whatever the item was before
                                !menuOptionsItem.isSelected
                            )
                        )
                        contentDescription = AccessibilityHelper.getPlayerAccessibilityDesc(
                            menuOptionsItem.name,
                            !menuOptionsItem.isSelected,
                            this@ExpandedControllerActivity
                        )
                    }
                    binding?.accButton?.isSelected = menuOptionsItem.isSelected
                }

                // Completable.delay emits on RxJava's computation scheduler, so the dismiss call
                // is posted back to the button's UI thread.
                compositeDisposable.add(
                    Completable.complete()
                        .delay(DELAY_CLOSE_ACCESSIBILITY_DIALOG.toLong(), TimeUnit.MILLISECONDS)
                        .subscribe { binding?.accButton?.post { accessibilityDialog?.dismiss() } }
                )

                getRemoteMediaClient()?.let { remoteMediaClient ->
                    if (remoteMediaClient.hasMediaSession()) {
                        val type = if (menuOptionsItem.isSelected) {
                            menuOptionsItem.accessibilityType
                        } else {
                            AccessibilityTypeEnum.STANDARD_VIDEO
                        }
                        val savePreferenceCompletable =
                            preferenceHandler.toggleVodAccessibility(type.accessibilityType)

                        savePreferenceCompletable?.let { viewModel.handleSavePreferences(it) }
                    }
                }
            },
            menuOptionsItemList
        )
        // Kept in a field so the delayed dismissal can reach the dialog shown here.
        accessibilityDialog = SpinnerOptionsDialogFragment.newInstance(
            getString(R.string.accessibility_options_header),
            adapter
        )
        accessibilityDialog?.show(supportFragmentManager, ACCESSIBILITY_DIALOG)
    }

    private fun openDrSynDialog() {
        // Opens the dialog with the current DR Syn state; the result arrives through the listener
        // registered in bindControls.
        DRSynDialogFragment.newInstance(isDrSynEnabled()).show(supportFragmentManager, null)
    }

    /**
     * Re-attaches what onPause removed: the client callbacks, the session listener and the
     * skip-threshold flag. The volume keys control the music stream while the activity is resumed.
     */
    override fun onResume() {
        super.onResume()
        val castSession = sessionManager.currentCastSession
        if (castSession == null || (!castSession.isConnected && !castSession.isConnecting)) {
            finish()
        }
        isSkipButtonHideThresholdValid = viewModel.isSkipButtonHideThresholdValid()
        initMediaClient()
        sessionManager.addSessionManagerListener(sessionManagerListener, CastSession::class.java)
        castAudioObserver?.linkToCastSession(castSession!!)
        volumeControlStream = AudioManager.STREAM_MUSIC
    }

    /**
     * Mirrors onResume, so no listener fires while the activity is in the background.
     */
    override fun onPause() {
        chromecastHelper.pause()
        unregisterCallbacks()
        castAudioObserver?.reset()
        sessionManager.removeSessionManagerListener(sessionManagerListener, CastSession::class.java)
        super.onPause()
    }

    /**
     * Disposing the subscriptions first stops any pending preference or dismiss callback from
     * touching views that are being destroyed.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        unregisterCallbacks()
        disposeUiMediaController()
        super.onDestroy()
    }

    /**
     * Every click, including the back button, is ignored unless the receiver has a media session.
     */
    override fun onClick(v: View?) {
        getRemoteMediaClient()?.let { remoteMediaClient ->
            if (remoteMediaClient.hasMediaSession()) {
                when (v) {
                    binding?.playPause -> onPlayPauseClick()
                    binding?.skipButton -> onSkipButtonClick()
                    binding?.backFifteen -> onBackFifteenClick()
                    binding?.nextFifteen -> onNextFifteenClick()
                    binding?.back -> finish()
                }
            }
        }
    }

    private fun onPlayPauseClick() {
        getRemoteMediaClient()?.let { remoteMediaClient ->
            if (remoteMediaClient.hasMediaSession()) {
                if (remoteMediaClient.isPlaying) {
                    remoteMediaClient.pause()
                } else {
                    remoteMediaClient.play()
                }
            }
        }
    }

    /**
     * Seeks to the end of the current time code, e.g. an endTime of 95 seconds becomes 95 000 ms.
     */
    private fun onSkipButtonClick() {
        currentTimeCode?.let { timeCode ->
            captureAnalytics(binding?.skipButton?.text.toString())
            setPosition(
                TimeUnit.SECONDS.toMillis(
                    timeCode.timeCode.endTime.toLong()
                ).toInt()
            )
        }
    }

    private fun onBackFifteenClick() {
        // BACK_FIFTEEN is positive, so it is negated here to seek backwards.
        updatePosition(-BACK_FIFTEEN)
    }

    private fun onNextFifteenClick() {
        updatePosition(NEXT_FIFTEEN)
    }

    /**
     * For linear items, the seek bar is set to linear mode with a fully transparent thumb, the
     * main image is sized as a square channel logo and the skip button is hidden. Both modes then
     * get a fresh seek bar controller.
     */
    private fun initViews() {
        binding?.run {
            backFifteen.setOnClickListener(this@ExpandedControllerActivity)
            nextFifteen.setOnClickListener(this@ExpandedControllerActivity)
            back.setOnClickListener(this@ExpandedControllerActivity)
            playPause.setOnClickListener(this@ExpandedControllerActivity)
            skipButton.setOnClickListener(this@ExpandedControllerActivity)
            if (isLinearStream()) {
                seekBar.setLinear(true)
                seekBar.thumb.mutate().alpha = 0
                mainImage.layoutParams.width = getDimensionPx(R.dimen.ec_channel_logo_size)
                mainImage.layoutParams.height = getDimensionPx(R.dimen.ec_channel_logo_size)
                skipButton.hide()
            }
        }

        disposeUiMediaController()
        uiMediaController = CustomUIMediaController(this)
        uiMediaController?.bindSeekBar(binding?.seekBar!!)
    }

    /**
     * Evaluated against the current client on every call, so the mode follows whatever item is
     * loaded.
     */
    private fun isLinearStream(): Boolean {
        return ChromecastUtils.isLinearStream(getRemoteMediaClient())
    }

    /**
     * finish() only requests closing, so the session listener is still registered when there is no
     * current session.
     */
    private fun initSessionManager() {
        val castContext = CastContext.getSharedInstance(applicationContext)

        sessionManager = castContext.sessionManager
        if (sessionManager.currentCastSession == null) {
            finish()
        }
        sessionManager.addSessionManagerListener(sessionManagerListener, CastSession::class.java)
    }

    /**
     * Without a client, no callbacks are registered; onResume calls this again to retry.
     */
    private fun initMediaClient() {
        if (getRemoteMediaClient() != null) {
            registerCallbacks()
            refreshMetadata()
        }
    }

    private fun initCastButton() {
        chromecastHelper.initialiseChromecast(binding?.mediaRouteButton)
    }

    /**
     * Skipped while finishing and when the item has no metadata. The subtitle field, when present,
     * fills the description view and its spoken description. Accessibility state and then the
     * mode-specific duration or subtitle state follow.
     */
    private fun refreshMetadata() {
        getRemoteMediaClient()?.let { remoteMediaClient ->
            if (!isFinishing) {
                remoteMediaClient.mediaInfo?.metadata?.let { metadata ->
                    metadata.getMainImage()?.let { binding?.mainImage?.loadUri(it) }

                    binding?.txtTitle?.setTextWithVisibility(
                        metadata.getString(
                            com.google.android.gms.cast.MediaMetadata.KEY_TITLE
                        )
                    )

                    metadata.getString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE)?.let { description ->
                        binding?.txtDescription?.setTextWithVisibility(description)
                        binding?.txtDescription?.contentDescription = MetadataUtils.formatDescriptionDesc(
                            this,
                            description
                        )
                    }

                    remoteMediaClient.mediaInfo!!.let { mediaInfo ->
                        updateAccessibilityUi(remoteMediaClient, mediaInfo)

                        if (isLinearStream()) {
                            setLiveDuration(currentItemSchedule)
                        } else {
                            setVodSubtitles(remoteMediaClient)
                        }
                    }
                }
            }
        }
    }

    /**
     * A missing stored value counts as subtitles off.
     */
    private fun getVODSubtitleStateFromDB(preferenceHandler: PlayerPreferencesHandler): Boolean {
        return preferenceHandler.isVODSubtitleEnabled ?: false
    }

    /**
     * Fetches the handler again on each VOD refresh and adds another subscription to the
     * composite.
     */
    private fun updateSubtitleFromDB() {
        chromecastMediaContext.playerPreferencesHandler
            .subscribeBy(
                onSuccess = {
                    handleSubtitleVisibility(it)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * The seek bar ignores the argument: it is enabled only for non-linear items.
     */
    private fun enablePlaybackControls(isEnabled: Boolean) {
        enablePlaybackControl(binding?.playPause, isEnabled)
        enablePlaybackControl(binding?.skipButton, isEnabled)
        enablePlaybackControl(binding?.backFifteen, isEnabled)
        enablePlaybackControl(binding?.nextFifteen, isEnabled)

        // Seeking is only possible for non-linear streams
        enablePlaybackControl(binding?.seekBar, !isLinearStream())
    }

    /**
     * Disabled controls are drawn at half opacity and stop taking input.
     */
    private fun enablePlaybackControl(playbackControl: View?, isEnabled: Boolean) {
        playbackControl?.alpha = if (isEnabled) ENABLED_ALPHA else DISABLED_ALPHA
        playbackControl?.isEnabled = isEnabled
    }

    /**
     * Every Chromecast event except AVAILABLE and UNAVAILABLE closes the controls; errors from the
     * relay are swallowed.
     */
    private fun observeChromecastEvents() {
        chromecastHelper.chromeCastEventRelay
            .filter {
                when (it) {
                    ChromecastHelper.ChromecastEvent.AVAILABLE,
                    ChromecastHelper.ChromecastEvent.UNAVAILABLE -> false
                    else -> true
                }
            }
            .subscribe(
                { finish() },
                { ignored -> }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Registers all callbacks
     */
    private fun registerCallbacks() {
        // Unregisters before registering, so repeated calls from onCreate and onResume never
        // attach the same listener twice.
        getRemoteMediaClient()?.let { raisRemoteMediaClient ->
            raisRemoteMediaClient.unregisterCallback(mediaClientListener)
            raisRemoteMediaClient.registerCallback(mediaClientListener)

            raisRemoteMediaClient.removeProgressListener(progressListener)
            raisRemoteMediaClient.addProgressListener(progressListener, PROGRESS_REFRESH_INTERVAL)
        }
    }

    /**
     * Detaches from whatever client is current; nothing happens if the session is no longer
     * connected.
     */
    private fun unregisterCallbacks() {
        getRemoteMediaClient()?.run {
            unregisterCallback(mediaClientListener)
            removeProgressListener(progressListener)
        }
    }

    /**
     * Clears the post-client listener before disposing, so the controller stops calling back into
     * this activity.
     */
    private fun disposeUiMediaController() {
        uiMediaController?.setPostRemoteMediaClientListener(null)
        uiMediaController?.dispose()
    }

    /**
     * Returns null unless the current session is connected, so every caller treats a connecting or
     * missing session as having no client.
     */
    private fun getRemoteMediaClient(): RemoteMediaClient? {
        return sessionManager.currentCastSession
            ?.takeIf { session -> session.isConnected }
            ?.let { it.remoteMediaClient }
    }

    /**
     * Records the interaction time only if the application implements InteractionTracker.
     */
    override fun onUserInteraction() {
        (application as? InteractionTracker)?.updateLastInteractionTime()
    }

    /**
     * Seek steps are in milliseconds, and both are positive; the direction is set at the call
     * site.
     */
    companion object {
        private const val BACK_FIFTEEN = 15 * 1000
        private const val NEXT_FIFTEEN = 15 * 1000
        /**
         * The progress listener interval in milliseconds, so the time label and skip button update
         * about once a second.
         */
        private const val PROGRESS_REFRESH_INTERVAL: Long = 1000
        private const val DISABLED_ALPHA = 0.5f
        private const val ENABLED_ALPHA = 1.0f
        /**
         * Milliseconds to wait after an accessibility menu tap before closing the dialog.
         */
        private const val DELAY_CLOSE_ACCESSIBILITY_DIALOG = 100
        private const val ACCESSIBILITY_DIALOG = "AccessibilityDialog"

        const val MILLS_TO_SEC = 1000
    }
}
