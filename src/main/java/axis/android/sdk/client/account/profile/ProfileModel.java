/*
 * Keeps the signed-in profile in memory as a local cache of its bookmarks, ratings, watched
 * entries and resume points, and follows. It also holds account device registration data and
 * per-page caches of the continue-watching and watched lists. Most mutators edit the maps inside
 * the current ProfileDetail in place and then publish an Action on updateAction, so subscribers
 * know what to refresh. Changes to watched data clear both page caches so that later page reads
 * miss instead of returning stale lists. Only getProfile and setProfile are synchronized; every
 * other member reads and writes the fields without locking.
 */
package axis.android.sdk.client.account.profile;

import android.os.Build;
import android.util.SparseArray;

import axis.android.sdk.common.objects.Optional;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.AccountDevices;
import axis.android.sdk.service.model.Bookmark;
import axis.android.sdk.service.model.Follow;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.UserRating;
import axis.android.sdk.service.model.Watched;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

@Singleton
public class ProfileModel {

    /**
     * Returned by the device-count getters when no data is loaded, so callers can tell "unknown"
     * apart from a real count of 0.
     */
    private static final int UNKNOWN_ACCOUNT_DEVICES = -1;

    public enum Action {BOOKMARK_ADD, BOOKMARK_REMOVE, RATED, CURRENT_PROFILE_UPDATED, WATCHED,
        WATCHED_TRAILER, FOLLOW, UNFOLLOW, WATCHED_UPDATED};

    /**
     * Both page caches are keyed by page number and are emptied together by inValidateCwCache.
     */
    private final SparseArray<ItemList> continueWatchingPageCache = new SparseArray<>();
    private final SparseArray<ItemList> watchedPageCache = new SparseArray<>();
    private ProfileDetail currentProfile;
    private AccountDevices accountDevices;

    /**
     * A PublishRelay replays nothing, so subscribers see only actions published after they
     * subscribe, and it never completes or errors.
     */
    private final PublishRelay<Action> updateAction = PublishRelay.create();

    @Inject
    public ProfileModel() {

    }

    public synchronized ProfileDetail getProfile() {
        return currentProfile;
    }

    public synchronized void setProfile(ProfileDetail currentProfile) {
        this.currentProfile = currentProfile;
    }

    public String getProfileName(){
        return currentProfile != null ? currentProfile.getName() : null;
    }

    public String getProfileColor() {
        return currentProfile != null ? currentProfile.getColor() : null;
    }

    public String getProfileId(){
        return currentProfile != null ? currentProfile.getId() : null;
    }

    public boolean hasProfile(){
        return currentProfile != null;
    }

    public PublishRelay<Action> getUpdateAction(){
        return updateAction;
    }

    public void updateProfile(ProfileDetail liveProfileDetail) {
        // This must run before setProfile, because clearCache nulls currentProfile and would
        // otherwise wipe the profile just installed.
        clearCache();
        setProfile(liveProfileDetail);
        updateAction.accept(Action.CURRENT_PROFILE_UPDATED);
    }

    public List<String> getSegments(){
        // Yields an empty list rather than null when no profile is loaded.
        return currentProfile != null ? currentProfile.getSegments() : Collections.emptyList();
    }

    public void clearCache() {
        // Also drops device data and both page caches, but publishes no action.
        currentProfile = null;
        accountDevices = null;
        inValidateCwCache();
    }

    public boolean isCurrentLoggedInProfile(String profileId) {
        return currentProfile != null && StringUtils.isEqual(currentProfile.getId(), profileId);
    }

    public Map<String, DateTime> getBookmarked() {
        // With no profile this is Collections.emptyMap(), which is immutable; it is null only if
        // the profile itself holds a null map.
        return currentProfile != null ? currentProfile.getBookmarked() : Collections.emptyMap();
    }

    public void addBookmark(Bookmark bookmark){
        Map<String, DateTime> bookmarked = getBookmarked();
        // The hasProfile check is needed because a put on the immutable empty map returned when
        // there is no profile would throw UnsupportedOperationException.
        if(bookmarked == null || !hasProfile()){
            return;
        }
        // A second bookmark for the same item replaces the earlier date.
        bookmarked.put(bookmark.getItemId(), bookmark.getCreationDate());
        updateAction.accept(Action.BOOKMARK_ADD);
    }

