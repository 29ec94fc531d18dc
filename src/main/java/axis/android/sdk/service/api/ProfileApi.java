package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats.CSVParams;
import axis.android.sdk.service.model.Bookmark;
import axis.android.sdk.service.model.Follow;
import axis.android.sdk.service.model.ItemCta;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.NextPlaybackItem;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.UserRating;
import axis.android.sdk.service.model.Watched;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProfileApi {
  /**
   * Bookmark item for profile
   * 
   * @param itemId Bookmarked item id (required)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;Bookmark&gt;&gt;
   */
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  @PUT("account/profile/bookmarks/{itemId}")
  Observable<Response<Bookmark>> bookmarkItem(
    @Path("itemId") String itemId, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Remove item watching data from continue-watching list
   * 
   * @param itemId ID of item to remove watching data from (required)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @DELETE("account/profile/continue-watching/{itemId}")
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  Observable<Response<Void>> deleteContinueWatching(
    @Path("itemId") String itemId, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Remove item from bookmark list
   * 
   * @param itemId Bookmarked item id (required)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @DELETE("account/profile/bookmarks/{itemId}")
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  Observable<Response<Void>> deleteItemBookmark(
    @Path("itemId") String itemId, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Delete watched items from profile
   * 
   * @param itemIds Watched item ids (required)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @DELETE("account/profile/watched")
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  Observable<Response<Void>> deleteWatched(
    @Query("item_ids") CSVParams itemIds, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Follow item for profile
   * 
   * @param itemId Followed item id (required)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;Follow&gt;&gt;
   */
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  @PUT("account/profile/follows/{itemId}")
  Observable<Response<Follow>> followItem(
    @Path("itemId") String itemId, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Fetch profile bookmark list data
   * 
   * @param page Current page (optional)
   * @param pageSize Number of items per page (optional)
   * @param order Order direction (optional)
   * @param itemType List item type, possible values: movie, episode, season, programSerie, all, extra, bonus, preview (optional)
   * @param device Device identifier (optional)
   * @param sub Is subscription required (optional)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;ItemList&gt;&gt;
   */
  @GET("account/profile/bookmarks/list")
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  Observable<Response<ItemList>> getBookmarkList(
    @Query("page") Integer page, 
    @Query("page_size") Integer pageSize, 
    @Query("order") String order, 
    @Query("item_type") String itemType, 
    @Query("device") String device, 
    @Query("sub") String sub, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Fetch bookmarked items from profile
   * 
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;Map&lt;String, DateTime&gt;&gt;&gt;
   */
  @GET("account/profile/bookmarks")
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  Observable<Response<Map<String, DateTime>>> getBookmarks(
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Fetch list of not finished watched content
   * 
   * @param showItemType Filter to specific item type (optional)
   * @param include Watched items include option (optional)
   * @param page Current page (optional)
   * @param pageSize Number of items per page (optional)
   * @param accessibility Accessibility filters, possible values: hardOfHearing (optional)
   * @param maxRating Maximum item rating (optional)
   * @param device Device identifier (optional)
   * @param sub Is subscription required (optional)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;ItemList&gt;&gt;
   */
  @GET("account/profile/continue-watching/list")
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  Observable<Response<ItemList>> getContinueWatchingList(
    @Query("show_item_type") String showItemType, 
    @Query("include") CSVParams include, 
    @Query("page") Integer page, 
    @Query("page_size") Integer pageSize, 
    @Query("accessibility") CSVParams accessibility, 
    @Query("max_rating") String maxRating, 
    @Query("device") String device, 
    @Query("sub") String sub, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Fetch profile follow list data
   * 
   * @param page Current page (optional)
   * @param pageSize Number of items per page (optional)
   * @param order Order direction (optional)
   * @param itemType List item type, possible values: movie, episode, season, programSerie, all, extra, bonus, preview (optional)
   * @param device Device identifier (optional)
   * @param sub Is subscription required (optional)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;ItemList&gt;&gt;
   */
  @GET("account/profile/follows/list")
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  Observable<Response<ItemList>> getFollowList(
    @Query("page") Integer page, 
    @Query("page_size") Integer pageSize, 
    @Query("order") String order, 
    @Query("item_type") String itemType, 
    @Query("device") String device, 
    @Query("sub") String sub, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Fetch followed items from profile
   * 
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;Map&lt;String, DateTime&gt;&gt;&gt;
   */
  @GET("account/profile/follows")
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  Observable<Response<Map<String, DateTime>>> getFollows(
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Fetch bookmarked item data
   * 
   * @param itemId Bookmarked item id (required)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;Bookmark&gt;&gt;
   */
  @GET("account/profile/bookmarks/{itemId}")
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  Observable<Response<Bookmark>> getItemBookmark(
    @Path("itemId") String itemId, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Fetch followed item data
   * 
   * @param itemId Followed item id (required)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;Follow&gt;&gt;
   */
  @GET("account/profile/follows/{itemId}")
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  Observable<Response<Follow>> getItemFollow(
    @Path("itemId") String itemId, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Fetch rated item data
   * 
   * @param itemId Rated item id (required)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;UserRating&gt;&gt;
   */
  @GET("account/profile/ratings/{itemId}")
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  Observable<Response<UserRating>> getItemRating(
    @Path("itemId") String itemId, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Fetch watched item data
   * 
   * @param itemId Watched item id (required)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;Watched&gt;&gt;
   */
  @GET("account/profile/watched/{itemId}")
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  Observable<Response<Watched>> getItemWatchedStatus(
    @Path("itemId") String itemId, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Fetch profile next playback item
   * 
   * @param itemId Playback item ID (required)
   * @param accessibility Accessibility filters, possible values: hardOfHearing (optional)
   * @param maxRating Maximum item rating (optional)
   * @param expand Items expansion, supported values: images, extra_images, full (optional)
   * @param device Device identifier (optional)
   * @param sub Is subscription required (optional)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;NextPlaybackItem&gt;&gt;
   */
  @GET("account/profile/items/{itemId}/next")
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  Observable<Response<NextPlaybackItem>> getNextPlaybackItem(
    @Path("itemId") String itemId, 
    @Query("accessibility") CSVParams accessibility, 
    @Query("max_rating") String maxRating, 
    @Query("expand") String expand, 
    @Query("device") String device, 
    @Query("sub") String sub, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Fetch offered item (existing in account)
   * 
   * @param itemId Playback item ID (required)
   * @param expand Items expansion, supported values: images, extra_images, full (optional)
   * @param device Device identifier (optional)
   * @param sub Is subscription required (optional)
   * @param segments Filter to segments (optional)
   * @param lang Language (optional)
   * @param isDeviceAbroad Is device located abroad (optional)
   * @param geoLocation Geo location name (optional)
   * @param isLive2VodSupported Is live-to-vod supported (optional)
   * @return Observable&lt;Response&lt;NextPlaybackItem&gt;&gt;
   */
  @GET("account/profile/items/{itemId}/offered")
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  Observable<Response<NextPlaybackItem>> getOfferedItem(
    @Path("itemId") String itemId, 
    @Query("expand") String expand, 
    @Query("device") String device, 
    @Query("sub") String sub, 
    @Query("segments") CSVParams segments, 
    @Query("lang") String lang, 
    @Query("isDeviceAbroad") Boolean isDeviceAbroad, 
    @Query("geoLocation") String geoLocation, 
    @Query("isLive2VodSupported") Boolean isLive2VodSupported    
  );

  /**
   * Fetch item play button call to action caption
   * 
   * @param itemId Playback item ID (required)
   * @param device Device identifier (optional)
   * @param sub Is subscription required (optional)
   * @param segments Filter to segments (optional)
   * @param lang Language (optional)
   * @param isDeviceAbroad Is device located abroad (optional)
   * @param geoLocation Geo location name (optional)
   * @return Observable&lt;Response&lt;ItemCta&gt;&gt;
   */
  @GET("account/profile/items/{itemId}/cta")
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  Observable<Response<ItemCta>> getPlayButtonCaption(
    @Path("itemId") String itemId, 
    @Query("device") String device, 
    @Query("sub") String sub, 
    @Query("segments") CSVParams segments, 
    @Query("lang") String lang, 
    @Query("isDeviceAbroad") Boolean isDeviceAbroad, 
    @Query("geoLocation") String geoLocation    
  );

  /**
   * Get profile
   * 
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;ProfileDetail&gt;&gt;
   */
  @GET("account/profile")
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  Observable<Response<ProfileDetail>> getProfile(
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Fetch profile list data
   * 
   * @param ids List IDS (comma separated string) (required)
   * @param pageSize Number of items per page (optional)
   * @param maxRating Maximum item rating (optional)
   * @param order Order direction (optional)
   * @param orderBy Order by field, possible values: title, rating, releaseDate, createdAt, updatedAt, alphabetical, individual, startPublication, endPublication, views, availableFrom, availableTo (optional)
   * @param itemType List item type, possible values: movie, episode, season, programSerie, all, extra, bonus, preview (optional)
   * @param device Device identifier (optional)
   * @param sub Is subscription required (optional)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;List&lt;ItemList&gt;&gt;&gt;
   */
  @GET("account/profile/lists")
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  Observable<Response<List<ItemList>>> getProfileLists(
    @Query("ids") CSVParams ids, 
    @Query("page_size") Integer pageSize, 
    @Query("max_rating") String maxRating, 
    @Query("order") String order, 
    @Query("order_by") String orderBy, 
    @Query("item_type") String itemType, 
    @Query("device") String device, 
    @Query("sub") String sub, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Fetch rated items from profile
   * 
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;Map&lt;String, Integer&gt;&gt;&gt;
   */
  @GET("account/profile/ratings")
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  Observable<Response<Map<String, Integer>>> getRatings(
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Fetch rated items list from profile
   * 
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
   * @return Observable&lt;Response&lt;ItemList&gt;&gt;
   */
  @GET("account/profile/ratings/list")
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  Observable<Response<ItemList>> getRatingsList(
    @Query("page") Integer page, 
    @Query("page_size") Integer pageSize, 
    @Query("order") String order, 
    @Query("order_by") String orderBy, 
    @Query("item_type") String itemType, 
    @Query("device") String device, 
    @Query("sub") String sub, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Fetch watched items from profile
   * 
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;Map&lt;String, Watched&gt;&gt;&gt;
   */
  @GET("account/profile/watched")
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  Observable<Response<Map<String, Watched>>> getWatched(
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Fetch watched item list data
   * 
   * @param page Current page (optional)
   * @param pageSize Number of items per page (optional)
   * @param completed Include completed watched items (optional)
   * @param order Order direction (optional)
   * @param orderBy Order by field, possible values: title, rating, releaseDate, createdAt, updatedAt, alphabetical, individual, startPublication, endPublication, views, availableFrom, availableTo (optional)
   * @param itemType List item type, possible values: movie, episode, season, programSerie, all, extra, bonus, preview (optional)
   * @param device Device identifier (optional)
   * @param sub Is subscription required (optional)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;ItemList&gt;&gt;
   */
  @GET("account/profile/watched/list")
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  Observable<Response<ItemList>> getWatchedList(
    @Query("page") Integer page, 
    @Query("page_size") Integer pageSize, 
    @Query("completed") Boolean completed, 
    @Query("order") String order, 
    @Query("order_by") String orderBy, 
    @Query("item_type") String itemType, 
    @Query("device") String device, 
    @Query("sub") String sub, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Rate item for profile
   * 
   * @param itemId Rated item id (required)
   * @param rating Rating (required)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;UserRating&gt;&gt;
   */
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  @PUT("account/profile/ratings/{itemId}")
  Observable<Response<UserRating>> rateItem(
    @Path("itemId") String itemId, 
    @Query("rating") Integer rating, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Set item watched status
   * 
   * @param itemId Watched item id (required)
   * @param position Watching position (required)
   * @param segments Filter to segments (optional)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;Watched&gt;&gt;
   */
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  @PUT("account/profile/watched/{itemId}")
  Observable<Response<Watched>> setItemWatchedStatus(
    @Path("itemId") String itemId, 
    @Query("position") Integer position, 
    @Query("segments") CSVParams segments, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Unfollow item for profile
   * 
   * @param itemId Unfollowed item id (required)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @DELETE("account/profile/follows/{itemId}")
  @Headers({
    "type: profileAuth",
    "scope: Catalog"
  })
  Observable<Response<Void>> unfollowItem(
    @Path("itemId") String itemId, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

}
