/*
 * Enumerates the app's page keys, each pairing a string identifier with a flag saying whether the
 * page requires a signed-in user. fromString turns an incoming string into a constant by scanning
 * the constants in declaration order. Some identifiers are shared by more than one constant, so
 * declaration order decides which constant a string resolves to.
 */
package axis.android.sdk.navigation.api

/**
 * authenticationRequired defaults to false, so an entry declared with only a string is an
 * unauthenticated page.
 */
enum class PageKey(val stringValue: String, val authenticationRequired: Boolean = false) {

    REGISTER("Register"),
    CONFIRM_EMAIL("ConfirmEmail"),
    CONFIRM_ACCOUNT("ConfirmAccount"),
    SIGN_IN("SignIn"),
    RESET_PASSWORD("ResetPassword"),

    ACCOUNT("Account", true),
    ACCOUNT_ADD_CARD("AccountAddCard", true),
    ACCOUNT_AND_CREDIT("AccountAddCredit", true),
    ACCOUNT_BILLING("AccountBilling", true),
    ACCOUNT_CHANGE_PASSWORD("AccountChangePassword", true),
    ACCOUNT_DEVICE_AUTHORIZATION("AccountDeviceAuthorization", true),
    ACCOUNT_DEVICE_EDIT("AccountDeviceEdit", true),
    ACCOUNT_DEVICES("AccountDevices", true),
    /**
     * Unlike the account entries around it, this one does not require authentication. It is
     * declared before MY_DOWNLOADS, so fromString("AccountDownloads") returns this entry and
     * reports authenticationRequired as false.
     */
    ACCOUNT_DOWNLOADS("AccountDownloads"),
    ACCOUNT_EDIT("AccountEdit", true),
    ACCOUNT_PREFERENCES("AccountPreferences", true),
    ACCOUNT_PROFILE_ADD("AccountProfileAdd", true),
    ACCOUNT_PROFILE_ADD_NAME("AccountProfileAddName", true),
    ACCOUNT_PROFILE_CHANGE_PIN("AccountProfileChangePIN", true),
    ACCOUNT_PROFILE_EDIT("AccountProfileEdit", true),
    ACCOUNT_PROFILE_RESET_PIN("AccountProfileResetPIN", true),
    ACCOUNT_PROFILES("AccountProfiles", true),
    ACCOUNT_PARENTAL_LOCK("AccountParentalLock", true),

    CREATE_PIN("CreatePin", true),
    PLAN_BILLING("PlanBilling", true),
    PLANS("Plans", true),

    /**
     * Several entries from here on reuse identifiers already taken above. Such a duplicate can
     * only be reached by referencing it directly, never through fromString.
     */
    ACCOUNT_FOLLOWS("AccountProfileFollows", true),
    EDITORIAL_EU_PORTABILITY("EditorialEUPortability", true),
    /**
     * Shares "AccountProfileChangePIN" with ACCOUNT_PROFILE_CHANGE_PIN, which is declared first
     * and so wins any fromString lookup.
     */
    ACCOUNT_CHANGE_PIN("AccountProfileChangePIN", true),
    /**
     * Shares "AccountDevices" with ACCOUNT_DEVICES. The same applies to
     * ACCOUNT_ACTIVATE_DEVICE_MANAGE and ACCOUNT_DEVICE_AUTHORIZATION on the next line.
     */
    ACCOUNT_DEVICE_MANAGE("AccountDevices", true),
    ACCOUNT_ACTIVATE_DEVICE_MANAGE("AccountDeviceAuthorization", true),
    /**
     * Shares "AccountDownloads" with ACCOUNT_DOWNLOADS but sets authenticationRequired to true.
     * That value is never seen through fromString.
     */
    MY_DOWNLOADS("AccountDownloads", true),
    ACCOUNT_LIBRARY("AccountLibrary", true),
    ACCOUNT_LIBRARY_EPISODES("AccountLibraryEpisodes", true),
    ACCOUNT_LIBRARY_MOVIES("AccountLibraryMovies", true),
    ACCOUNT_LIBRARY_PROGRAMS("AccountLibraryPrograms", true),
    ACCOUNT_LIBRARY_SEASONS("AccountLibrarySeasons", true),
    ACCOUNT_LIBRARY_SHOWS("AccountLibraryShows", true),
    ACCOUNT_PROFILE_BOOKMARKS("AccountProfileBookmarks", true),
    ACCOUNT_PROFILE_BOOKMARKS_EPISODES("AccountProfileBookmarksEpisodes", true),
    ACCOUNT_PROFILE_BOOKMARKS_MOVIES("AccountProfileBookmarksMovies", true),
    ACCOUNT_PROFILE_BOOKMARKS_PROGRAMS("AccountProfileBookmarksPrograms", true),
    ACCOUNT_PROFILE_BOOKMARKS_SEASONS("AccountProfileBookmarksSeasons", true),
    ACCOUNT_PROFILE_BOOKMARKS_SHOWS("AccountProfileBookmarksShows", true),
    ACCOUNT_PROFILE_WATCHED("AccountProfileWatched", true),
    ACCOUNT_PROFILE_WATCHED_EPISODES("AccountProfileWatchedEpisodes", true),
    ACCOUNT_PROFILE_WATCHED_MOVIES("AccountProfileWatchedMovies", true),
    ACCOUNT_PROFILE_WATCHED_PROGRAMS("AccountProfileWatchedPrograms", true),
    ACCOUNT_PROFILE_WATCHED_SEASONS("AccountProfileWatchedSeasons", true),
    ACCOUNT_PROFILE_WATCHED_SHOWS("AccountProfileWatchedShows", true),

