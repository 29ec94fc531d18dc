package axis.android.sdk.service.auth;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.oltu.oauth2.client.HttpClient;
import org.apache.oltu.oauth2.client.request.OAuthClientRequest;
import org.apache.oltu.oauth2.client.response.OAuthClientResponse;
import org.apache.oltu.oauth2.client.response.OAuthClientResponseFactory;
import org.apache.oltu.oauth2.common.exception.OAuthProblemException;
import org.apache.oltu.oauth2.common.exception.OAuthSystemException;

/**
 * Lets the Oltu OAuth client send its token requests through an OkHttp client.
 */
public class OAuthOkHttpClient implements HttpClient {

    private final OkHttpClient client;

    public OAuthOkHttpClient(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public <T extends OAuthClientResponse> T execute(OAuthClientRequest request, Map<String, String> headers,
            String requestMethod, Class<T> responseClass) throws OAuthSystemException, OAuthProblemException {

        MediaType mediaType = MediaType.parse("application/json");
        Request.Builder requestBuilder = new Request.Builder();

        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey().equalsIgnoreCase("Content-Type")) {
                    mediaType = MediaType.parse(entry.getValue());
                } else {
                    requestBuilder.addHeader(entry.getKey(), entry.getValue());
                }
            }
        }

        // GET and HEAD must not carry a body; every other method sends the request body, or an
        // empty one.
        String method = requestMethod != null ? requestMethod : "GET";
        RequestBody body = null;
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            body = RequestBody.create(request.getBody() != null ? request.getBody() : "", mediaType);
        }

        try {
            // A location that is not an absolute http(s) url fails here, as an OAuthSystemException
            // rather than an unchecked exception.
            requestBuilder.url(request.getLocationUri()).method(method, body);
        } catch (IllegalArgumentException e) {
            throw new OAuthSystemException(e);
        }

        try (Response response = client.newCall(requestBuilder.build()).execute()) {
            ResponseBody responseBody = response.body();
            String content = responseBody != null ? responseBody.string() : "";
            MediaType contentType = responseBody != null ? responseBody.contentType() : null;
            return OAuthClientResponseFactory.createCustomResponse(
                    content,
                    contentType != null ? contentType.toString() : null,
                    response.code(),
                    response.headers().toMultimap(),
                    responseClass);
        } catch (IOException e) {
            throw new OAuthSystemException(e);
        }
    }

    @Override
    public void shutdown() {
        // The OkHttp client is shared with its owner, so it is left running.
    }
}
