package axis.androidtv.sdk.app.template.page.search;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.base.adapter.BasePageRowAdapter;
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment;
import axis.android.sdk.client.ui.pageentry.PageRow;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.DrtvSearchResults;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.databinding.NoSearchResultsBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The search screen. What is typed is searched once typing pauses (at once on ENTER); the
 * answer shows as rows of series and of what plays, which open their items on ENTER, or as the
 * no-results text. With an empty search field the profile's recent searches show instead; ENTER
 * on one searches it again. The microphone starts a voice search where the device has one.
 */
public class SearchFragment extends PageFragment {

    /**
     * How long typing must pause before the typed term is searched.
     */
    private static final long SEARCH_DELAY_MS = 600;
    private static final int REQUEST_VOICE_SEARCH = 1;
    private static final String PREFERENCES_NAME = "search_history";

    @Inject
    SearchViewModel searchViewModel;
    @Inject
    BasePageRowAdapterFactory adapterFactory;

    View searchBackground;
    SearchRootView searchRootView;
    RelativeLayout searchViewLayout;
    SearchView searchView;
    RecyclerView searchResultsList;
    RelativeLayout noResultsLayout;
    RelativeLayout recentSearchMainLayout;
    RecyclerView recentSearchList;
    TextView clearSearchHistory;
    ProgressBar progressBar;
    ImageButton voiceSearch;
    TextView focusHolderLeft;
    TextView noResultsTextView;

    private Unbinder unbinder;
    private NoSearchResultsBinding noResultsBinding;
    private SearchHistory searchHistory;
    private final PublishSubject<String> typedTerms = PublishSubject.create();
    private Disposable searchRequest;
    /**
     * The term of the search shown or running: blank when the recent searches show, null after an
     * error.
     */
    private String currentTerm = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Nullable
    @Override
    protected RecyclerView getRecyclerView() {
        return searchResultsList;
    }

