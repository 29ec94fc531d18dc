package axis.android.sdk.client.page;

import axis.android.sdk.client.content.itementry.ItemDetailType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.service.model.Credit;
import axis.android.sdk.service.model.ItemCustomMetadata;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Offer;
import axis.android.sdk.service.model.Page;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Resolves show, season and episode data from an ItemDetail at any level, walking up through
 * season and show links as the type requires.
 */
public class ItemDetailHelper {
    private static final int MAX_NUMBER_CAST = 20;

    private final ItemDetail itemDetail;

    public ItemDetailHelper(ItemDetail itemDetail) {
        this.itemDetail = itemDetail;
    }

    /**
     * A page without an item fails at once with NullPointerException, and the message carries the
     * page id.
     */
    public ItemDetailHelper(Page page) {
        this.itemDetail = Objects.requireNonNull(
                page.getItem(),
                MessageFormat.format("ItemDetail is not available for page id :{0}", page.getId()));
    }

    /**
     * Returns an ItemDetail object containing information about Show item.
     * Returns null if ItemDetail object is Type.PROGRAM
     * If you are dealing with the getNextEpisode use getItemDetail() instead.
     */
    public ItemDetail getShow() {
        ItemDetail show;
        // MOVIE counts as its own show. An EPISODE reaches the show through its season, so a
        // missing season gives null and a warning. Types not listed throw.
        switch (itemDetail.getType()) {
            case MOVIE:
            case SHOW:
                show = itemDetail;
                break;
            case SEASON:
                show = itemDetail.getShow();
                break;
            case EPISODE:
                if (itemDetail.getSeason() != null) {
                    show = itemDetail.getSeason().getShow();
                } else {
                    show = null;
                    AxisLogger.instance().w("Could not retrieve Show Details from Season");
                }
                break;
            case PROGRAM:
                show = null;
                break;
            default:
                throw new IllegalStateException(MessageFormat.format(
                        "{0} is not supported to retrieve a show detail object", itemDetail.getType()));
        }
        return show;
    }

    /**
     * Returns an ItemDetail object containing information about Season item.
     * Returns null if ItemDetail object is Type.PROGRAM
     * If you are dealing with the getNextEpisode use getItemDetail() instead.
     */
    public ItemDetail getSeason() {
        ItemDetail season;
        // Only SEASON, EPISODE and PROGRAM are handled. MOVIE and SHOW throw here, so
        // getReleaseYear and getSeasonDeepLinkItem treat the season of those types as missing.
        switch (itemDetail.getType()) {
            case SEASON:
                season = itemDetail;
                break;
            case EPISODE:
                season = itemDetail.getSeason();
                break;
            case PROGRAM:
                season = null;
                break;
            default:
                throw new IllegalStateException(MessageFormat.format(
                        "{0} is not supported to retrieve a season detail object", itemDetail.getType()));
        }
        return season;
    }

    private ItemDetail getSeasonOrNull() {
        ItemSummary.TypeEnum type = itemDetail.getType();
        return type == ItemSummary.TypeEnum.MOVIE || type == ItemSummary.TypeEnum.SHOW ? null : getSeason();
    }

    /**
     * Returns a list of seasons of a show item.
     * If you are dealing with the getNextEpisode use getItemDetail() instead.
     */
    public ItemList getSeasons() {
        ItemList seasons;
        // PROGRAM is not listed, so a program item throws here instead of returning null.
        switch (itemDetail.getType()) {
            case MOVIE:
            case SHOW:
                seasons = itemDetail.getSeasons();
                break;
            case SEASON:
                if (itemDetail.getShow() != null) {
                    seasons = itemDetail.getShow().getSeasons();
                } else {
                    seasons = null;
                    AxisLogger.instance().w("Could not retrieve Season list");
                }
                break;
            case EPISODE:
                if (itemDetail.getSeason() != null && itemDetail.getSeason().getShow() != null) {
                    seasons = itemDetail.getSeason().getShow().getSeasons();
                } else {
                    seasons = null;
                    AxisLogger.instance().w("Could not retrieve Season list from Show");
                }
                break;
            default:
                throw new IllegalStateException(MessageFormat.format(
                        "{0} is not supported to retrieve a ItemList of seasons", itemDetail.getType()));
        }
        return seasons;
    }

