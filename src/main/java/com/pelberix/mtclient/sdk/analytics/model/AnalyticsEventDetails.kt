/*
 * Carries an analytics event's nullable label and a nullable integer value, which is null when
 * omitted.
 */
package com.pelberix.mtclient.sdk.analytics.model

data class AnalyticsEventDetails(
    val label: String?,
    val value: Int? = null
)
