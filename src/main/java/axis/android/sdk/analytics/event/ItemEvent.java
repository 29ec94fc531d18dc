package axis.android.sdk.analytics.event;

import axis.android.sdk.analytics.event.AnalyticsEvent;
import axis.android.sdk.analytics.model.PayloadContext;

/**
 * The item events
 */
public class ItemEvent extends AnalyticsEvent {
    /**
     * The type of the event
     */
    public enum Type {
        /**
         * An user has viewed an item
         */
        ITEM_VIEWED,

        /**
         * An item has become focused
         */
        ITEM_FOCUSED,

        /**
         * An item was clicked
         */
        ITEM_CLICKED,

        /**
         * An item was viewed in detail
         */
        ITEM_DETAIL_VIEWED,

        /**
         * An item was watched
         */
        ITEM_WATCHED,

        /**
         * An item was actioned
         */
        ITEM_ACTIONED,

        /**
         * An item was bookmarked
         */
        ITEM_BOOKMARKED,

        /**
         * An item was rated
         */
        ITEM_RATED,

        /**
         * An item was offered
         */
        ITEM_OFFERED,

        /**
         * An item was rented
         */
        ITEM_RENTED,

        /**
         * An item was owned
         */
        ITEM_OWNED,

        /**
         * An item was viewed in an overlay
         */
        ITEM_OVERLAY_VIEWED,

        /**
         * An item was followed
         */
        ITEM_FOLLOWED
    }


    /**
     * The keys of the event detail
     */
    public enum Action {
        POSITION("position"),
        IMAGE("image"),
        RATING("rating"),
        IS_BOOKMARKED("isBookmarked"),
        IS_FOLLOWED("isFollowed"),
        ACTION("action"),
        OFFER("offer"),
        TITLE("title"),
        TYPE("type"),
        SKU("sku"),
        PRICE("price"),
        CURRENCY("currency");

        private final String value;

        Action(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Create an {@link ItemEvent}
     *
     * @param type    the type of the event
     * @param context the context of the event
     */
    public ItemEvent(Type type, PayloadContext context) {
        // The name passed on is the enum constant's name, because Type keeps the default toString.
        // ITEM_CLICKED becomes "ITEM_CLICKED", so renaming or removing a constant changes what is
        // reported.
        super(type.toString(), context);
    }

    /**
     * Every item type, from viewed through owned, reports under the single item category.
     */
    @Override
    protected EventType provideCustomEventType() {
        return EventType.ITEM_EVENT;
    }
}