    /**
     * Returns a list of episodes of a item - Movie, Season, Show.
     * If you are dealing ItemDetail what has the type EPISODE  and you want retrieve the next episode information
     * then should get it from season, for other types should get it from the same ItemDetail
     * Returns null if ItemDetail object is Type.PROGRAM
     */
    public ItemList getEpisodes() {
        ItemList episodes;
        // MOVIE, SHOW and SEASON read their own episode list. An EPISODE reads its siblings from
        // the parent season.
        switch (itemDetail.getType()) {
            case MOVIE:
            case SHOW:
            case SEASON:
                episodes = itemDetail.getEpisodes();
                break;
            case EPISODE:
                if (itemDetail.getSeason() != null) {
                    episodes = itemDetail.getSeason().getEpisodes();
                } else {
                    episodes = null;
                    AxisLogger.instance().w("Could not retrieve Episode list from Season");
                }
                break;
            case PROGRAM:
                episodes = null;
                break;
            default:
                throw new IllegalStateException(MessageFormat.format(
                        "{0} is not supported to retrieve a ItemList of episodes", itemDetail.getType()));
        }
        return episodes;
    }

    /**
     * Returns the id of item
     * If you are dealing with the getNextEpisode use getItemDetail() instead.
     */
    public String getItemId() {
        return itemDetail.getId();
    }

    /**
     * Returns series id value for episode and season items types when other types it will return itemDetail id value
     * If you are dealing with the getNextEpisode use getItemDetail() instead.
     */
    public String getSecondaryActionItemId() {
        String itemId = null;
        ItemSummary.TypeEnum type = getItemDetail().getType();
        // A null type is checked before the switch, because switching on a null enum throws
        // NullPointerException.
        if (type == null) {
            itemId = getItemId();
        } else {
            switch (type) {
                case SHOW:
                case SEASON:
                case EPISODE:
                    // For SHOW, getShow returns the item itself, so the id is unchanged. When the
                    // show link is missing, the item's own id is used.
                    itemId = getShow() != null ? getShow().getId() : getItemId();
                    break;
                default:
                    itemId = getItemId();
            }
        }
        return itemId;
    }

    /**
     * Returns check if trailers are available or not to watch from source ItemDetail object regardless of Type.
     */
    public boolean areTrailersAvailable() {
        return (getTrailers() != null && !getTrailers().isEmpty());
    }

    /**
     * Returns a list of offers available to watch from source ItemDetail object regardless of Type
     */
    public List<Offer> getOffers() {
        return itemDetail.getOffers();
    }

    /**
     * Returns a list of credits from source ItemDetail object regardless of Type
     */
    public List<Credit> getCredits() {
        return itemDetail.getCredits();
    }

    /**
     * Returns a list of trailers from Show ItemDetail object or Source ItemDetail object if EPISODE
     */
    public List<ItemSummary> getTrailers() {
        // Episodes keep their own trailers. Every other type uses the show's trailers when a show
        // resolves.
        return ((getShow() != null && getType() != ItemSummary.TypeEnum.EPISODE) ? getShow() : itemDetail).getTrailers();
    }

    /**
     * Returns a presentation type value from Show ItemDetail object or source ItemDetail object - Movie
     */
    public String getPresentationType() {
        // For MOVIE and SHOW, getShow is the item itself, so both branches read the same fields.
        return getShow() != null ? getCustomFieldStringValue(getShow().getCustomFields(), "PresentationTypeCode")
                : getCustomFieldStringValue(itemDetail.getCustomFields(), "PresentationTypeCode");
    }

    /**
     * Returns a date of next episode available to watch from source ItemDetail object - Show
     */
    public String getNextEpisodeAvailableFrom() {
        String availableFrom = null;
        if (getShow() != null && getShow().getNextEpisode() != null) {
            availableFrom = getShow().getNextEpisode().getAvailable();
        }
        return availableFrom;
    }

    /**
     * Returns a integer value of release year episode from Season ItemDetail object or source itemDetail object
     */
    public Integer getReleaseYear() {
        Integer releaseYear;
        if (getSeasonOrNull() != null && getSeason().getReleaseYear() != null) {
            releaseYear = getSeason().getReleaseYear();
        } else {
            releaseYear = itemDetail.getReleaseYear();
        }
        return releaseYear;
    }

