package axis.android.sdk.service.auth;

/**
 * The OAuth 2 flows an {@link OAuth} interceptor can be set up for. OAuth.setFlow maps each one
 * to the grant type sent in token requests.
 */
public enum OAuthFlow {
    accessCode, implicit, password, application
}