    public void removeBookmark(String itemId){
        Map<String, DateTime> bookmarked = getBookmarked();
        // With no profile, getBookmarked returns the empty map, so nothing is removed but
        // BOOKMARK_REMOVE is still published.
        if(bookmarked == null){
            return;
        }
        bookmarked.remove(itemId);
        updateAction.accept(Action.BOOKMARK_REMOVE);
    }

    public boolean isBookmarked(String itemId){
        return (getBookmarked() != null) && getBookmarked().containsKey(itemId);
    }

    public void rate(UserRating userRating){

        Map<String, Integer> rated = getRated();
        // A null map means there is no profile; nothing is stored and no RATED action is sent.
        if(rated == null){
            return;
        }

        rated.put(userRating.getItemId(), userRating.getRating());
        updateAction.accept(Action.RATED);
    }

    public int getRating(String itemId){
        Map<String, Integer> rated = getRated();
        Integer rate = (rated != null) ? rated.get(itemId) : null;
        // An unrated item and no profile both return 0, so they read the same as a stored rating
        // of 0.
        return rate != null ? rate : 0;
    }

    private Map<String, Integer> getRated(){
        return currentProfile != null ? currentProfile.getRated() : null;
    }

    public Map<String, Watched> getWatched(){
        return currentProfile != null ? currentProfile.getWatched() : null;
    }

    public void setWatched(Map<String, Watched> watched) {
        if (currentProfile != null) {
            currentProfile.setWatched(watched);
        }
        // The caches are cleared and WATCHED_UPDATED is sent even when there is no profile to hold
        // the map.
        inValidateCwCache();
        // The whole watched map was replaced (fetched from the server).
        updateAction.accept(Action.WATCHED_UPDATED);
    }

    public Observable<Map<String, Watched>> getCacheWatched () {
        if (getWatched() != null) {
            // defer re-reads the map at subscription time, so a subscriber gets the map current
            // then, not the one present when the Observable was built.
            return Observable.defer(() -> Observable.just(getWatched()));
        }
        // No watched map means the stream completes without emitting.
        return Observable.empty();
    }

    public void addWatched(Watched watched, boolean isTrailer){
        Map<String, Watched> watchedMap = getWatched();

        if (watchedMap != null) {
            // A put replaces any existing entry for the same item.
            watchedMap.put(watched.getItemId(), watched);
        }
        inValidateCwCache();
        // Trailer views and regular views send different actions, so listeners can tell them
        // apart.
        updateAction.accept(isTrailer ? Action.WATCHED_TRAILER : Action.WATCHED);
    }

    public void removedWatched(CollectionFormats.CSVParams watched) {
        // Every id is removed in turn, then the caches are cleared once and a single WATCHED
        // action is sent, however many ids there were.
        for (String id : watched.getParams()) {
            if(getWatched() != null) {
                getWatched().remove(id);
            }
        }
        inValidateCwCache();
        fireWatchedAction();
    }

    public void fireWatchedAction() {
        updateAction.accept(Action.WATCHED);
    }

