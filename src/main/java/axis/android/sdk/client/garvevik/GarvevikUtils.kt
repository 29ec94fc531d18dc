/*
 * Maps a service Subscription onto GarvevikProps.Subscription, defaulting a missing status to an
 * empty string and a missing trial flag to false.
 */
package axis.android.sdk.client.garvevik

import axis.android.sdk.service.model.Subscription

fun Subscription.toSub() = GarvevikProps.Subscription(
    status?.toString() ?: "",
    code,
    planId,
    startDate?.toDate(),
    endDate?.toDate(),
    isTrialPeriod ?: false
)
