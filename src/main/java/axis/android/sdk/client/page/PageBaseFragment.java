package axis.android.sdk.client.page;

import android.os.Bundle;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.ServiceError;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * <p>
 * Base fragment class to be used for rendering Axis dynamic pages.
 * </p>
 * It binds the page route needed to retrieve the page data and
 * captures commonly used Axis specific services.
 */
@Deprecated
public abstract class PageBaseFragment extends BaseFragment {

    public static final int ANIM_PAGE_LOAD_SYNC_DELAY = 400;
    public static final String KEY_IS_LOADED = "is_loading";

    @Inject
    protected ContentActions contentActions;
    @Inject
    protected NavigationManager navigationManager;

    protected PageActions pageActions;
    protected ConfigActions configActions;
    protected PageRoute pageRoute;
    protected ImageLoader imageLoader;

    private Page page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // contentActions must already be injected at this point, or this line throws a
        // NullPointerException.
        pageActions = contentActions.getPageActions();
        configActions = contentActions.getConfigActions();

        addToLifeCycle();

        // Requires arguments holding a PageRoute under "page_route". getArguments() returns null
        // when none were set, and this line then throws.
        pageRoute = getArguments().getParcelable("page_route");
        imageLoader = new ImageLoader(this);
    }

    /**
     * Loads the page data after a short delay.
     *
     * @param pageId id of the page
     */
    protected void loadPage(String pageId) {
        onPrePopulate();

        // The request is not sent until 400 ms after subscription. The error consumer takes a
        // Throwable, so it resolves to onPopulateError(Throwable), never the ServiceError
        // overload.
        disposables.add(
                pageActions.getPage(getPageParams(), pageId)
                        .delaySubscription(ANIM_PAGE_LOAD_SYNC_DELAY, TimeUnit.MILLISECONDS)
                        .subscribe(page -> {
                            onPopulate(page);
                            onPostPopulate(true);
                        }, this::onPopulateError));

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Always stored as true, whether or not the page has finished loading.
        outState.putBoolean(KEY_IS_LOADED, true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Called upon successful retrieval of page data
     *
     * @param page page data
     */
    protected void onPopulate(Page page) {
        setPage(page);
    }

    /**
     * Called before page data retrieval to trigger any pre work
     */
    protected void onPrePopulate() {}

    /**
     * Called after successful retrieval of page data to trigger any work
     *
     * @param isAdded population flag
     */
    protected void onPostPopulate(boolean isAdded) {}

    /**
     * Handle failure of page retrieval by notifying specific error
     *
     * @param error page retrieval error
     */
    protected void onPopulateError(ServiceError error) {}

    /**
     * Handle failure of page retrieval by notifying generic error
     *
     * @param e page retrieval error
     */
    protected void onPopulateError(Throwable e) {}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Route, loader and page are dropped here. Calling getPageParams() after this throws a
        // NullPointerException.
        pageRoute = null;
        imageLoader = null;
        page = null;
    }

    /**
     * Gets page data object
     * @return Page
     */
    protected Page getPage() {
        return page;
    }

    protected void setPage(Page page) {
        this.page = page;
    }

    protected PageParams getPageParams() {
        // Needs the pageRoute set in onCreate. The page is requested by route path only.
        return new PageParams(pageRoute.getPath());
    }

    protected void addToLifeCycle() {}

    protected boolean isDynamicPage() {
        return false;
    }

    @Override
    public String toString() {
        // Until a page has been populated, this falls back to the default description.
        if (page != null) {
            return page.getId();
        } else {
            return super.toString();
        }
    }

}
