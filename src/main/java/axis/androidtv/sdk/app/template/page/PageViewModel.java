/*
 * Loads a page for a route passed in fragment arguments and reports progress as `State` messages.
 * The view must call `extractArguments` before `loadPage`. `loadPage` emits PRE_POPULATE and
 * requests the page after a 400 ms delay. On success it stores the page, then emits PAGE_LOADED,
 * and errors go to `handleError`. The row accessors, focus helper, sign-out insertion and
 * analytics event all read or change the single stored `page`.
 */
package axis.androidtv.sdk.app.template.page;

import android.os.Bundle;

import axis.android.sdk.analytics.event.BrowseEvent;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.base.network.ResponseListener;
import axis.android.sdk.client.base.network.ResponseWrapper;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageParams;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.network.HttpResponseCode;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.base.BaseServiceViewModel;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PageViewModel extends BaseServiceViewModel<PageViewModel.State> implements ResponseListener {

    /**
     * Milliseconds by which the page request's subscription is delayed in `requestPage`.
     */
    private static final int ANIM_PAGE_LOAD_SYNC_DELAY = 400;

    protected final ContentActions contentActions;
    protected final PageActions pageActions;
    protected final AnalyticsActions analyticsActions;

    private PageParams pageParams;
    /**
     * Set by `extractArguments`, while `page` is set by `setPage` or after a load. Both are public
     * and can be replaced from outside.
     */
    public PageRoute pageRoute;
    public Page page;

    public enum State {
        PRE_CONDITIONS_FAILED,
        PRE_POPULATE, POPULATE, PAGE_LOADED,
        SERVICE_ERROR, LOAD_ERROR
    }

    @Inject
    public PageViewModel(ContentActions contentActions) {
        this.contentActions = contentActions;
        this.pageActions = contentActions.getPageActions();
        this.analyticsActions = contentActions.getAnalyticsActions();
        init();
    }

    @Override
    public void init() {
        // Called from the constructor, so every instance starts in PRE_POPULATE.
        setState(State.PRE_POPULATE);
    }

    @Override
    public void onError(String errMsg, Integer code, HttpResponseCode httpResponse) {
        // Service-reported failures become SERVICE_ERROR, carrying the service's message.
        messageError(errMsg, State.SERVICE_ERROR);
    }

    @Override
    public void onError(Throwable ex) {
        // Thrown failures become LOAD_ERROR, and the exception message is passed on even when it
        // is null.
        messageError(ex.getMessage(), State.LOAD_ERROR);
    }

    @Override
    public ResponseWrapper provideResponseHandler() {
        return new ResponseWrapper(this, analyticsActions);
    }

    /**
     * Reads the route under the key "page_route". With null args nothing is assigned, so the check
     * below sees whatever earlier values exist, which on a first call are null.
     */
    public void extractArguments(Bundle args) {
        if (args != null) {
            pageRoute = args.getParcelable("page_route");
            pageParams = new PageParams(pageRoute != null ? pageRoute.getPath() : null);
        }

        // `pageParams` is never null once args are given, so a bundle without a route still fails
        // through the `pageRoute` test.
        if (pageParams == null || pageRoute == null) {
            preConditionsFailed();
        }
    }

    public void loadPage() {
        // Only a recorded PRE_CONDITIONS_FAILED state blocks the request, and in that case the
        // same error is emitted again.
        if (getState() != State.PRE_CONDITIONS_FAILED){
            messageSuccess(State.PRE_POPULATE);
            requestPage(pageParams);
        } else {
            preConditionsFailed();
        }
    }

    /**
     * Appends one entry with the SIGN_OUT template to the loaded page's own entry list, changing
     * it in place. The check below stops repeated calls from adding duplicates.
     */
    public void addSignOutToPage(){
        if (page != null && page.getEntries() != null){
            if (!isSignOutAdded(page.getEntries())){
                PageEntry signOutPageEntry = new PageEntry();
                signOutPageEntry.setTemplate(PageEntryTemplate.SIGN_OUT.toString());
                page.getEntries().add(signOutPageEntry);
            }
        }
    }

    /**
     * Matches entries by template string only, so any entry already using SIGN_OUT counts.
     */
    private boolean isSignOutAdded(List<PageEntry> pageEntries){
        for (PageEntry entry : pageEntries){
            if (PageEntryTemplate.SIGN_OUT.toString().equals(entry.getTemplate())){
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing before a page is loaded. `getEntry` throws if `position` is outside the entry
     * list.
     */
    public void triggerEntryViewedEvent(int position, ImageType imageType) {
        if (page != null) {
            getAnalyticsActions().createBrowseEvent(BrowseEvent.Type.ENTRY_VIEWED,
                    new AnalyticsUiModel()
                            .page(page)
                            .pageEntry(getEntry(position))
                            .imageType(imageType));
        }
    }

    /**
     * Counts the leading run of entries whose template is H10, H11, LH1, LH2 or LH3 and stops at
     * the first entry outside that set. For [H10, LH1, other, H11] it returns 2, the index of the
     * first row not in the run. It returns 0 with no page or entries.
     */
    public int findFirstFocusableRowPosition() {
        int result = 0;
        if (page != null && page.getEntries() != null) {
            for (PageEntry entry : page.getEntries()) {
                String templateName = entry.getTemplate();
                if (templateName != null && (
                        templateName.equals(PageEntryTemplate.H10.toString()) ||
                        templateName.equals(PageEntryTemplate.H11.toString()) ||
                        templateName.equals(PageEntryTemplate.LH1.toString()) ||
                        templateName.equals(PageEntryTemplate.LH2.toString()) ||
                        templateName.equals(PageEntryTemplate.LH3.toString()))) {
                    result++;
                } else {
                    break;
                }
            }
        }
        return result;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    /**
     * Like `getEntry` and `isEntryTypeAvailable`, this assumes a loaded page with entries and an
     * in-range row; otherwise it throws.
     */
    public String getTemplate(int row) {
        return page.getEntries().get(row).getTemplate();
    }

    public PageEntry getEntry(int row) {
        return page.getEntries().get(row);
    }

    public boolean isEntryTypeAvailable(int row) {
        return page.getEntries().get(row) != null && page.getEntries().get(row).getType() != null;
    }

    /**
     * Unlike the row accessors, this is null-safe and treats a missing page or list as empty.
     */
    public boolean isEntryListEmpty() {
        return page == null || page.getEntries() == null || page.getEntries().isEmpty();
    }

    public boolean isSessionAuthorized() {
        return contentActions.getAccountActions().isAuthorizedNotAnonymous();
    }

    public ContentActions getContentActions() {
        return contentActions;
    }

    public AnalyticsActions getAnalyticsActions() {
        return analyticsActions;
    }

    protected ResourceProvider getResourceProvider() {
        return contentActions.getResourceProvider();
    }

    protected PageParams getPageParams() {
        return pageParams;
    }

    protected void setPageParams(PageParams pageParams) {
        this.pageParams = pageParams;
    }

    /**
     * The page is stored before PAGE_LOADED is emitted, so observers reacting to that state can
     * already read it. Subclasses can override `onPostPageLoad` to adjust what is stored.
     */
    protected void onPageLoad(Page page) {
        onPostPageLoad(page);
        messageSuccess(State.PAGE_LOADED);
    }

    protected void onPostPageLoad(Page page) {
        this.page = page;
    }

    private void requestPage(PageParams pageParams) {
        // Adding the subscription to `compositeDisposable` lets the base class dispose of it.
        // `delaySubscription` postpones the request itself, not just the delivery of its result.
        compositeDisposable.add(pageActions.getPage(pageParams, "primary")
                .delaySubscription(ANIM_PAGE_LOAD_SYNC_DELAY, TimeUnit.MILLISECONDS)
                .subscribe(this::onPageLoad, this::handleError));
    }

    private void preConditionsFailed() {
        messageError("Pre conditions not completed : hint : Check whether extractArguments() is invoked from the View", State.PRE_CONDITIONS_FAILED);
    }

    /**
     * Returns the route from the page model held by `pageActions`. Its type comes from the
     * navigation API package, not the `PageRoute` type of the public field.
     */
    private axis.android.sdk.navigation.api.PageRoute getPageRoute() {
        return pageActions.getPageModel().getPageRoute();
    }

}
