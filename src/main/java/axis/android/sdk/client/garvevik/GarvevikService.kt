package axis.android.sdk.client.garvevik

import android.app.Application

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.ExternalSegmentsProvider
import axis.android.sdk.common.log.AxisLogger

import com.garvevik.mtspace.Garvevik
import com.pelberix.mtclient.sdk.SessionOutcome
import com.pelberix.mtclient.sdk.analytics.model.EventMetadata

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's side of the Garvevik A/B testing service: starts the user's session, adds the user's
 * tribes to the account's segmentation tags and sends playback events. Used only while the
 * "garvevikEnabled" feature flag is on; nothing is sent before a session was started.
 */
@Singleton
class GarvevikService @Inject constructor(
        private val accountModel: AccountModel,
        application: Application,
        mTribeskey: String
) : ExternalSegmentsProvider {

    enum class GarvevikAnalyticsEvent(val eventName: String) {
        GARVEVIK_PLAYBACK_STARTED("playback_started"),
        GARVEVIK_CONTENT_CONSUMED_70("content_consumed_70")
    }

    private var isSessionStarted = false

    init {
        Garvevik.init(application, mTribeskey)
    }

    /**
     * Loads the user's states: as the signed-in account when there is one, else anonymously.
     * Never errors (a failed load succeeds with [SessionOutcome.FAILED]).
     */
    fun startSession(): Single<SessionOutcome> {
        isSessionStarted = true
        val accountId = accountModel.accountId
        return if (!accountModel.isAnonymous && accountId != null) {
            Garvevik.session.identify(accountId)
        } else {
            Garvevik.session.start()
        }
    }

    override fun addSegments(segments: List<String>): List<String> {
        return if (isSessionStarted) segments + Garvevik.session.tribes else segments
    }

    override fun updateSegments(): Completable = startSession().ignoreElement()

    /**
     * Sends the event in the background; a failure is only logged.
     */
    fun trackEvent(event: GarvevikAnalyticsEvent, eventMetadata: EventMetadata?) {
        if (!isSessionStarted) {
            return
        }
        Garvevik.session.track(event.eventName, eventMetadata)
                .subscribe({}, { AxisLogger.instance().e(TAG, "Garvevik event not sent", it) })
    }

    companion object {
        private val TAG = GarvevikService::class.java.simpleName
    }
}
