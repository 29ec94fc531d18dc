/*
 * Sets the device id and adds the CATALOG scope to the same request in place, then returns it for
 * chaining.
 */
package axis.android.sdk.common.extension

import axis.android.sdk.service.model.AnonymousSingleSignOnRequest

fun AnonymousSingleSignOnRequest.createRequest(deviceId: String?): AnonymousSingleSignOnRequest {
    setDeviceId(deviceId)
    this.addScopesItem(AnonymousSingleSignOnRequest.ScopesEnum.CATALOG)
    return this
}
