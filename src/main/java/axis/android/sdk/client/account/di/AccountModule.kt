/*
 * A Dagger module that supplies the account layer's actions, models and services, building each
 * one from its constructor dependencies. Dagger resolves the order from the parameters. For
 * example, ProfileModel comes before AccountModel, ProfileActions before ResumePointService and
 * AccountActions, and AccountActions before PinHelper and AccountContentHelper. Every provider
 * except the AccountViewModel one is @Singleton, so those objects are shared within the component.
 */
package axis.android.sdk.client.account.di

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.EntitlementsService
import axis.android.sdk.client.account.PinHelper
import axis.android.sdk.client.account.ResumePointService
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.auth.AuthActions
import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.templates.pageentry.account.viewmodel.AccountViewModel

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AccountModule {

    /**
     * As a singleton, this one AuthActions instance is shared by AccountActions and
     * ProfileActions, so their session handling goes through the same object.
     */
    @Provides
    @Singleton
    fun provideAuthActions(apiHandler: ApiHandler, sessionManager: SessionManager): AuthActions {
        return AuthActions(apiHandler, sessionManager)
    }

    /**
     * ResumePointService needs ProfileActions, and ProfileActions needs AccountModel and
     * AuthActions. All of them must be built before this provider can run, and Dagger handles that
     * order.
     */
    @Provides
    @Singleton
    fun provideAccountActions(apiHandler: ApiHandler, sessionManager: SessionManager, accountModel: AccountModel,
                              authActions: AuthActions, profileActions: ProfileActions, resumePointService: ResumePointService,
                              entitlementsService: EntitlementsService): AccountActions {
        return AccountActions(
                apiHandler,
                sessionManager,
                accountModel,
                authActions,
                profileActions,
                resumePointService,
                entitlementsService
        )
    }

    /**
     * The ProfileModel passed here is the same singleton that ProfileActions and
     * ResumePointService receive.
     */
    @Provides
    @Singleton
    fun provideAccountModel(profileModel: ProfileModel, configModel: ConfigModel, sessionManager: SessionManager): AccountModel {
        return AccountModel(profileModel, configModel, sessionManager)
    }

    @Singleton
    @Provides
    fun provideProfileActions(apiHandler: ApiHandler, sessionManager: SessionManager, profileModel: ProfileModel,
                              accountModel: AccountModel, authActions: AuthActions, analyticsService: AnalyticsService): ProfileActions {
        return ProfileActions(
                apiHandler,
                sessionManager,
                profileModel,
                accountModel,
                authActions,
                analyticsService
        )
    }

    @Provides
    @Singleton
    fun provideProfileModel(): ProfileModel {
        return ProfileModel()
    }

    /**
     * This provider has no scope, so each injection creates a new AccountViewModel around the
     * injected ContentActions.
     */
    @Provides
    fun provideAccountModule(contentActions: ContentActions): AccountViewModel {
        return AccountViewModel(contentActions)
    }

    @Provides
    @Singleton
    fun provideResumePointService(profileActions: ProfileActions, profileModel: ProfileModel): ResumePointService {
        return ResumePointService(profileActions, profileModel)
    }

    /**
     * Dagger binds by return type, so this method's name has no effect on which
     * EntitlementsService is injected.
     */
    @Provides
    @Singleton
    fun provideEntitlementService(accountModel: AccountModel, configModel: ConfigModel): EntitlementsService {
        return EntitlementsService(accountModel, configModel)
    }

    /**
     * PinHelper and AccountContentHelper receive the same singleton AccountActions.
     */
    @Provides
    @Singleton
    fun providePinHelper(accountActions: AccountActions): PinHelper {
        return PinHelper(accountActions)
    }

    @Provides
    @Singleton
    fun provideAccountContentHelper(accountActions: AccountActions, profileActions: ProfileActions): AccountContentHelper {
        return AccountContentHelper(accountActions, profileActions)
    }

}
