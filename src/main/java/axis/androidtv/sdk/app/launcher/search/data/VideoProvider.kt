/*
 * Serves TV search suggestions from a local SQLite table named google_search_result, which it
 * refills from a remote search API on demand. A query on the search-suggest URI starts a remote
 * search through a lazily built search view model, then blocks until a success or failure callback
 * sets hasResult. The success callback empties the table and bulk-inserts the series and playable
 * items through the content resolver. Every query then returns rows whose title or description
 * contains the query text. Insert, bulkInsert, update and delete act on the table only for the
 * video URI.
 */
package axis.androidtv.sdk.app.launcher.search.data

import android.annotation.SuppressLint
import android.app.Application
import android.app.SearchManager
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.base.network.AxisHttpClient
import axis.android.sdk.client.base.network.AxisRetrofit
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.client.config.DebugConfig
import axis.android.sdk.client.search.SearchActions
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.dr.consent.ConsentRepository
import axis.android.sdk.dr.consent.DataStoreManager
import axis.android.sdk.service.model.DrtvSearchResults
import axis.android.sdk.service.model.ItemList
import axis.androidtv.sdk.app.BuildConfig
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.page.search.BaseSearchViewModel
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@SuppressLint("LogNotTimber")
class VideoProvider : ContentProvider() {
    private val TAG: String = "VideoProvider"

    /**
     * Codes that uriMatcher returns for the table URI and the search-suggest URI; any other URI
     * gives UriMatcher.NO_MATCH.
     */
    private val VIDEO: Int = 1
    private val SEARCH_SUGGEST: Int = 3
    /**
     * Holds 0 until onCreate stores the current calendar year, and that one value is written as
     * the production year of every inserted row.
     */
    private var columnProductionYear: Int = 0
    private var contentResolver: ContentResolver? = null
    private var videoDbHelper: VideoDbHelper? = null
    /**
     * Written by the search callbacks and read by the polling loop in query; volatile makes the
     * write visible to the loop if they run on different threads.
     */
    @Volatile
    private var hasResult = false

    private val uriMatcher = buildUriMatcher()
    private val videosContainingQueryBuilder = SQLiteQueryBuilder()
    /**
     * Projection returned to the search UI; each name goes through columnMap, so the intent data
     * id column carries the row's _id.
     */
    private val videosContainingQueryColumns = arrayOf(
        "_id",
        SearchManager.SUGGEST_COLUMN_TEXT_1,
        "category",
        SearchManager.SUGGEST_COLUMN_TEXT_2,
        "video_url",
        SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE,
        SearchManager.SUGGEST_COLUMN_PRODUCTION_YEAR,
        SearchManager.SUGGEST_COLUMN_INTENT_ACTION,
        SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID
    )

    /**
     * Projection map for the query builder: SQLiteQueryBuilder rejects requested columns that have
     * no entry here, and maps each entry to the SQL expression it names.
     */
    private val columnMap = buildColumnMap()
    private val CARD_IMAGE_TILE: String = "tile"
    private val CARD_IMAGE_POSTER: String = "poster"
    @JvmField
    var searchViewModel: BaseSearchViewModel? = null
    private var disposable = CompositeDisposable()

    /**
     * Property initializers and init blocks run in declaration order, so columnMap is already
     * built when it is attached here.
     */
    init {
        videosContainingQueryBuilder.tables = "google_search_result"
        videosContainingQueryBuilder.projectionMap = columnMap
    }

    private fun buildUriMatcher(): UriMatcher {
        val matcher = UriMatcher(UriMatcher.NO_MATCH)
        val authority = VideoContract.getAuthority()
        matcher.addURI(authority, "google_search_result", VIDEO)
        matcher.addURI(authority, "search/search_suggest_query", SEARCH_SUGGEST)
        return matcher
    }

    private fun buildColumnMap(): HashMap<String, String> {
        val map = HashMap<String, String>()

        map["_id"] = "_id"
        map[SearchManager.SUGGEST_COLUMN_TEXT_1] = SearchManager.SUGGEST_COLUMN_TEXT_1
        map[SearchManager.SUGGEST_COLUMN_TEXT_2] = SearchManager.SUGGEST_COLUMN_TEXT_2
        map["category"] = "category"
        map["video_url"] = "video_url"
        map[SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE] = SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE

        map[SearchManager.SUGGEST_COLUMN_PRODUCTION_YEAR] = SearchManager.SUGGEST_COLUMN_PRODUCTION_YEAR

        map[SearchManager.SUGGEST_COLUMN_INTENT_ACTION] = SearchManager.SUGGEST_COLUMN_INTENT_ACTION

        // Row id exposed as intent data id and shortcut id
        map[SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID] = "_id AS " + SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID
        map[SearchManager.SUGGEST_COLUMN_SHORTCUT_ID] = "_id AS " + SearchManager.SUGGEST_COLUMN_SHORTCUT_ID

        return map
    }

