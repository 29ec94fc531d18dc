package axis.android.sdk.client.base.network;

import axis.android.sdk.common.network.HttpResponseCode;

/**
 * Receives the errors that ResponseWrapper unpacks: a service error as its message, code and
 * response code, anything else as the throwable itself.
 */
public interface ResponseListener {

    void onError(String errorMsg, Integer code, HttpResponseCode responseCode);

    void onError(Throwable throwable);
}
