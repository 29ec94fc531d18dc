package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats.CSVParams;
import axis.android.sdk.service.model.AssetMetadata;
import axis.android.sdk.service.model.DrtvSearchResults;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemScheduleList;
import axis.android.sdk.service.model.LiveStream;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.NextPlaybackItem;
import axis.android.sdk.service.model.Plan;
import axis.android.sdk.service.model.Redirect;

import io.reactivex.Observable;

import java.util.List;

import org.joda.time.LocalDate;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ContentApi {
  /**
   * Fetch anonymous next playback item
   * 
   * @param id Playback item content ID (required)
   * @param maxRating Maximum item rating (optional)
   * @param expand Items expansion, supported values: images, extra_images, full (optional)
   * @param device Device identifier (optional)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @param isDeviceAbroad Is device located abroad (optional)
   * @param geoLocation Geo location name (optional)
   * @return Observable&lt;Response&lt;NextPlaybackItem&gt;&gt;
   */
  @GET("items/{itemId}/next")
  Observable<Response<NextPlaybackItem>> getAnonNextPlaybackItem(
    @Path("itemId") String id, 
    @Query("max_rating") String maxRating, 
    @Query("expand") String expand, 
    @Query("device") String device, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang, 
    @Query("isDeviceAbroad") Boolean isDeviceAbroad, 
    @Query("geoLocation") String geoLocation    
  );

  /**
   * Fetch asset metadata
   * 
   * @param id Content ID (required)
   * @param format Format of response (optional)
   * @param device Device identifier (optional)
   * @param segments Filter to segments (optional)
   * @param lang Language (optional)
   * @param isDeviceAbroad Is device located abroad (optional)
   * @param geoLocation Geo location name (optional)
   * @return Observable&lt;Response&lt;AssetMetadata&gt;&gt;
   */
  @GET("asset-metadata/{id}")
  Observable<Response<AssetMetadata>> getAssetMetadata(
    @Path("id") String id, 
    @Query("format") String format, 
    @Query("device") String device, 
    @Query("segments") CSVParams segments, 
    @Query("lang") String lang, 
    @Query("isDeviceAbroad") Boolean isDeviceAbroad, 
    @Query("geoLocation") String geoLocation    
  );

  /**
   * Fetch live channel list data
   * 
   * @param id Live channel ID (required)
   * @param channelGroup Channel group classifies channel content (optional)
   * @param page Current page (optional)
   * @param pageSize Number of items per page (optional)
   * @param order Order direction (optional)
   * @param orderBy Order by field, possible values: title, rating, releaseDate, createdAt, updatedAt, alphabetical, individual, startPublication, endPublication, views, availableFrom, availableTo (optional)
   * @param itemType List item type, possible values: movie, episode, season, programSerie, all, extra, bonus, preview (optional)
   * @param device Device identifier (optional)
   * @param sub Is subscription required (optional)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @param isDeviceAbroad Is device located abroad (optional)
   * @param geoLocation Geo location name (optional)
   * @return Observable&lt;Response&lt;ItemList&gt;&gt;
   */
  @GET("channels/{id}")
  Observable<Response<ItemList>> getChannels(
    @Path("id") String id, 
    @Query("channel_group") String channelGroup, 
    @Query("page") Integer page, 
    @Query("page_size") Integer pageSize, 
    @Query("order") String order, 
    @Query("order_by") String orderBy, 
    @Query("item_type") String itemType, 
    @Query("device") String device, 
    @Query("sub") String sub, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang, 
    @Query("isDeviceAbroad") Boolean isDeviceAbroad, 
    @Query("geoLocation") String geoLocation    
  );

  /**
   * Fetch item
   * 
   * @param id Item custom ID (required)
   * @param maxRating Maximum item rating (optional)
   * @param accessibility Accessibility filters, possible values: hardOfHearing (optional)
   * @param expand Items expansion, supported values: images, extra_images, full (optional)
   * @param selectSeason Fetch only children of season (optional)
   * @param useCustomId Flag defining if custom item id is used instead of content id (optional)
   * @param device Device identifier (optional)
   * @param sub Is subscription required (optional)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @param isDeviceAbroad Is device located abroad (optional)
   * @param geoLocation Geo location name (optional)
   * @param isLive2VodSupported Is live-to-vod supported (optional)
   * @return Observable&lt;Response&lt;ItemDetail&gt;&gt;
   */
  @GET("items/{id}")
  Observable<Response<ItemDetail>> getItem(
    @Path("id") String id, 
    @Query("max_rating") String maxRating, 
    @Query("accessibility") CSVParams accessibility, 
    @Query("expand") String expand, 
    @Query("select_season") String selectSeason, 
    @Query("use_custom_id") Boolean useCustomId, 
    @Query("device") String device, 
    @Query("sub") String sub, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang, 
    @Query("isDeviceAbroad") Boolean isDeviceAbroad, 
    @Query("geoLocation") String geoLocation,
    @Query("isLive2VodSupported") Boolean isLive2VodSupported    
  );

  /**
   * Fetch item children list data
   * 
   * @param id Parent item content ID (required)
   * @param page Current page (optional)
   * @param pageSize Number of items per page (optional)
   * @param accessibility Accessibility filters, possible values: hardOfHearing (optional)
   * @param maxRating Maximum item rating (optional)
   * @param order Order direction (optional)
   * @param device Device identifier (optional)
   * @param sub Is subscription required (optional)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @param isDeviceAbroad Is device located abroad (optional)
   * @param geoLocation Geo location name (optional)
   * @param isLive2VodSupported Is live-to-vod supported (optional)
   * @return Observable&lt;Response&lt;ItemList&gt;&gt;
   */
  @GET("items/{id}/children")
  Observable<Response<ItemList>> getItemChildrenList(
    @Path("id") String id, 
    @Query("page") Integer page, 
    @Query("page_size") Integer pageSize, 
    @Query("accessibility") CSVParams accessibility, 
    @Query("max_rating") String maxRating, 
    @Query("order") String order, 
    @Query("device") String device, 
    @Query("sub") String sub, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang, 
    @Query("isDeviceAbroad") Boolean isDeviceAbroad, 
    @Query("geoLocation") String geoLocation,
    @Query("isLive2VodSupported") Boolean isLive2VodSupported    
  );

  /**
   * Fetch item related list data
   * 
   * @param id Item content ID for filtering (required)
   * @param maxRating Maximum item rating (optional)
   * @param accessibility Accessibility filters, possible values: hardOfHearing (optional)
   * @param itemLimit Maximum number of items to be fetched (optional)
   * @param device Device identifier (optional)
   * @param sub Is subscription required (optional)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @param isDeviceAbroad Is device located abroad (optional)
   * @param geoLocation Geo location name (optional)
   * @return Observable&lt;Response&lt;ItemList&gt;&gt;
   */
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  @GET("items/{id}/related")
  Observable<Response<ItemList>> getItemRelatedList(
    @Path("id") String id, 
    @Query("max_rating") String maxRating, 
    @Query("accessibility") CSVParams accessibility, 
    @Query("item_limit") Integer itemLimit, 
    @Query("device") String device, 
    @Query("sub") String sub, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang, 
    @Query("isDeviceAbroad") Boolean isDeviceAbroad, 
    @Query("geoLocation") String geoLocation    
  );

  /**
   * Fetch list
   * 
   * @param id List identifier (required)
   * @param page Current page (optional)
   * @param pageSize Number of items per page (optional)
   * @param maxRating Maximum item rating (optional)
   * @param accessibility Accessibility filters, possible values: hardOfHearing (optional)
   * @param order Order direction (optional)
   * @param orderBy Order by field, possible values: title, rating, releaseDate, createdAt, updatedAt, alphabetical, individual, startPublication, endPublication, views, availableFrom, availableTo (optional)
   * @param param Parameter for filtering (optional)
   * @param itemType List item type, possible values: movie, episode, season, programSerie, all, extra, bonus, preview (optional)
   * @param relations List of item relations filter (optional)
   * @param device Device identifier (optional)
   * @param sub Is subscription required (optional)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @param isDeviceAbroad Is device located abroad (optional)
   * @param geoLocation Geo location name (optional)
   * @param distributor Distributor identifier (optional)
   * @param isLive2VodSupported Is live-to-vod supported (optional)
   * @return Observable&lt;Response&lt;ItemList&gt;&gt;
   */
  @GET("lists/{id}")
  Observable<Response<ItemList>> getList(
    @Path("id") String id, 
    @Query("page") Integer page, 
    @Query("page_size") Integer pageSize, 
    @Query("max_rating") String maxRating, 
    @Query("accessibility") CSVParams accessibility, 
    @Query("order") String order, 
    @Query("order_by") String orderBy, 
    @Query("param") String param, 
    @Query("item_type") String itemType, 
    @Query("relations") CSVParams relations, 
    @Query("device") String device, 
    @Query("sub") String sub, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang, 
    @Query("isDeviceAbroad") Boolean isDeviceAbroad, 
    @Query("geoLocation") String geoLocation, 
    @Query("distributor") String distributor,
    @Query("isLive2VodSupported") Boolean isLive2VodSupported
  );

  /**
   * Fetch list (multiple lists fetching also possible)
   * 
   * @param ids List IDS (comma separated string) (required)
   * @param pageSize Number of items per page (optional)
   * @param accessibility Accessibility filters, possible values: hardOfHearing (optional)
   * @param maxRating Maximum item rating (optional)
   * @param order Order direction (optional)
   * @param orderBy Order by field, possible values: title, rating, releaseDate, createdAt, updatedAt, alphabetical, individual, startPublication, endPublication, views, availableFrom, availableTo (optional)
   * @param itemType List item type, possible values: movie, episode, season, programSerie, all, extra, bonus, preview (optional)
   * @param device Device identifier (optional)
   * @param sub Is subscription required (optional)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @param isDeviceAbroad Is device located abroad (optional)
   * @param geoLocation Geo location name (optional)
   * @param distributor Distributor identifier (optional)
   * @param isLive2VodSupported Is live-to-vod supported (optional)
   * @return Observable&lt;Response&lt;List&lt;ItemList&gt;&gt;&gt;
   */
  @GET("lists")
  Observable<Response<List<ItemList>>> getLists(
    @Query("ids") CSVParams ids, 
    @Query("page_size") Integer pageSize, 
    @Query("accessibility") CSVParams accessibility, 
    @Query("max_rating") String maxRating, 
    @Query("order") String order, 
    @Query("order_by") String orderBy, 
    @Query("item_type") String itemType, 
    @Query("device") String device, 
    @Query("sub") String sub, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang, 
    @Query("isDeviceAbroad") Boolean isDeviceAbroad, 
    @Query("geoLocation") String geoLocation, 
    @Query("distributor") String distributor,
    @Query("isLive2VodSupported") Boolean isLive2VodSupported
  );

  /**
   * Fetch live streams
   * 
   * @param id Live channel ID (required)
   * @param device Device identifier (optional)
   * @return Observable&lt;Response&lt;List&lt;LiveStream&gt;&gt;&gt;
   */
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  @GET("channels/{id}/liveStreams")
  Observable<Response<List<LiveStream>>> getLiveStreams(
    @Path("id") String id, 
    @Query("device") String device    
  );

  /**
   * Fetch the program currently playing for a given channel at a certain time.
   * 
   * @param channels Channel ids (required)
   * @param date Start date (optional)
   * @param hour Start hour (optional)
   * @param minute Start minutes (optional)
   * @param limit Maximum number of schedule items to be fetched (optional)
   * @param device Device identifier (optional)
   * @param segments Filter to segments (optional)
   * @param isDeviceAbroad Is device located abroad (optional)
   * @param geoLocation Geo location name (optional)
   * @return Observable&lt;Response&lt;List&lt;ItemScheduleList&gt;&gt;&gt;
   */
  @GET("next-schedules")
  Observable<Response<List<ItemScheduleList>>> getNextSchedules(
    @Query("channels") CSVParams channels, 
    @Query("date") LocalDate date, 
    @Query("hour") Integer hour, 
    @Query("minute") Integer minute, 
    @Query("limit") Integer limit, 
    @Query("device") String device, 
    @Query("segments") CSVParams segments, 
    @Query("isDeviceAbroad") Boolean isDeviceAbroad, 
    @Query("geoLocation") String geoLocation    
  );

  /**
   * Get user plan
   * 
   * @param id Plan identifier (required)
   * @param device Device identifier (optional)
   * @param sub Is subscription required (optional)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;Plan&gt;&gt;
   */
  @GET("plans/{id}")
  Observable<Response<Plan>> getPlan(
    @Path("id") String id, 
    @Query("device") String device, 
    @Query("sub") String sub, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Fetch public item media files without restrictions applied
   * 
   * @param id Item Content ID (required)
   * @param delivery Media file delivery type, possible values: Stream, StreamDynamicHds, StreamDynamicHls, Download, Web, Ios, Ipad, Android, XBox, Wm, Ps3, Ps4, Wii, Smil, HdsManifestXml, HlsMasterList, DashManifestXml (optional)
   * @param resolution Single resolution filter (optional)
   * @param isLive2Vod Is live2vod (optional)
   * @param formats Formats
   * @param device Device identifier (optional)
   * @param sub Is subscription required (optional)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @param isDeviceAbroad Is device located abroad (optional)
   * @param geoLocation Geo location name (optional)
   * @return Observable&lt;Response&lt;List&lt;MediaFile&gt;&gt;&gt;
   */
  @GET("items/{id}/videos")
  Observable<Response<List<MediaFile>>> getPublicItemMediaFiles(
    @Path("id") String id, 
    @Query("delivery") List<String> delivery, 
    @Query("resolution") String resolution, 
    @Query("isLive2Vod") Boolean isLive2Vod,
    @Query("formats") CSVParams formats, 
    @Query("device") String device, 
    @Query("sub") String sub, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang, 
    @Query("isDeviceAbroad") Boolean isDeviceAbroad, 
    @Query("geoLocation") String geoLocation    
  );

  /**
   * Fetch item recommendation list data
   * 
   * @param id List identifier (required)
   * @param contentId Item content ID for filtering (optional)
   * @param itemLimit Maximum number of items to be fetched (optional)
   * @param maxRating Maximum item rating (optional)
   * @param accessibility Accessibility filters, possible values: hardOfHearing (optional)
   * @param order Order direction (optional)
   * @param orderBy Order by field, possible values: title, rating, releaseDate, createdAt, updatedAt, alphabetical, individual, startPublication, endPublication, views, availableFrom, availableTo (optional)
   * @param param Parameter for filtering (optional)
   * @param itemType List item type, possible values: movie, episode, season, programSerie, all, extra, bonus, preview (optional)
   * @param device Device identifier (optional)
   * @param sub Is subscription required (optional)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @param distributor Distributor identifier (optional)
   * @return Observable&lt;Response&lt;ItemList&gt;&gt;
   */
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  @GET("recommendations/{id}")
  Observable<Response<ItemList>> getRecommendationsList(
    @Path("id") String id, 
    @Query("content_id") String contentId, 
    @Query("item_limit") Integer itemLimit, 
    @Query("max_rating") String maxRating, 
    @Query("accessibility") CSVParams accessibility, 
    @Query("order") String order, 
    @Query("order_by") String orderBy, 
    @Query("param") String param, 
    @Query("item_type") String itemType, 
    @Query("device") String device, 
    @Query("sub") String sub, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang, 
    @Query("distributor") String distributor    
  );

  /**
   * Fetch play redirection
   * 
   * @param id Redirection ID (required)
   * @param format Format of response (optional)
   * @param device Device identifier (optional)
   * @param segments Filter to segments (optional)
   * @param lang Language (optional)
   * @param isDeviceAbroad Is device located abroad (optional)
   * @param geoLocation Geo location name (optional)
   * @return Observable&lt;Response&lt;Redirect&gt;&gt;
   */
  @GET("redirect/{id}")
  Observable<Response<Redirect>> getRedirect(
    @Path("id") String id, 
    @Query("format") String format, 
    @Query("device") String device, 
    @Query("segments") CSVParams segments, 
    @Query("lang") String lang, 
    @Query("isDeviceAbroad") Boolean isDeviceAbroad, 
    @Query("geoLocation") String geoLocation    
  );

  /**
   * Returns in-depth channel schedule
   * 
   * @param id Channel ID (required)
   * @param maxRating Maximum item rating (optional)
   * @param device Device identifier (optional)
   * @param sub Is subscription required (optional)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;ItemSchedule&gt;&gt;
   */
  @Headers({
    "type: accountAuth",
    "scope: Catalog"
  })
  @GET("schedule")
  Observable<Response<ItemSchedule>> getSchedule(
    @Query("id") String id, 
    @Query("max_rating") String maxRating, 
    @Query("device") String device, 
    @Query("sub") String sub, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Retrieve schedule for a set of channels (without epg).
   * 
   * @param channels Channel ids (required)
   * @param date Start date (optional)
   * @param hour Start hour (optional)
   * @param duration Duration (in minutes) (optional)
   * @param intersect Intersect flag for schedules, that start later than desired schedule but intersect specified time interval (optional)
   * @param limit Maximum number of schedule items to be fetched (optional)
   * @param device Device identifier (optional)
   * @param sub Is subscription required (optional)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @param isDeviceAbroad Is device located abroad (optional)
   * @param geoLocation Geo location name (optional)
   * @return Observable&lt;Response&lt;List&lt;ItemScheduleList&gt;&gt;&gt;
   */
  @GET("schedules")
  Observable<Response<List<ItemScheduleList>>> getSchedules(
    @Query("channels") CSVParams channels, 
    @Query("date") LocalDate date, 
    @Query("hour") Integer hour, 
    @Query("duration") Integer duration, 
    @Query("intersect") Boolean intersect, 
    @Query("limit") Integer limit, 
    @Query("device") String device, 
    @Query("sub") String sub, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang, 
    @Query("isDeviceAbroad") Boolean isDeviceAbroad, 
    @Query("geoLocation") String geoLocation    
  );

  /**
   * Search for items (movies, shows, etc.) in the system 
   * 
   * @param term Search terms (required)
   * @param include Include terms in results (string values: channel, list, items, runners) (optional)
   * @param group Define if result data is grouped by airings or items (optional)
   * @param maxResults Maximum number of results to be fetched (optional)
   * @param maxRating Maximum item rating (optional)
   * @param accessibility Accessibility filters, possible values: hardOfHearing (optional)
   * @param device Device identifier (optional)
   * @param sub Is subscription required (optional)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @param isDeviceAbroad Is device located abroad (optional)
   * @param geoLocation Geo location name (optional)
   * @return Observable&lt;Response&lt;DrtvSearchResults&gt;&gt;
   */
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  @GET("search")
  Observable<Response<DrtvSearchResults>> search(
    @Query("term") String term, 
    @Query("include") CSVParams include, 
    @Query("group") Boolean group, 
    @Query("max_results") Integer maxResults, 
    @Query("max_rating") String maxRating, 
    @Query("accessibility") CSVParams accessibility, 
    @Query("device") String device, 
    @Query("sub") String sub, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang, 
    @Query("isDeviceAbroad") Boolean isDeviceAbroad, 
    @Query("geoLocation") String geoLocation    
  );

}
