package com.pelberix.mtclient.sdk.analytics.model

/**
 * Metadata sent with a tracked event; any part may be null.
 */
data class EventMetadata(
    val title: PairList?,
    val category: PairList?,
    val details: AnalyticsEventDetails?
)
