package axis.androidtv.sdk.app.template.page.search;

import axis.android.sdk.client.search.SearchActions;
import axis.android.sdk.client.search.SearchParams;
import axis.android.sdk.service.model.DrtvSearchResults;

import io.reactivex.Observable;

/**
 * Runs search requests for a typed term. It holds no state of its own, so the launcher's content
 * provider can use it outside any screen.
 */
public class BaseSearchViewModel {

    protected final SearchActions searchActions;

    public BaseSearchViewModel(SearchActions searchActions) {
        this.searchActions = searchActions;
    }

    public Observable<DrtvSearchResults> getSearchResults(String term) {
        return searchActions.getSearchResults(new SearchParams(term));
    }
}