    /**
     * Unlike addWatched, this neither clears the page caches nor publishes an action.
     */
    public void addOrReplaceResumePoint(Watched watched){
        if (getWatched() != null) {
            if (getWatched().containsKey(watched.getItemId())) {
                // Map.replace exists only from API 24 (Android N); older devices get the same
                // mapping through remove followed by put.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    getWatched().replace(watched.getItemId(), watched);
                } else {
                    getWatched().remove(watched.getItemId());
                    getWatched().put(watched.getItemId(), watched);
                }
            } else {
                getWatched().put(watched.getItemId(), watched);
            }
        }
    }

    /**
     * Like addOrReplaceResumePoint, this leaves the page caches and the relay untouched.
     */
    public void removeResumePoint(String itemId){
        if(getWatched() != null) {
            getWatched().remove(itemId);
        }
    }

    public int getResumePoint(String itemId){
        Map<String, Watched> watched = getWatched();
        Watched currentWatched = (watched != null) ? watched.get(itemId) : null;
        Integer resumePoint = (currentWatched != null) ? currentWatched.getPosition() : null;
        // For example, an item with no entry, or with a null position, resumes at 0.
        return resumePoint != null ? resumePoint : 0;
    }

    public Watched getWatchedForItem(String itemId) {
        Map<String, Watched> watched = getWatched();
        return watched != null ? watched.get(itemId) : null;
    }

    private void inValidateCwCache() {
        continueWatchingPageCache.clear();
        watchedPageCache.clear();
    }

    public Observable<Optional<ItemList>> getContinueWatchingPageCache(int nextPage){
        // A cache miss still emits one Optional built from the null result rather than an empty
        // stream.
        ItemList result = continueWatchingPageCache.get(nextPage);
        return Observable.just(new Optional<>(result));
    }

    public void updateContinueWatchingPageCache(int page, ItemList itemList){
        // Entries stay until the next watched change or clearCache invalidates them.
        continueWatchingPageCache.put(page, itemList);
    }

    public Observable<Optional<ItemList>> getWatchedPageCache(int pageNumber) {
        ItemList result = watchedPageCache.get(pageNumber);
        return Observable.just(new Optional<>(result));
    }

    public void updateWatchedPageCache(int pageNumber, ItemList itemList) {
        watchedPageCache.put(pageNumber, itemList);
    }

    public AccountDevices getAccountDevices() {
        return accountDevices;
    }

    /**
     * Convenience method to set AccountDevices data.
     */
    public void setAccountDevices(AccountDevices accountDevices) {
        this.accountDevices = accountDevices;
    }

    /**
     * Convenience method to return the number of devices that may still be registered.
     */
    public int getDeviceRegistrationsRemaining() {
        if(accountDevices == null) {
            //If this is null, the remaining count is not known yet.
            return UNKNOWN_ACCOUNT_DEVICES;
        }

        // The result is clamped at zero; for example, a max of 5 with 3 devices gives 2, while 6
        // devices gives 0 instead of -1.
        return accountDevices.getDevices().size() > accountDevices.getMaxRegistered()
                ? 0 : accountDevices.getMaxRegistered() - accountDevices.getDevices().size();
    }

    /**
     * Convenience method to get the number of devices available for de-registration (deregistration window)
     */
    public int getDeviceDeregistrationsRemaining() {
        // Returns -1 both when device data is absent and when it has no deregistration window.
        return (accountDevices != null) && (accountDevices.getDeregistrationWindow() != null)
                ? accountDevices.getDeregistrationWindow().getRemaining() : UNKNOWN_ACCOUNT_DEVICES;
    }

    /**
     * Convenience method to get when the deregistration window will expire.
     */
    public DateTime getRegistrationWindowRemaining() {
        // Returns null when the window end is unknown.
        return (accountDevices != null) && (accountDevices.getDeregistrationWindow() != null)
                ? accountDevices.getDeregistrationWindow().getEndDate() : null;
    }

    public Map<String, DateTime> getFollowed() {
        // Unlike getBookmarked, this returns null rather than an empty map when no profile is
        // loaded.
        return currentProfile != null ? currentProfile.getFollowed() : null;
    }

    public void addFollow(Follow follow){
        Map<String, DateTime> followed = getFollowed();
        // Null means there is no profile, so the follow is dropped and no FOLLOW action is sent.
        if (followed == null) {
            return;
        }
        followed.put(follow.getItemId(), follow.getCreationDate());
        updateAction.accept(Action.FOLLOW);
    }

    public void removeFollow(String follow){
        Map<String, DateTime> followed = getFollowed();
        if(followed == null) {
            return;
        }
        followed.remove(follow);
        updateAction.accept(Action.UNFOLLOW);
    }

    public boolean isFollowed(String follow){
        // False when no profile is loaded.
        return getFollowed() != null && getFollowed().containsKey(follow);
    }
}
