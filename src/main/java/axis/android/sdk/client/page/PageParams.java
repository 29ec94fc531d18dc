/*
 * Holds the parameters of one page request as nullable fields with plain getters and setters. Only
 * the path is set by the constructor, and setPath can change it later. Every other field stays
 * null until set, except pageRefreshTime, which starts at zero.
 */
package axis.android.sdk.client.page;

import axis.android.sdk.client.base.network.BaseApiParams;

/**
 * Query parameters of one page request. The path names the page; everything else is optional.
 */
public class PageParams extends BaseApiParams {

    private String path;
    /**
     * Boxed types let null mark a value that was never set, as distinct from zero.
     */
    private Integer listPageSize;
    private Integer maxListPrefetch;
    private String itemDetailExpand;
    private String itemDetailSelectSeason;
    private String textEntryFormat;
    private String maxRating;
    /**
     * Minutes until a loaded page expires. Zero, the default, leaves expiry off.
     */
    private Long pageRefreshTime = 0L;

    /**
     * No null check: the path is stored as given.
     */
    public PageParams(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getListPageSize() {
        return listPageSize;
    }

    public void setListPageSize(Integer listPageSize) {
        this.listPageSize = listPageSize;
    }

    public Integer getMaxListPrefetch() {
        return maxListPrefetch;
    }

    public void setMaxListPrefetch(Integer maxListPrefetch) {
        this.maxListPrefetch = maxListPrefetch;
    }

    public String getItemDetailExpand() {
        return itemDetailExpand;
    }

    public void setItemDetailExpand(String itemDetailExpand) {
        this.itemDetailExpand = itemDetailExpand;
    }

    public String getItemDetailSelectSeason() {
        return itemDetailSelectSeason;
    }

    public void setItemDetailSelectSeason(String itemDetailSelectSeason) {
        this.itemDetailSelectSeason = itemDetailSelectSeason;
    }

    public String getTextEntryFormat() {
        return textEntryFormat;
    }

    public void setTextEntryFormat(String textEntryFormat) {
        this.textEntryFormat = textEntryFormat;
    }

    public String getMaxRating() {
        return maxRating;
    }

    public void setMaxRating(String maxRating) {
        this.maxRating = maxRating;
    }

    public Long getPageRefreshTime() {
        return pageRefreshTime;
    }

    /**
     * Accepts null, which replaces the zero default, so callers of getPageRefreshTime must handle
     * either.
     */
    public void setPageRefreshTime(Long pageRefreshTime) {
        this.pageRefreshTime = pageRefreshTime;
    }
}
