/*
 * Holds the query settings for one content-list request and compares them by value. Callers build
 * it from a list id and then set whichever filters, paging, ordering, schedule and relation values
 * the request needs. Most setters store their argument as given; setPageSize is the one that
 * corrects its input. equals and hashCode let two parameter sets with the same values be treated
 * as the same request.
 */
package axis.android.sdk.client.content.listentry;

import androidx.annotation.StringDef;

import axis.android.sdk.client.base.network.BaseApiParams;
import axis.android.sdk.client.util.CollectionFormatsEquals;
import axis.android.sdk.service.CollectionFormats;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDate;

public class ListParams extends BaseApiParams {

    /**
     * The list id from the constructor; setId can replace it later.
     */
    private String id;

    private Integer page;

    /**
     * Only setPageSize writes this, so after any call it is at least 1, but it stays null until
     * the first call.
     */
    private Integer pageSize;

    private String maxRating;

    private ListOrderType order;

    private ListOrderByType orderBy;

    private String param;

    private ListItemType itemType;

    /**
     * Defaults to EPISODE, so a caller that never sets it still sends a value.
     */
    private String showItemType = ListParams.EPISODE;

    /**
     * Defaults to all three ShowItemType values; Arrays.asList gives a fixed-size list, so add or
     * remove on it throws UnsupportedOperationException.
     */
    private List<String> includeListData = Arrays.asList(EPISODE, SHOW, SEASON);

    /**
     * Null means no completion filter, as distinct from true or false.
     */
    private Boolean completed = null;

    private CollectionFormats.CSVParams channels;

    private LocalDate date;

    /**
     * These primitives start at 0 when unset, so 0 cannot be told apart from "not set".
     */
    private int hour;
    private int minute;
    private int duration;
    private int limit;
    private String contentId;

    private List<String> relations;

    /**
     * Source-retained, so only lint checks that a value is one of the three constants below;
     * nothing checks at runtime.
     */
    @StringDef({EPISODE, SHOW, SEASON})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShowItemType {
    }

    public static final String EPISODE = "episode";
    public static final String SHOW = "show";
    public static final String SEASON = "season";

    public static String QUERY_RELATIONS_KEY_STAGE = "stage";

    public ListParams(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        // Null, zero and negative values all become 1; for example 0 gives 1, -5 gives 1 and 20
        // stays 20.
        this.pageSize = pageSize != null && pageSize > 0 ? pageSize : 1;
    }

    public String getMaxRating() {
        return maxRating;
    }

    public void setMaxRating(String maxRating) {
        this.maxRating = maxRating;
    }

    public ListOrderType getOrder() {
        return order;
    }

    public void setOrder(ListOrderType order) {
        this.order = order;
    }

    public ListOrderByType getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(ListOrderByType orderBy) {
        this.orderBy = orderBy;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public ListItemType getItemType() {
        return itemType;
    }

    public void setItemType(ListItemType itemType) {
        this.itemType = itemType;
    }

    public String getShowItemType() {
        return showItemType;
    }

    public void setShowItemType(String showItemType) {
        this.showItemType = showItemType;
    }

    public List<String> getIncludeListData() {
        return includeListData;
    }

    public void setIncludeListData(List<String> includeListData) {
        this.includeListData = includeListData;
    }

    public Boolean getCompleted() {
        return completed;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }

    public List<String> getRelations() {
        return relations;
    }

    public void setRelations(List<String> relations) {
        this.relations = relations;
    }


    public CollectionFormats.CSVParams getChannels() {
        return channels;
    }

    public void setChannels(CollectionFormats.CSVParams channels) {
        this.channels = channels;
    }

    public LocalDate getDate() {
        return date;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a subclass instance is never equal to a plain ListParams,
        // even with the same fields.
        if (o == null || getClass() != o.getClass()) return false;
        ListParams that = (ListParams)o;
        return hour == that.hour &&
                minute == that.minute &&
                duration == that.duration &&
                limit == that.limit &&
                Objects.equals(id, that.id) &&
                Objects.equals(page, that.page) &&
                Objects.equals(pageSize, that.pageSize) &&
                Objects.equals(maxRating, that.maxRating) &&
                order == that.order &&
                orderBy == that.orderBy &&
                Objects.equals(param, that.param) &&
                itemType == that.itemType &&
                CollectionFormatsEquals.equals(channels, that.channels) &&
                Objects.equals(date, that.date) &&
                Objects.equals(contentId, that.contentId) &&
                Objects.equals(showItemType, that.showItemType) &&
                Objects.equals(includeListData, that.includeListData) &&
                Objects.equals(completed, that.completed) &&
                Objects.equals(relations, that.relations);
    }

    @Override
    public int hashCode() {
        // relations is left out of the hash; equal objects still get equal hashes because equals
        // also compares it.
        return Objects.hash(id, page, pageSize, maxRating, order, orderBy, param, itemType, channels, date, hour, minute, duration, limit, contentId,
                showItemType, includeListData, completed);
    }

    /**
     * Joins key and value with a colon, for example createRelation(QUERY_RELATIONS_KEY_STAGE, "2")
     * gives "stage:2"; a null argument becomes the text "null".
     */
    public static String createRelation(String key, String value) {
        return key + ":" + value;
    }
}
