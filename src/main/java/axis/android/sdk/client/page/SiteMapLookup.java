package axis.android.sdk.client.page;

import axis.android.sdk.client.config.ConfigModel;

/**
 * Central repository class for all SiteMap based lookup
 * */
public class SiteMapLookup {

    /**
     * The sitemap is read from configModel on each call, not stored here.
     */
    private final ConfigModel configModel;

    public SiteMapLookup(ConfigModel configModel) {
        this.configModel = configModel;
    }

    /**
     * This method is being used for fetching available PageRoute if one
     * of the available routes in the sitemap matches with the incoming route path
     *
     * @param routePath incoming route path
     * @return available PageRoute
     */
    public PageRoute getPageRoute(String routePath) {
        // Returns null when no entry matches or the sitemap is null.
        return SiteMapUtil.getPageRoute(configModel.getSitemap(), routePath);
    }

    /**
     * This method is being used for fetching available PageRoute if one of the
     * available routes in the sitemap matches with the incoming route key.
     *
     * @param routeKey incoming route key
     * @return available PageRoute
     */
    public PageRoute getPageRouteFromKey(String routeKey) {
        // Returns null when no entry has this key or the sitemap is null.
        return SiteMapUtil.getPageRouteFromKey(configModel.getSitemap(), routeKey);
    }

}
