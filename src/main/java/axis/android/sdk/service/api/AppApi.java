package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats.CSVParams;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.DrtvPage;
import axis.android.sdk.service.model.Page;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * getAppConfig and getPage carry no type or scope headers. getTokenPage carries "type:
 * profileAuth" with "scope: Catalog", which matches the single scope ApiClient gives the
 * profileAuth entry. getPage and getTokenPage take the same eighteen query parameters in the same
 * order. They differ only in path, in those headers, and in returning Page versus DrtvPage. Any
 * Integer, Boolean or String argument passed as null is left out of the query string. So
 * listPageSize, maxListPrefetch or isLive2VodSupported can be skipped by passing null rather than
 * a default value.
 */
public interface AppApi {
    
    /**
     * Gets a configuration item
     * Gets a configuration item
     * @param device The distributor&#39;s device
     * @param sub The distributor&#39;s sub channel
     * @param segments The deliverySegment applied
     * @param distributor The distributor associated to the app
     * @return Observable&lt;Response&lt;AppConfig&gt;&gt;
     */
    
    @GET("config")
    Observable<Response<AppConfig>> getAppConfig(
        @Query("include") CSVParams include, @Query("device") String device, @Query("sub") String sub, @Query("segments") CSVParams segments, @Query("ff") CSVParams ff, @Query("lang") String lang, @Query("distributor") String distributor
    );

    
    /**
     * Gets a page for a supplied path
     * @param path The value to be used to id the page
     * @param maxListPrefetch The maximum number of lists to prefetch
     * @param itemDetailExpand The expand level for the requested item
     * @param itemDetailSelectSeason The season to select
     * @param textEntryFormat The format of the text fields
     * @param accessibility What accessibility elements should be preferred if available
     * @param device The API caller&#39;s device
     * @param sub The API caller&#39;s sub channel
     * @param segments The deliverySegment applied
     * @param geoLocation The geo location code mappings to signal the origin of the request
     * @param distributor The distributor associated to the app
     * @param isLive2VodSupported The Live2VOD supported flag
     * @return Observable&lt;Response&lt;Page&gt;&gt;
     */
    
    @GET("page")
    Observable<Response<Page>> getPage(
        @Query("path") String path, @Query("list_page_size") Integer listPageSize, @Query("list_page_size_large") Integer listPageSizeLarge, @Query("max_list_prefetch") Integer maxListPrefetch, @Query("item_detail_expand") String itemDetailExpand, @Query("item_detail_select_season") String itemDetailSelectSeason, @Query("text_entry_format") String textEntryFormat, @Query("max_rating") String maxRating, @Query("accessibility") CSVParams accessibility, @Query("device") String device, @Query("sub") String sub, @Query("segments") CSVParams segments, @Query("ff") CSVParams ff, @Query("lang") String lang, @Query("isDeviceAbroad") Boolean isDeviceAbroad, @Query("geoLocation") String geoLocation, @Query("distributor") String distributor, @Query("isLive2VodSupported") Boolean isLive2VodSupported
    );

    
    /**
     * Gets a page for a supplied path with profiles
     * @param path The value to be used to id the page
     * @param maxListPrefetch The maximum number of lists to prefetch
     * @param itemDetailExpand The expand level for the requested item
     * @param itemDetailSelectSeason The season to select
     * @param textEntryFormat The format of the text fields
     * @param accessibility What accessibility elements should be preferred if available
     * @param device The API caller&#39;s device
     * @param sub The API caller&#39;s sub channel
     * @param segments The deliverySegment applied
     * @param geoLocation The geo location code mappings to signal the origin of the request
     * @param distributor The distributor associated to the app
     * @param isLive2VodSupported The Live2VOD supported flag
     * @return Observable&lt;Response&lt;DrtvPage&gt;&gt;
     */
    
    @GET("token-page")
    @Headers({
        "type: profileAuth",
        "scope: Catalog",
    })
    Observable<Response<DrtvPage>> getTokenPage(
        @Query("path") String path, @Query("list_page_size") Integer listPageSize, @Query("list_page_size_large") Integer listPageSizeLarge, @Query("max_list_prefetch") Integer maxListPrefetch, @Query("item_detail_expand") String itemDetailExpand, @Query("item_detail_select_season") String itemDetailSelectSeason, @Query("text_entry_format") String textEntryFormat, @Query("max_rating") String maxRating, @Query("accessibility") CSVParams accessibility, @Query("device") String device, @Query("sub") String sub, @Query("segments") CSVParams segments, @Query("ff") CSVParams ff, @Query("lang") String lang, @Query("isDeviceAbroad") Boolean isDeviceAbroad, @Query("geoLocation") String geoLocation, @Query("distributor") String distributor, @Query("isLive2VodSupported") Boolean isLive2VodSupported
    );

}