    /**
     * The search page is tracked as the menu shows it (a featured page) or as the page view model
     * loads it; searches are tracked by the search view model.
     */
    @Override
    protected void trackPageNavigation() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        searchHistory = new SearchHistory(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE),
                searchViewModel.getSearchHistoryKey());
    }

    @Override
    protected void setupLayout() {
        unbinder = ButterKnife.bind(this, rootView);
        noResultsBinding = NoSearchResultsBinding.bind(noResultsLayout);

        searchResultsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        recentSearchList.setLayoutManager(new LinearLayoutManager(requireContext()));
        clearSearchHistory.setOnFocusChangeListener(this::onTextItemFocusChange);

        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint(getString(R.string.search_hint));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                UiUtils.INSTANCE.hideSoftKeyboard(requireContext(), searchView);
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                typedTerms.onNext(newText);
                return true;
            }
        });
        voiceSearch.setVisibility(isVoiceSearchAvailable() ? View.VISIBLE : View.GONE);
        focusHolderLeft.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                view.post(this::passFocusOnFromHolder);
            }
        });

        disposables.add(typedTerms
                .debounce(SEARCH_DELAY_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(this::search, throwable -> AxisLogger.instance().e("Typed search failed", throwable)));

        showRecentSearches();
    }

    /**
     * Leaving the search field or the rows to the left goes through the holder at the screen's left
     * edge on to whatever lies left of the screen (the menu); with nothing there, back to the
     * search field.
     */
    private void passFocusOnFromHolder() {
        // Posted: the view may be gone by the time it runs.
        if (focusHolderLeft == null || !focusHolderLeft.hasFocus()) {
            return;
        }
        View next = focusHolderLeft.focusSearch(View.FOCUS_LEFT);
        if (next != null && next != focusHolderLeft) {
            next.requestFocus();
        } else {
            searchView.requestFocus();
        }
    }

    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_clear_history) {
            searchHistory.clear();
            showRecentSearches();
            searchView.requestFocus();
        } else if (id == R.id.search_voice_btn) {
            startVoiceSearch();
        }
    }

    /**
     * A blank term shows the recent searches; the same term as the one shown is not searched again.
     */
    private void search(String typed) {
        String term = typed == null ? "" : typed.trim();
        if (term.equals(currentTerm)) {
            return;
        }
        currentTerm = term;
        if (searchRequest != null) {
            disposables.remove(searchRequest);
        }
        if (!searchViewModel.isSearchable(term)) {
            progressBar.setVisibility(View.GONE);
            showResults(null);
            noResultsLayout.setVisibility(View.GONE);
            showRecentSearches();
            return;
        }
        recentSearchMainLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        searchRequest = searchViewModel.search(term, getPage())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> onSearchResults(term, results), throwable -> onSearchError(term, throwable));
        disposables.add(searchRequest);
    }

    private void onSearchResults(String term, DrtvSearchResults results) {
        progressBar.setVisibility(View.GONE);
        Page resultsPage = searchViewModel.createResultsPage(getPage(), results,
                getString(R.string.search_results_series), getString(R.string.search_results_playable));
        if (resultsPage.getEntries().isEmpty()) {
            showResults(null);
            showNoResults(getString(R.string.search_no_results, term));
            return;
        }
        searchHistory.add(term);
        noResultsLayout.setVisibility(View.GONE);
        showResults(resultsPage);
    }

    private void onSearchError(String term, Throwable throwable) {
        AxisLogger.instance().e("Search for " + term + " failed", throwable);
        progressBar.setVisibility(View.GONE);
        // A later ENTER on the same term tries again.
        currentTerm = null;
        showResults(null);
        showNoResults(getString(R.string.search_error));
    }

    /**
     * The result rows are made by the page's row adapter factory, one row per entry of the results
     * page; null clears them.
     */
    private void showResults(@Nullable Page resultsPage) {
        if (resultsPage == null) {
            searchResultsList.setAdapter(null);
            searchResultsList.setVisibility(View.GONE);
            return;
        }
        BasePageRowAdapter adapter = adapterFactory.create(resultsPage, this, getPageViewModel().getStore(), disposables);
        List<PageRow> rows = new ArrayList<>();
        for (PageEntry entry : resultsPage.getEntries()) {
            rows.add(new PageRow(entry));
        }
        adapter.setPageRowsAndNotify(rows);
        searchResultsList.setAdapter(adapter);
        searchResultsList.setVisibility(View.VISIBLE);
    }

    private void showNoResults(String text) {
        noResultsBinding.txtSearchNoResultLine1.setText(text);
        noResultsLayout.setVisibility(View.VISIBLE);
    }

    private void showRecentSearches() {
        List<String> terms = searchHistory.getTerms();
        if (terms.isEmpty()) {
            recentSearchMainLayout.setVisibility(View.GONE);
            recentSearchList.setAdapter(null);
            return;
        }
        recentSearchList.setAdapter(new RecentSearchAdapter(terms));
        recentSearchMainLayout.setVisibility(View.VISIBLE);
    }

    private void onTextItemFocusChange(View view, boolean hasFocus) {
        // The focused background is light.
        ((TextView) view).setTextColor(hasFocus ? Color.BLACK : Color.WHITE);
    }

    private boolean isVoiceSearchAvailable() {
        return !requireContext().getPackageManager()
                .queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0).isEmpty();
    }

    private void startVoiceSearch() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.search_hint));
        try {
            startActivityForResult(intent, REQUEST_VOICE_SEARCH);
        } catch (ActivityNotFoundException e) {
            AxisLogger.instance().e("No voice search on this device", e);
            voiceSearch.setVisibility(View.GONE);
        }
    }

    /**
     * The first thing heard is put in the search field and searched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_VOICE_SEARCH) {
            List<String> heard = data != null ? data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) : null;
            if (resultCode == Activity.RESULT_OK && heard != null && !heard.isEmpty()) {
                searchView.setQuery(heard.get(0), true);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void unbind() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.unbind();
    }

    /**
     * The recent searches, newest first; ENTER puts one in the search field and searches it.
     */
    private class RecentSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<String> terms;

        RecentSearchAdapter(List<String> terms) {
            this.terms = terms;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            int padding = parent.getResources().getDimensionPixelSize(R.dimen.search_recent_item_padding);
            textView.setPadding(padding, padding, padding, padding);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setBackgroundResource(R.drawable.tv_dialog_item_background);
            textView.setTextColor(Color.WHITE);
            textView.setFocusable(true);
            textView.setClickable(true);
            textView.setOnFocusChangeListener(SearchFragment.this::onTextItemFocusChange);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String term = terms.get(position);
            TextView textView = (TextView) holder.itemView;
            textView.setText(term);
            textView.setOnClickListener(view -> searchView.setQuery(term, true));
        }

        @Override
        public int getItemCount() {
            return terms.size();
        }
    }
}
