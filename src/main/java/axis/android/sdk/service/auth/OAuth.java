/*
 * Attaches an OAuth bearer token to outgoing OkHttp requests. It fetches a token from the
 * configured token endpoint when none is held, and it refreshes the token after the server answers
 * 401 or 403. The interceptor reads the shared token and builds the Authorization header through
 * an Oltu bearer request. On rejection it calls updateAccessToken, which compares the token the
 * failed request used with the one held now, so a caller that finds the token already replaced
 * reuses it instead of fetching. The grant type set by setFlow must be in place before the first
 * fetch.
 */
package axis.android.sdk.service.auth;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.oltu.oauth2.client.OAuthClient;
import org.apache.oltu.oauth2.client.request.OAuthBearerClientRequest;
import org.apache.oltu.oauth2.client.request.OAuthClientRequest;
import org.apache.oltu.oauth2.client.response.OAuthJSONAccessTokenResponse;
import org.apache.oltu.oauth2.common.exception.OAuthProblemException;
import org.apache.oltu.oauth2.common.exception.OAuthSystemException;
import org.apache.oltu.oauth2.common.message.types.GrantType;

public class OAuth implements Interceptor {

    /**
     * Null means no token is held yet, which makes intercept fetch one before sending.
     */
    private volatile String accessToken;

    /**
     * setFlow changes the grant type on this builder, and every fetch builds its body from the
     * builder's state at that moment.
     */
    private final OAuthClientRequest.TokenRequestBuilder tokenRequestBuilder;

    private final OAuthClient oauthClient;

    public OAuth(OkHttpClient client, OAuthClientRequest.TokenRequestBuilder tokenRequestBuilder) {
        // Token calls go through the given OkHttp client, wrapped so Oltu can use it.
        oauthClient = new OAuthClient(new OAuthOkHttpClient(client));
        this.tokenRequestBuilder = tokenRequestBuilder;
    }

    public OAuth(OAuthClientRequest.TokenRequestBuilder tokenRequestBuilder) {
        this(new OkHttpClient(), tokenRequestBuilder);
    }


    /**
     * Starts the token request at tokenUrl with the given scopes, then sets the grant type from
     * flow.
     */
    public OAuth(OAuthFlow flow, String tokenUrl, String scopes) {
        this(OAuthClientRequest
                .tokenLocation(tokenUrl)
                .setScope(scopes));
        setFlow(flow);
    }

    public void setFlow(OAuthFlow flow) {
        // accessCode and implicit both map to the authorization-code grant; any other value leaves
        // the grant type unchanged.
        switch (flow) {
            case accessCode:
            case implicit:
                tokenRequestBuilder.setGrantType(GrantType.AUTHORIZATION_CODE);
                break;
            case password:
                tokenRequestBuilder.setGrantType(GrantType.PASSWORD);
                break;
            case application:
                tokenRequestBuilder.setGrantType(GrantType.CLIENT_CREDENTIALS);
                break;
            default:
                break;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // If the request already have an authorization (eg: Basic auth), do nothing
        if (request.header("Authorization") != null) {
            // Requests that already carry an Authorization header pass through untouched and never
            // trigger a token fetch.
            return chain.proceed(request);
        }

        // Check if token available
        if (getAccessToken() == null) {
            // The boolean result is ignored because the check below reads the token again; if the
            // fetch gave none, the request is sent without authentication.
            updateAccessToken(null);
        }

        if (getAccessToken() != null) {
            Request.Builder requestBuilder = request.newBuilder();
            // Keeps the exact token sent with this request so updateAccessToken can tell whether
            // another thread has replaced it since.
            String requestAccessToken = new String(getAccessToken());
            // Authenticate the request
            OAuthClientRequest oAuthRequest;
            try {
                oAuthRequest = new OAuthBearerClientRequest(request.url().toString()).setAccessToken(requestAccessToken).buildHeaderMessage();
            } catch (OAuthSystemException e) {
                // intercept may only throw IOException, so Oltu's checked exception is wrapped.
                throw new IOException(e);
            }
            // Add the parameters in the Authorization request
            Iterator<Map.Entry<String, String>> iterator = oAuthRequest.getHeaders().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
            // Uses the location URI from the Oltu request, which was built from this request's URL
            // string.
            requestBuilder.url(oAuthRequest.getLocationUri());

            // Overwrite the original request
            Response originalResponse = chain.proceed(requestBuilder.build());
            // If the token has expired, meaning unauthenticated (401) or unauthorized (403),
            // try to update the access token if possible
            if (originalResponse.code() == 401 | originalResponse.code() == 403
                    && updateAccessToken(requestAccessToken)) {
                // Reached only for 401 or 403 when a different token is now held; the rejected
                // response is closed before intercept runs the request again with the new token.
                originalResponse.close();
                return intercept(chain);
            } else {
                return originalResponse;
            }
        } else {
            // Propagate the original response to the requester
            return chain.proceed(chain.request());
        }
    }

    /**
     * Try to update access token.
     *
     * @param requestAccessToken The access token that is used for the request
     *                           before update.
     * @return true if there is a new access token, false ow.
     * @throws IOException If any I/O error happen.
     */
    public synchronized boolean updateAccessToken(String requestAccessToken) throws IOException {
        // Fetches only when no token is held or the held token is the one that failed. Example: a
        // request sent with A gets 401 while another thread has already stored B; the check fails
        // and true returns at once, so the retry uses B.
        if (getAccessToken() == null || getAccessToken().equals(requestAccessToken)) {
            try {
                OAuthJSONAccessTokenResponse accessTokenResponse =
                        oauthClient.accessToken(tokenRequestBuilder.buildBodyMessage());
                if (accessTokenResponse != null
                        && accessTokenResponse.getAccessToken() != null) {
                    setAccessToken(accessTokenResponse.getAccessToken());
                    // True only if the fetched token differs from the failed one; if the server
                    // hands back A again, false stops the retry and the 401 response is returned.
                    return !getAccessToken().equals(requestAccessToken);
                }
                return false;
            } catch (OAuthSystemException | OAuthProblemException e) {
                // Both Oltu failures become IOException and propagate out of intercept.
                throw new IOException(e);
            }
        }
        // There is already a new access token.
        return true;
    }

    public synchronized String getAccessToken() {
        return accessToken;
    }

    public synchronized void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
