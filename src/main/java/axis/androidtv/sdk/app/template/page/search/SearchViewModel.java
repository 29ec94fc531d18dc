package axis.androidtv.sdk.app.template.page.search;

import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.search.SearchActions;
import axis.android.sdk.client.search.SearchParams;
import axis.android.sdk.client.ui.page.PageUrls;
import axis.android.sdk.service.model.Classification;
import axis.android.sdk.service.model.DrtvSearchResults;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.ProfileDetail;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The search screen's searches: a typed term goes to GET search, filtered by the profile's
 * content rating, and every answer is tracked. A blank term is never sent; the screen shows the
 * recent searches of the profile instead.
 */
public class SearchViewModel extends BaseSearchViewModel {

    /**
     * Results asked for in each group (series, playable).
     */
    static final int MAX_RESULTS = 50;

    private static final String SEARCH_HISTORY_KEY = "recent_searches_";

    private final ConfigActions configActions;
    private final ProfileActions profileActions;
    private final AnalyticsService analyticsService;

    public SearchViewModel(SearchActions searchActions, ConfigActions configActions,
                           ProfileActions profileActions, AnalyticsService analyticsService) {
        super(searchActions);
        this.configActions = configActions;
        this.profileActions = profileActions;
        this.analyticsService = analyticsService;
    }

    public boolean isSearchable(String term) {
        return term != null && !term.trim().isEmpty();
    }

    /**
     * Searches the trimmed term and tracks the answer against the search page (or, before that page
     * has loaded, against the search path).
     */
    public Observable<DrtvSearchResults> search(String term, Page searchPage) {
        Page trackedPage = searchPage != null ? searchPage : createPage(null);
        return searchActions.getSearchResults(new SearchParams(term.trim(), null, null, MAX_RESULTS, getMaxRating()))
                .doOnNext(results -> analyticsService.trackSearch(trackedPage, results));
    }

    /**
     * The profile's content filter; sent only when the app config knows that classification.
     */
    String getMaxRating() {
        ProfileDetail profile = profileActions.getProfileModel().getProfile();
        String rating = profile != null ? profile.getMaxRatingContentFilter() : null;
        Map<String, Classification> classifications = configActions.getConfigModel().getClassificationMap();
        return rating != null && classifications != null && classifications.containsKey(rating) ? rating : null;
    }

    /**
     * One history of recent searches per account and profile.
     */
    public String getSearchHistoryKey() {
        return SEARCH_HISTORY_KEY + profileActions.getSearchId();
    }

    /**
     * The result rows: series, then what plays. A group without items gets no row, so a search
     * without results gives a page without entries.
     */
    public Page createResultsPage(Page searchPage, DrtvSearchResults results, String seriesTitle, String playableTitle) {
        Page page = createPage(searchPage);
        List<PageEntry> entries = new ArrayList<>();
        addResultsEntry(entries, results.getSeries(), PageEntryTemplate.SEARCH_SERIES, seriesTitle);
        addResultsEntry(entries, results.getPlayable(), PageEntryTemplate.SEARCH_PLAYABLE, playableTitle);
        page.setEntries(entries);
        return page;
    }

    private void addResultsEntry(List<PageEntry> entries, ItemList itemList, PageEntryTemplate template, String title) {
        if (itemList == null || itemList.getItems() == null || itemList.getItems().isEmpty()) {
            return;
        }
        PageEntry entry = new PageEntry();
        entry.setTemplate(template.toString());
        entry.setTitle(title);
        entry.setList(itemList);
        entries.add(entry);
    }

    private Page createPage(Page searchPage) {
        Page page = new Page();
        page.setPath(searchPage != null && searchPage.getPath() != null ? searchPage.getPath() : PageUrls.PAGE_SEARCH);
        return page;
    }
}