    SETTINGS("Settings", true),

    /**
     * Browsing, detail, credit and watch pages below use the default, so they are open without
     * sign-in.
     */
    HOME("Home"),
    SEARCH("Search"),
    EPG("EPG"),
    LIST("List"),
    APPS("Apps"),
    MOVIES("Movies"),
    MOVIES_AZ("MoviesAZ"),
    MOVIES_AZ_CHILD("MoviesAZChild"),
    MOVIES_GENRES("MoviesGenres"),
    MOVIES_GENRES_CHILD("MoviesGenresChild"),

    TV("TV"),
    TV_AZ("TVAZ"),
    TV_AZ_CHILD("TVAZChild"),
    TV_GENRES("TVGenres"),
    TV_GENRES_CHILD("TVGenresChild"),

    ABOUT("About"),
    PRIVACY("Privacy"),
    TERMS_AND_CONDITIONS("TermsAndConditions"),

    COMPETITION_DETAIL("CompetitionDetail"),
    HELP_SCREEN("Help"),

    MOVIE_DETAIL("MovieDetail"),
    SHOW_DETAIL("ShowDetail"),
    SEASON_DETAIL("SeasonDetail"),
    EPISODE_DETAIL("EpisodeDetail"),
    CHANNEL_DETAIL("ChannelDetail"),
    PROGRAM_DETAIL("ProgramDetail"),
    CUSTOM_ASSET_DETAIL("CustomAssetDetail"),

    MOVIE_DETAIL_FEATURED("MovieDetailFeatured"),
    SHOW_DETAIL_FEATURED("ShowDetailFeatured"),
    SEASON_DETAIL_FEATURED("SeasonDetailFeatured"),
    EPISODE_DETAIL_FEATURED("EpisodeDetailFeatured"),
    CHANNEL_DETAIL_FEATURED("ChannelDetailFeatured"),
    PROGRAM_DETAIL_FEATURED("ProgramDetailFeatured"),
    CUSTOM_ASSET_DETAIL_FEATURED("CustomAssetDetailFeatured"),

    CREDIT("Credit"),
    CREDIT_MOVIES("CreditMovies"),
    CREDIT_SHOWS("CreditShows"),
    CREDIT_SEASONS("CreditSeasons"),
    CREDIT_EPISODES("CreditEpisodes"),

    WATCH("Watch"),

    SWITCH_PROFILES("SwitchProfiles"),
    MODIFY_PROFILES("AccountEditProfiles"),
    /**
     * Among the profile entries, only the modify, age, alias, confirmation and delete pages
     * require authentication. SWITCH_PROFILES and MODIFY_PROFILES do not.
     */
    MODIFY_PROFILE_PAGE("ModifyProfilePage", true),
    MODIFY_PROFILE_AGE_PAGE("ModifyProfileAge", true),
    MODIFY_PROFILE_ALIAS_PAGE("ModifyProfileAliasPage", true),
    MODIFY_PROFILE_AGE_CONFIRMATION_PAGE("ModifyProfileAgeConfirmationPage", true),
    DELETE_PROFILE_PAGE("DeleteProfilePage", true)
    ;

    companion object {

        @JvmStatic
        fun fromString(pageKey: String?): PageKey? {
            // Compares case-sensitively against each stringValue in declaration order and returns
            // early from the function on the first match. For example, "Home" yields HOME, while
            // "home", an unknown string or null falls through to null.
            pageKey?.let { key -> values().firstOrNull { key == it.stringValue }?.let { return it } }
            return null
        }
    }
}
