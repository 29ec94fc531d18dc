/*
 * Holds the display data for one list row: an ItemSummary fixed at construction, plus an id,
 * title, type, image map, header flag, duration and watched-status pair filled in afterwards. The
 * fluent methods return this so values can be chained after the constructor, and the plain getters
 * and setters read and change the same fields later.
 */
package axis.android.sdk.client.content.listentry;

import android.util.Pair;

import axis.android.sdk.service.model.ItemSummary;

import java.util.Map;

public class ListItemRowElement {
    private String id;
    private String title;
    private ItemSummary.TypeEnum type;
    private Map<String, String> images;
    private boolean isHeaderAvailable;
    /**
     * Starts at 0, so a row whose duration is never set reports 0.
     */
    private Integer duration = 0;
    /**
     * Final and set only by the constructor. The other fields can change after construction.
     */
    private final ItemSummary itemSummary;
    private Pair<Boolean, Integer> watchedStatus;

    public ListItemRowElement(ItemSummary itemSummary) {
        this.itemSummary = itemSummary;
    }

    public ListItemRowElement id(String id) {
        this.id = id;
        return this;
    }

    public ListItemRowElement title(String title) {
        this.title = title;
        return this;
    }

    public ListItemRowElement images(Map<String, String> imageElements) {
        this.images = imageElements;
        return this;
    }

    public ListItemRowElement isHeaderAvailable(boolean available) {
        isHeaderAvailable = available;
        return this;
    }

    public ListItemRowElement type(ItemSummary.TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * Stores 0 for a null duration, unlike setDuration, which stores null as given.
     */
    public ListItemRowElement duration(Integer duration) {
        if (duration != null) {
            this.duration = duration;
        } else {
            this.duration = 0;
        }
        return this;
    }

    public ListItemRowElement watchedStatus(Pair<Boolean, Integer> watchedStatus) {
        this.watchedStatus = watchedStatus;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public Map<String, String> getImages() {
        return images;
    }

    public ItemSummary getItemSummary() {
        return itemSummary;
    }

    public boolean isHeaderAvailable() {
        return isHeaderAvailable;
    }

    public void setHeaderAvailable(boolean headerAvailable) {
        isHeaderAvailable = headerAvailable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ItemSummary.TypeEnum getType() {
        return type;
    }

    public void setType(ItemSummary.TypeEnum type) {
        this.type = type;
    }

    /**
     * Returns 0 when setDuration(null) has left the field null, so callers never have to unbox a
     * null Integer.
     */
    public Integer getDuration() {
        return duration == null ? 0 : duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Pair<Boolean, Integer> getWatchedStatus() {
        return watchedStatus;
    }

    public void setWatchedStatus(Pair<Boolean, Integer> status) {
        this.watchedStatus = status;
    }
}