    /**
     * Returns a copyright information value from source ItemDetail object
     */
    public String getCopyright() {
        return itemDetail.getCopyright();
    }

    /**
     * Returns a integer value of available episodes count from show ItemDetail object or source ItemDetail object,
     * according to ItemDetail Type
     */
    public Integer getEpisodeCount() {
        int episodeCount = 0;
        // Sums the available counts over the show's seasons, e.g. seasons with 10 and 8 episodes
        // give 18. A show with no season items falls back to the item's own count.
        if (getShow() != null && getShow().getSeasons() != null
                && getShow().getSeasons().getItems() != null && !getShow().getSeasons().getItems().isEmpty()) {
            for (ItemSummary season : getShow().getSeasons().getItems()) {
                episodeCount += season.getAvailableEpisodeCount();
            }
        } else {
            episodeCount = itemDetail.getAvailableEpisodeCount();
        }
        return episodeCount;
    }

    /**
     * Returns a integer value of available season count from show ItemDetail object or source ItemDetail object,
     * according to ItemDetail Type
     */
    public Integer getSeasonCount() {
        return getShow() != null ? getShow().getAvailableSeasonCount() : itemDetail.getAvailableSeasonCount();
    }

    /**
     * Returns a string value a channel for Show ItemDetail object or source ItemDetail object
     * according to ItemDetail Type
     */
    public String getChannel() {
        return getShow() != null ? getCustomFieldStringValue(getShow().getCustomFields(), "BrandingChannelDisplayName")
                : getCustomFieldStringValue(itemDetail.getCustomFields(), "BrandingChannelDisplayName");
    }

    /**
     * Returns a string value of production country from the first episode or source ItemDetail object
     */
    public String getProductionCountry() {
        return getEpisodes() != null && getEpisodes().getItems() != null && !getEpisodes().getItems().isEmpty()
                ? getCustomFieldStringValue(getEpisodes().getItems().get(0).getCustomFields(), "ProductionCountry")
                : getCustomFieldStringValue(itemDetail.getCustomFields(), "ProductionCountry");
    }

    /**
     * Returns a string value of all comma separated genres from Show ItemDetail object or source ItemDetail object
     */
    public String getCategory() {
        String category = getShow() != null ? getCustomFieldStringValue(getShow().getCustomFields(), "DisplayCategory")
                : getCustomFieldStringValue(itemDetail.getCustomFields(), "DisplayCategory");

        // Adds a space after each comma, e.g. "Drama,Comedy" becomes "Drama, Comedy". Text that
        // already has ", " becomes ",  ".
        return category != null ? category.replace(",", ", ") : null;
    }

    /**
     * Returns a string rectification value from source ItemDetail object
     */
    public String getRectification() {
        return getCustomFieldStringValue(itemDetail.getCustomFields(), "RectificationText");
    }

    /**
     * Returns a string value of classification rating from Show ItemDetail object or source ItemDetail object
     */
    public String getClassificationRating(boolean fromShow) {
        return getCustomFieldStringValue(fromShow ? itemDetail.getShow().getCustomFields()
                : itemDetail.getCustomFields(), "ClassificationRating");
    }

    private String getCustomFieldStringValue(Object customFields, String key) {
        return CustomFieldsUtils.getCustomFieldStringValue(customFields, key);
    }


    /**
     * Returns a list of custom metadata object from source ItemDetail object,
     */
    public List<ItemCustomMetadata> getCustomMetadataList() {
        return itemDetail.getCustomMetadata();
    }

    /**
     * Get order credits for movie or series with limit 20 items max per group
     */
    public List<Credit> getSortedCredits() {
        // Output order: directors, then actors, then all other roles sorted by role. Each group
        // keeps at most MAX_NUMBER_CAST (20) credits, and later ones are dropped. Null credits
        // give an empty list.
        final List<Credit> rawCredits = getCredits();

        if (rawCredits == null) {
            return Collections.emptyList();
        }
        final ArrayList<Credit> actorCredit = new ArrayList<>();
        final ArrayList<Credit> directorCredit = new ArrayList<>();
        final ArrayList<Credit> otherCredits = new ArrayList<>();

        List<Credit> sortedCredits = new ArrayList<>(rawCredits.size());

        for (Credit raw : rawCredits) {
            // Each credit must carry a non-null role, because switching on null throws
            // NullPointerException.
            switch (raw.getRole()) {
                case DIRECTOR:
                    addCreditWithSort(directorCredit, raw, false);
                    break;
                case ACTOR:
                    addCreditWithSort(actorCredit, raw, false);
                    break;
                default:
                    addCreditWithSort(otherCredits, raw, true);
            }
        }

        sortedCredits.addAll(directorCredit);
        sortedCredits.addAll(actorCredit);
        sortedCredits.addAll(otherCredits);

        return sortedCredits;
    }