    /**
     * The year is read once per provider instance, so a process that lives past New Year keeps
     * tagging rows with the previous year.
     */
    override fun onCreate(): Boolean {
        contentResolver = context?.contentResolver
        videoDbHelper = VideoDbHelper(context)
        columnProductionYear = Calendar.getInstance().get(Calendar.YEAR)
        return true
    }

    /**
     * Synchronized so only one query at a time resets hasResult, starts a fetch and waits on it;
     * otherwise a second query could reset the flag while the first is waiting.
     */
    @Synchronized
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        AndroidInjection.inject(this)
        hasResult = false
        // The first selection argument is the user's text; with no arguments it is empty, and the
        // pattern "%%" then matches every row.
        val query = if (selectionArgs == null || selectionArgs.size == 0) "" else selectionArgs[0]

        // Only the suggest URI triggers a remote fetch; a query on the table URI reads whatever
        // rows are already stored.
        if (uriMatcher.match(uri) == SEARCH_SUGGEST) {
            // The loop below ends only once getSearchResultSuccess or getSearchResultFailed sets
            // hasResult; each check is one second apart, and an interrupted sleep is logged and
            // the loop keeps waiting.
            getSearchResult(query)

            //wait until the api result has been stored in the database before reading it
            while (!hasResult) {
                try {
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    AxisLogger.instance().e(e.message)
                }

            }
        }
        val cursor = getSuggestions(query)
        // Lets the cursor observe the notifyChange calls made by insert, bulkInsert, update and
        // delete on this URI.
        cursor.setNotificationUri(contentResolver, uri)
        return cursor
    }

    override fun getType(uri: Uri): String? {
        return when (uriMatcher.match(uri)) {
            VIDEO -> VideoContract.VideoEntry.CONTENT_TYPE
            SEARCH_SUGGEST -> SearchManager.SUGGEST_MIME_TYPE
            else -> {
                AxisLogger.instance().e(TAG, "Unknown uri: $uri")
                null
            }
        }
    }

    /**
     * Only the table URI inserts; any other URI returns null but still sends a change
     * notification. SQLite row ids start at 1 and a failed insert returns -1, so the check treats
     * -1 as failure.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        var returnUri: Uri? = null
        if (uriMatcher.match(uri) == VIDEO) {
            val db = videoDbHelper!!.writableDatabase
            val _id = db.insert("google_search_result", null, values)
            if (_id > 0)
                returnUri = VideoContract.VideoEntry.buildVideoUri(_id)
            else
                AxisLogger.instance().e(TAG, "Failed to insert row into: " + uri)
        }
        contentResolver!!.notifyChange(uri, null)
        return returnUri
    }


    /**
     * All rows go in one transaction: if any insert throws, endTransaction runs without
     * setTransactionSuccessful and every row is rolled back. A row that conflicts with an existing
     * key replaces it, and a row whose insert returns -1 is not counted.
     */
    override fun bulkInsert(uri: Uri, values: Array<ContentValues>): Int {
        if (uriMatcher.match(uri) == VIDEO) {
            val db = videoDbHelper!!.writableDatabase
            var rowsInserted = 0

            db.beginTransaction()
            try {
                for (value in values) {
                    val _id = db.insertWithOnConflict("google_search_result",
                        null,
                        value,
                        SQLiteDatabase.CONFLICT_REPLACE)
                    if(_id != -1L) rowsInserted++
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            contentResolver!!.notifyChange(uri, null)
            return rowsInserted
        } else {
            // Other URIs fall back to the base implementation, which calls insert once per value.
            return super.bulkInsert(uri, values)
        }
    }

    /**
     * SQLiteDatabase.delete with a null where clause removes every row, so a null selection is
     * refused and returns 0.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        if (selection == null) {
            AxisLogger.instance().e(TAG, "Cannot delete without selection specified.")
            return 0
        }

        var rowsDeleted = 0
        if (uriMatcher.match(uri) == VIDEO) {
            val db = videoDbHelper!!.writableDatabase
            rowsDeleted = db.delete("google_search_result", selection, selectionArgs)
        }
        // Observers are notified only when rows were removed; an unmatched URI always returns 0.
        if (rowsDeleted != 0) {
            contentResolver!!.notifyChange(uri, null)
        }
        return rowsDeleted
    }

    /**
     * Any selection is accepted here, including null, which updates every row for the table URI.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        var rowsUpdated = 0
        if (uriMatcher.match(uri) == VIDEO) {
            val db = videoDbHelper!!.writableDatabase
            rowsUpdated = db.update("google_search_result", values, selection, selectionArgs)
        }
        if (rowsUpdated != 0) {
            contentResolver!!.notifyChange(uri, null)
        }
        return rowsUpdated
    }

    /**
     * Matches the query anywhere in the title or description, unsorted: for "News" both arguments
     * become "%news%", which matches a title such as "Evening News". Being bound arguments, any %
     * or _ the user types still act as LIKE wildcards.
     */
    private fun getSuggestions(query: String): Cursor {
        return videosContainingQueryBuilder.query(
            videoDbHelper!!.readableDatabase,
            videosContainingQueryColumns,
            SearchManager.SUGGEST_COLUMN_TEXT_1 +
                    " LIKE ? OR " +
                    SearchManager.SUGGEST_COLUMN_TEXT_2 +
                    " LIKE ?",
            arrayOf("%" + query.lowercase(Locale.getDefault()) + "%", "%" + query.lowercase(Locale.getDefault()) + "%"), null, null, null
        )
    }

    private fun getSearchResult(query: String?) {
        //Initialise search view model
        if (searchViewModel == null) initSearchViewModel()

        if (searchViewModel != null) {
            AxisLogger.instance().e("Search triggered")
            // Earlier, finished subscriptions are cleared before this one is kept in the composite.
            disposable.clear()
            // Success or failure ends the wait in query by setting hasResult.
            disposable.add(searchViewModel!!.getSearchResults(query).subscribe({ drtvSearchResults -> getSearchResultSuccess(drtvSearchResults) }) { throwable -> getSearchResultFailed(throwable) })
        }
    }

    private fun initSearchViewModel() {
        // Builds the network and account chain by hand, since this provider creates its own search
        // model when searchViewModel is null.
        val sessionManager =
            SessionManager(context, ConsentRepository(DataStoreManager(context!!), CoroutineScope(SupervisorJob() + Dispatchers.Default)))
        // The environment name falls back to "prod"; if the build has no API or CDN URL for that
        // name, the !! below throws.
        val currentEnvironment = DebugConfig(context!!).getCurrentEnvironment("prod")
        val apiUrl = BuildConfig.API_URLS[currentEnvironment]
        val cdnUrl = BuildConfig.CDN_URLS[currentEnvironment]
        val axisRetrofit = AxisRetrofit(apiUrl!!, cdnUrl!!)
        val axisHttpClient = AxisHttpClient(context!!.applicationContext as Application, null)
        val apiHandler = ApiHandler(axisHttpClient, axisRetrofit, sessionManager, context!!)
        val accountModel = AccountModel(ProfileModel(), ConfigModel(sessionManager, null), sessionManager)
        val searchActions = SearchActions(apiHandler, sessionManager, accountModel)
        searchViewModel = BaseSearchViewModel(searchActions)
    }

    private fun getSearchResultSuccess(drtvSearchResults: DrtvSearchResults) {
        // Clearing first means the table holds only the latest result, so stale matches from
        // earlier searches are not returned.
        videoDbHelper!!.writableDatabase.execSQL("delete from google_search_result")
        val videoValuesList = arrayListOf<ContentValues>()
        // Series rows come before playable rows, and a list whose items are null adds nothing.
        if (drtvSearchResults.series != null && drtvSearchResults.series.items != null)
            videoValuesList.addAll(setVideoValues(drtvSearchResults.series))

        if (drtvSearchResults.playable != null && drtvSearchResults.playable.items != null)
            videoValuesList.addAll(setVideoValues(drtvSearchResults.playable))

        val contentValuesArray = videoValuesList.toTypedArray()

        // bulkInsert on this provider is not synchronized, so it can run while query holds the
        // lock and waits.
        contentResolver!!.bulkInsert(VideoContract.VideoEntry.CONTENT_URI, contentValuesArray)

        // Set last so the waiting query reads only after the new rows are stored.
        hasResult = true
    }

    private fun getSearchResultFailed(throwable: Throwable) {
        AxisLogger.instance().e(TAG, "get search result failed: " + throwable.message)
        // Ends the wait even on failure, so query returns whatever the table still holds.
        hasResult = true
    }

    /**
     * Builds one row per item, using the list title as category and leaving _id unset so SQLite
     * assigns it.
     */
    private fun setVideoValues(itemLists: ItemList): MutableList<ContentValues> {
        val videoValues = ArrayList<ContentValues>()
        for (position in itemLists.items.indices) {
            val images = itemLists.items[position].images
            val image = getCardImage(images)
            val title = itemLists.items[position].title
            val description = itemLists.items[position].shortDescription
            val videoUrl = itemLists.items[position].path
            val categoryTitle = itemLists.title
            val values = ContentValues()

            values.put(SearchManager.SUGGEST_COLUMN_TEXT_1, title)
            values.put("category", categoryTitle)
            values.put(SearchManager.SUGGEST_COLUMN_TEXT_2, description)
            values.put(SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE, image)
            values.put("video_url", videoUrl)
            values.put(SearchManager.SUGGEST_COLUMN_PRODUCTION_YEAR, columnProductionYear)
            // Every row gets the same intent action, read from the searchType string resource.
            values.put(SearchManager.SUGGEST_COLUMN_INTENT_ACTION, context!!.getString(R.string.searchType))
            videoValues.add(values)

            AxisLogger.instance().e("Video URL : $videoUrl")
        }
        return videoValues
    }
    /**
     * Prefers the tile image over the poster, and returns null if the map has neither.
     */
    private fun getCardImage(imageList: Map<String, String>): String? {
        return when {
            imageList[CARD_IMAGE_TILE] != null -> imageList[CARD_IMAGE_TILE]
            imageList[CARD_IMAGE_POSTER] != null -> imageList[CARD_IMAGE_POSTER]
            else -> null
        }
    }

}
