/*
 * Pairs a calendar day with an upcomingToday flag that defaults to false. It is Serializable and
 * compared by value.
 */
package axis.android.sdk.client.ui.page.epg

import java.io.Serializable

import org.joda.time.LocalDate

data class EpgDate(val date: LocalDate, val upcomingToday: Boolean = false) : Serializable
