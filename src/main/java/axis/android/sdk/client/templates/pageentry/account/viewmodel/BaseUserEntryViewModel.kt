/*
 * Base for list page entries that depend on the signed-in user. It takes its authorization flags
 * from an AccountContentHelper and passes on that helper's profile update stream. Subclasses
 * choose which profile actions concern them through isEligibleForProfileUpdates. The row counts as
 * valid only while the user is authorized.
 */
package axis.android.sdk.client.templates.pageentry.account.viewmodel

import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

import com.jakewharton.rxrelay2.PublishRelay

abstract class BaseUserEntryViewModel(page: Page,
                                      pageEntry: PageEntry,
                                      listConfigHelper: ListConfigHelper,
                                      contentActions: ContentActions,
                                      playbackHelper: PlaybackHelper,
                                      protected val accountContentHelper: AccountContentHelper
) : ListEntryViewModel(page, pageEntry, listConfigHelper, contentActions, playbackHelper) {

    val profileUpdates: PublishRelay<ProfileModel.Action>
        get() = accountContentHelper.profileUpdates

    /**
     * Both flags are copied once at construction, so a later sign-in or sign-out does not change
     * this instance. isRowEntryValid uses the copied value.
     */
    override val isAuthorized: Boolean = accountContentHelper.isAuthorized
    open val isAuthorizedNotAnonymous: Boolean = accountContentHelper.isAuthorizedNotAnonymous

    abstract fun isEligibleForProfileUpdates(action: ProfileModel.Action): Boolean

    override fun isRowEntryValid(): Boolean {
        return isAuthorized
    }

    fun openPage(path: String?) {
        // The path is turned into a screen and handed to the inherited page navigator.
        pageNavigator.changePage(Screen.forPath(path))
    }
}
