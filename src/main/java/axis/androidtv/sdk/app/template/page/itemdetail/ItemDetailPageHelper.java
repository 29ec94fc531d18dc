/*
 * Wraps an item detail page to answer questions about its hero area and its page type. On
 * construction it attaches the page's item detail to every entry of type ITEMDETAILENTRY, so those
 * entries carry the item directly. A static helper sets how much detail to expand in page
 * parameters, based on the page key. Hero images come from the item itself for movie, program and
 * episode pages and from the show otherwise, and the hero counts as available only when images
 * exist and the first entry uses template DH1 or DH2.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import android.os.Build;

import axis.android.sdk.client.content.itementry.ItemDetailType;
import axis.android.sdk.client.content.itementry.ExpandType;
import axis.android.sdk.client.content.itementry.SelectSeason;
import axis.android.sdk.client.page.ItemDetailHelper;
import axis.android.sdk.client.page.PageParams;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.ui.image.AppImageType;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ItemDetailPageHelper extends ItemDetailHelper {

    private static final int HERO_PAGE_ENTRY_POSITION = 0;
    private Page itemDetailPage;
    private List<PageEntry> pageEntries;

    public ItemDetailPageHelper(Page itemDetailPage) {
        super(itemDetailPage);
        this.itemDetailPage = itemDetailPage;
        pageEntries = itemDetailPage.getEntries();
        feedItemDetailEntries(pageEntries);
    }

    /**
     * Mutates and returns the same PageParams. A blank key expands everything. A show key expands
     * everything and selects the first season, while episode, season and channel keys only expand
     * everything. Movie and program keys leave the params unchanged.
     */
    public static PageParams getItemDetailPageParams(PageParams detailPageParams, String itemDetailPageKey) {
        if (!StringUtils.isNull(itemDetailPageKey)) {
            ItemDetailType detailType = ItemDetailType.fromString(itemDetailPageKey);
            switch (detailType) {
                case SHOW_DETAIL:
                    detailPageParams.setItemDetailExpand(ExpandType.ALL.toString());
                    detailPageParams.setItemDetailSelectSeason(SelectSeason.FIRST.toString());
                    break;
                case EPISODE_DETAIL:
                case SEASON_DETAIL:
                case CHANNEL_DETAIL:
                    detailPageParams.setItemDetailExpand(ExpandType.ALL.toString());
                    break;
                case MOVIE_DETAIL:
                case PROGRAM_DETAIL:
                    break;
            }
        } else {
            detailPageParams.setItemDetailExpand(ExpandType.ALL.toString());
        }
        return detailPageParams;
    }

    public Map<String, String> getHeroImages() {
        Page page = Objects.requireNonNull(itemDetailPage);
        String key = page.getKey();
        // Any other key, such as a season or channel page, falls through to the show's images.
        if (StringUtils.isEqual(key, ItemDetailType.MOVIE_DETAIL.toString())
                || StringUtils.isEqual(key, ItemDetailType.PROGRAM_DETAIL.toString())
                || StringUtils.isEqual(key, ItemDetailType.EPISODE_DETAIL.toString())) {
            return getItemDetail().getImages();
        }
        return getShow().getImages();
    }

    public ImageType getHeroImageType() {
        return AppImageType.fromString("wallpaper");
    }

    /**
     * Expects at least one entry; the hero entry is always the first one.
     */
    public PageEntry getHeroPageEntry() {
        return pageEntries.get(HERO_PAGE_ENTRY_POSITION);
    }

    public boolean isSeasonDetailPage() {
        return itemDetailPage != null && ItemDetailType.SEASON_DETAIL.toString().equals(itemDetailPage.getKey());
    }

    /**
     * Focus data applies only to season and episode pages.
     */
    public boolean isFocusDataValid() {
        return isSeasonDetailPage() || isEpisodeDetailPage();
    }

    protected void feedItemDetailEntries(List<PageEntry> pageEntries) {
        // Both branches do the same work; streams need API 24 (N), so older devices use the plain
        // loop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Objects.requireNonNull(pageEntries)
                    .stream()
                    .filter(pageEntry -> pageEntry.getType() == PageEntry.TypeEnum.ITEMDETAILENTRY)
                    .forEach(pageEntry -> pageEntry.setItem(getItemDetail()));
        } else {
            for (PageEntry entry : pageEntries) {
                if (entry.getType() == PageEntry.TypeEnum.ITEMDETAILENTRY) {
                    entry.setItem(getItemDetail());
                }
            }
        }
    }

    protected boolean isHeroImageAvailable() {
        PageEntry heroPageEntry = getHeroPageEntry();
        if (heroPageEntry != null && PageUiUtils.isImageAvailable(getHeroImageType(), getHeroImages())) {
            PageEntryTemplate template = PageEntryTemplate.fromString(heroPageEntry.getTemplate());
            // Having images is not enough on its own; only these two hero templates count.
            return (template == PageEntryTemplate.DH1 || template == PageEntryTemplate.DH2);
        }
        return false;
    }

    private boolean isEpisodeDetailPage() {
        return itemDetailPage != null && ItemDetailType.EPISODE_DETAIL.toString().equals(itemDetailPage.getKey());
    }
}
