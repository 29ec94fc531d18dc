/*
 * Implements each callback of the Cast session listener as an empty body, so a subclass registered
 * with the session manager overrides only the events it reacts to.
 */
package axis.android.sdk.chromecast

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener

/**
 * Cast session listener with empty bodies, so subclasses override only the events they handle.
 */
open class SessionManagerAdapter : SessionManagerListener<CastSession> {
    override fun onSessionStarting(session: CastSession) {
    }

    override fun onSessionStarted(session: CastSession, sessionId: String) {
    }

    /**
     * The Cast status code is dropped here; a subclass must override this to learn why a start
     * failed.
     */
    override fun onSessionStartFailed(session: CastSession, error: Int) {
    }

    override fun onSessionEnding(session: CastSession) {
    }

    override fun onSessionEnded(session: CastSession, error: Int) {
    }

    override fun onSessionResuming(session: CastSession, sessionId: String) {
    }

    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
    }

    override fun onSessionResumeFailed(session: CastSession, error: Int) {
    }

    override fun onSessionSuspended(session: CastSession, reason: Int) {
    }
}
