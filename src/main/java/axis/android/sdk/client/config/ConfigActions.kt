/*
 * Loads the app configuration from the server and saves it in ConfigModel. Depending on a feature
 * flag, it starts a garvevik session before handing the config on. The request carries the device
 * type, subscription, segmentation tags, feature flags, language code and content distributor.
 * Errors are reported through onError. The navigation, languages, general-config and isLoaded
 * views read ConfigModel, so they reflect only what a successful getAppConfig has stored.
 * setEnvironmentServices works on its own: it fills the model's environment from a discovery URL.
 */
package axis.android.sdk.client.config

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.ExternalSegmentsProvider
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.base.BaseActions
import axis.android.sdk.client.base.network.ApiConstants
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.config.environment.Environment
import axis.android.sdk.client.config.environment.EnvironmentApi
import axis.android.sdk.client.garvevik.GarvevikService
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.client.util.EnvironmentUtils
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.service.CollectionFormats
import axis.android.sdk.service.api.AppApi
import axis.android.sdk.service.model.AppConfig
import axis.android.sdk.service.model.AppConfigGeneral
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.Language
import axis.android.sdk.service.model.Navigation

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

/**
 * Class performing various config related actions.
 */
@Singleton
class ConfigActions @Inject constructor(val apiHandler: ApiHandler,
                                        val accountModel: AccountModel,
                                        val configModel: ConfigModel,
                                        val sessionManager: SessionManager,
                                        analyticsActions: AnalyticsActions,
                                        val garvevikService: GarvevikService) : BaseActions(analyticsActions) {
    val navigation: Navigation
        get() = configModel.navigation

    val languages: List<Language>
        get() = configModel.languages

    val appConfigGeneral: AppConfigGeneral?
        get() = configModel.general

    /**
     * This is the same session language code that getAppConfig sends with each config request.
     */
    val currentLanguageCode: String
        get() = sessionManager.languageCode

    private val appApi: AppApi

    /**
     * The AppApi service is created once per instance from the injected ApiHandler, and every
     * config request reuses it.
     */
    init {
        this.appApi = apiHandler.createService(AppApi::class.java)
    }

    /**
     * Each read calls getAppConfig with no content distributor and returns a new Single.
     */
    val appConfig: Single<AppConfig>
        get() = getAppConfig(null)

    val isLoaded: Boolean
        get() = configModel.appConfig != null

    /**
     * Returns false when no config is stored, when featureFlags is not a map, or when the flag is
     * missing or null.
     */
    val isOIDCEnabled: Boolean
        get() = (configModel.appConfig?.featureFlags as? Map<String, Boolean?>)
            ?.get("oidcFeEnabled")?:false

    fun getAppConfig(include: CollectionFormats.CSVParams?,
                     contentDistributor: String?): Single<AppConfig> {
        // singleOrError makes the stream fail unless exactly one config arrives. doOnSuccess saves
        // the config before flatMap runs, so the model keeps it even if the garvevik session fails
        // later. The garvevik service is registered as an external segments provider on every
        // successful load.
        return appApi.getAppConfig(include, EnvironmentUtils.deviceType(), accountModel.subscription,
                accountModel.segmentationTags, ApiConstants.featuredFlags, sessionManager.languageCode, contentDistributor)
                .compose<Response<AppConfig>>(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream<AppConfig>())
                .doOnError { error -> onError(error, null) }
                .singleOrError()
                .doOnSuccess { appConfig -> configModel.setAppConfig(appConfig) }
                .flatMap { appConfig ->
                    accountModel.addExternalSegmentsProvider(garvevikService as ExternalSegmentsProvider)
                    // When garvevik is enabled the config is emitted only after the session starts;
                    // a missing or null flag counts as disabled.
                    if (isGarvevikEnabled(appConfig.featureFlags as Map<String, Boolean?>)) {
                        // The session result is discarded and replaced with the config. If the
                        // session fails, the returned Single fails too.
                        return@flatMap garvevikService.startSession()
                                .map { appConfig }
                    } else {
                        return@flatMap Single.just<AppConfig>(appConfig)
                    }
                }
    }

    fun getAppConfig(contentDistributor: String?): Single<AppConfig> {
        return getAppConfig(null, contentDistributor)
    }

    /**
     * A null map, a missing key or a null value all count as disabled.
     */
    private fun isGarvevikEnabled(featureFlags: Map<String, Boolean?>?): Boolean {
        return featureFlags?.get("garvevikEnabled") ?: false
    }

    /**
     * The lookup key is the enum's toString() value. The result is null both before any general
     * config is stored and when no image type is mapped for that item type.
     */
    fun getImageTypeFromConfig(itemType: ItemList.ItemTypesEnum): String? {
        val generalConfig = appConfigGeneral
        return if (generalConfig != null)
            generalConfig.itemImageTypes[itemType.toString()]
        else
            null
    }

    fun setupLanguageBeingUpdatedFlag(languageBeingUpdated: Boolean) {
        configModel.setLanguageBeingSwitched(languageBeingUpdated)
    }

    /**
     * Loads the environment list from the discovery URL; a successful answer becomes the config
     * model's environment.
     */
    fun setEnvironmentServices(discovery: String?): Observable<Response<Environment>> =
        apiHandler.createDiscoveryService(EnvironmentApi::class.java, discovery)
            .environments
            .doOnNext { response -> if (response.isSuccessful) configModel.environment = response.body() }
}
