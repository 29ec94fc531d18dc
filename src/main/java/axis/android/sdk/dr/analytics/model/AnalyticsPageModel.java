/*
 * Bundles a site map title and a path for analytics reporting. Both static create methods resolve
 * the title through ContentUtils.getPageTitle with the given PageNavigator.
 */
package axis.android.sdk.dr.analytics.model;

import axis.android.sdk.client.util.ContentUtils;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.service.model.Page;

/**
 * Holds the site map title, path and (optionally) the page used for analytics reporting.
 */
public class AnalyticsPageModel {

    protected final String siteMapTitle;
    protected final String path;
    /**
     * Not final because only the Page-based constructor assigns it. Models built from a path keep
     * it null, so getPage returns null for them.
     */
    protected Page page;

    private AnalyticsPageModel(String siteMapTitle, Page page) {
        this.siteMapTitle = siteMapTitle;
        this.page = page;
        // The path is read from the page itself rather than passed in separately.
        this.path = page.getPath();
    }

    private AnalyticsPageModel(String siteMapTitle, String path) {
        this.siteMapTitle = siteMapTitle;
        this.path = path;
    }

    public String getTitle() {
        return siteMapTitle;
    }

    public Page getPage() {
        return page;
    }

    public String getPath() {
        return path;
    }

    public static AnalyticsPageModel create(Page page, PageNavigator pageNavigator) {
        return new AnalyticsPageModel(
                ContentUtils.getPageTitle(page, pageNavigator),
                page
        );
    }

    public static AnalyticsPageModel create(String path, PageNavigator pageNavigator) {
        return new AnalyticsPageModel(ContentUtils.getPageTitle(path, pageNavigator), path);
    }
}