    /**
     * Adds only while the group holds fewer than 20. Collections.sort is stable, so credits with
     * the same role keep their input order.
     */
    private void addCreditWithSort(List<Credit> referenceList, Credit credit, boolean needsSortOnAdd) {
        if (referenceList.size() < MAX_NUMBER_CAST) {
            referenceList.add(credit);
            if (needsSortOnAdd) {
                Collections.sort(referenceList, (o1, o2) -> o1.getRole().compareTo(o2.getRole()));
            }
        }
    }

    /**
     * Groups the sorted credits by role, keeping their order
     */
    public Map<Credit.RoleEnum, List<Credit>> getOrderedCredits() {
        // Relies on getSortedCredits keeping equal roles next to each other. LinkedHashMap keeps
        // the groups in that order. Each value is a subList view of the sorted list.
        List<Credit> creditList = getSortedCredits();

        int startIndex = 0;

        Map<Credit.RoleEnum, List<Credit>> map = new LinkedHashMap<>();

        if (creditList != null && !creditList.isEmpty()) {
            Credit.RoleEnum previousRole = creditList.get(0).getRole();
            Credit.RoleEnum currentRole;

            for (Credit credit : creditList) {
                currentRole = credit.getRole();
                if (previousRole != currentRole) {
                    int endIndex = creditList.indexOf(credit);
                    map.put(previousRole, creditList.subList(startIndex, endIndex));
                    startIndex = endIndex;
                } else if (creditList.indexOf(credit) == creditList.size() - 1) {
                    map.put(previousRole, creditList.subList(startIndex, creditList.size()));
                }

                // Closes a last group that starts at the final element. For roles [D, A] this
                // gives A -> [1,2). For a single credit it rewrites the same one-element group.
                if (startIndex == creditList.size() - 1) {
                    map.put(currentRole, creditList.subList(startIndex, creditList.size()));
                }
                previousRole = currentRole;
            }
        }
        return map;
    }

    /**
     * Returns the position of the current season in the show's season list, matched by season
     * number. Returns 0 when the season is not found or the data is unavailable.
     */
    public int getSeasonDeepLinkItem() {
        if (getSeasonOrNull() != null && (getSeason() == null || getSeason().getSeasonNumber() != null)
                && getSeasons() != null && getSeasons().getItems() != null) {
            Integer seasonNumber = getSeason().getSeasonNumber();
            int listSize = getSeasons().getItems().size();
            for (int index = 0; index < listSize; index++) {
                if (Objects.equals(getSeasons().getItems().get(index).getSeasonNumber(), seasonNumber)) {
                    return index;
                }
            }
        }
        return 0;
    }

    public int getTotalUserRating() {
        // A season reports its show's rating total. A null total counts as 0.
        if (itemDetail.getType() == ItemSummary.TypeEnum.SEASON && itemDetail.getShow() != null) {
            return itemDetail.getShow().getTotalUserRatings() == null ? 0 :
                    itemDetail.getShow().getTotalUserRatings();
        } else {
            return itemDetail.getTotalUserRatings() == null ? 0 :
                    itemDetail.getTotalUserRatings();
        }
    }

    public ItemSummary.TypeEnum getType() {
        return itemDetail.getType();
    }

    public ItemDetail getItemDetail() {
        return itemDetail;
    }

    /**
     * The type string picks the level. getSeason and getShow may return null or throw, depending
     * on the item's type.
     */
    public ItemSummary getItemSummary(String type) {
        final ItemSummary itemSummary;
        if (ItemDetailType.isSeasonDetail(type)) {
            itemSummary = getSeason();
        } else if (ItemDetailType.isShowDetail(type)) {
            itemSummary = getShow();
        } else {
            itemSummary = getItemDetail();
        }
        return itemSummary;
    }
}
