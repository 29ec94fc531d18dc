/*
 * Shows the account page as a RecyclerView of page entries, adds a sign-out entry for authorized
 * users, and links the first view holder's populate event to a simulated D-pad down. There are two
 * routes. bindPage runs init, which uses the PageViewModel's session and page. onPopulate uses the
 * given Page and the injected AccountViewModel. Both routes build the adapter first and read the
 * first view holder 200 ms later on an Rx timer. setupLayout binds the views, so it must run
 * before either route touches accountList.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment;
import axis.androidtv.sdk.app.template.pageentry.PageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.AccountHeaderViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.Ah3ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observable;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class AccountFragment extends BaseDynamicPageFragment {
    @BindView(R.id.rv_list)
    RecyclerView accountList;

    @BindView(R.id.pb_page_load)
    ProgressBar progressBar;

    private BasePageEntryAdapter pageEntryAdapter;

    @Inject
    protected AccountViewModel accountViewModel;

    @Inject
    @Named("PageViewModel")
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Offset from the end of the entry list that isSignOutExist inspects: with 5 entries it reads
     * index 5 - 2 = 3.
     */
    private final static int SIGN_OUT_REVERSE_INDEX = 2;
    /**
     * Milliseconds to wait after the adapter is set before the first view holder is looked up.
     */
    private final static int WATCH_AH_DELAY = 200;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account;
    }

    @Override
    protected boolean isDynamicPage() {
        return true;
    }

    @Override
    protected void bindPage() {
        super.bindPage();
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPopulate(Page page) {
        // The sign-out entry is appended before super.onPopulate sees the page, so the base class
        // works on a page that already contains it.
        addSignOutEntry(page);
        super.onPopulate(page);
        if (accountViewModel.isAuthorized()) {
            pageEntryAdapter = new BasePageEntryAdapter(page, this, new PageEntryFactory(this));
            accountList.setAdapter(pageEntryAdapter);
            // With no scheduler given, Observable.timer emits on RxJava's computation scheduler.
            // The subscription is kept in disposables so it is released with the page's other
            // subscriptions, and errors go to the logging consumer.
            disposables.add(Observable.timer(WATCH_AH_DELAY,
                    TimeUnit.MILLISECONDS)
                    .subscribe(aLong -> listenAhPopulate((BasePageEntryViewHolder) pageEntryAdapter.getViewHolders().get(0)), throwable -> AxisLogger.instance().e(throwable.getMessage(), throwable)));
        }
    }

    @Override
    public void onMainAction(String action) {
        // Scroll back to the top of the page
        if ("back_to_top".equals(action)) {
            accountList.scrollToPosition(0);
            // The adapter exists only after an authorized onPopulate or init has run; without it
            // the page just scrolls.
            if (pageEntryAdapter != null) {
                ((BasePageEntryViewHolder) pageEntryAdapter.getViewHolders().get(0)).handleBackToTop();
            }
        }
    }

    @Override
    public ProgressBar getPageProgressBar() {
        return progressBar;
    }

    @Override
    protected void setupLayout() {
        // Throws NullPointerException at once if the root view has not been inflated, since
        // binding needs it.
        Objects.requireNonNull(rootView);
        // Fills accountList and progressBar; the returned unbinder clears them again.
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    protected PageViewModel providePageViewModel() {
        return ViewModelProviders.of(this, viewModelFactory).get(PageViewModel.class);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return accountList;
    }

    private void addSignOutEntry(Page page){
        // Appends only when the viewmodel reports authorization and the template check finds no
        // sign-out entry already in place.
        if (accountViewModel.isAuthorized() && !isSignOutExist(page.getEntries())) {
                PageEntry signOutEntry = new PageEntry();
                signOutEntry.setTemplate(PageEntryTemplate.SIGN_OUT.toString());
                page.getEntries().add(signOutEntry);
        }
    }

    private void init() {
        if (pageViewModel.isSessionAuthorized()) {
            pageViewModel.addSignOutToPage();
            pageEntryAdapter = new BasePageEntryAdapter(pageViewModel.page, this, new PageEntryFactory(this));
            accountList.setAdapter(pageEntryAdapter);
            disposables.add(Observable.timer(WATCH_AH_DELAY,
                    TimeUnit.MILLISECONDS)
                    .subscribe(aLong -> listenAhPopulate((BasePageEntryViewHolder) pageEntryAdapter.getViewHolders().get(0)), throwable -> AxisLogger.instance().e(throwable.getMessage(), throwable)));
        }
    }
    private boolean isSignOutExist(List<PageEntry> entries) {
        // A list of fewer than two entries has no entry at size - 2, and reading it would throw.
        if (entries.size() < 2) {
            return false;
        }
        return PageEntryTemplate.SIGN_OUT.toString().equals(entries.get(entries.size() - SIGN_OUT_REVERSE_INDEX).getTemplate());
    }

    private void listenAhPopulate(BasePageEntryViewHolder holder) {
        if (holder == null) {
            return;
        }
        // Only these two header holder types get the listener; a holder of any other type at
        // position 0 is left unchanged.
        if (holder instanceof AccountHeaderViewHolder) {
            ((AccountHeaderViewHolder) holder).setPopulateListener(this::simulateDpadDownEvent);
        }else if (holder instanceof Ah3ViewHolder) {
            ((Ah3ViewHolder) holder).setPopulateListener(this::simulateDpadDownEvent);
        }
    }
}
