/*
 * Base for recording where a clicked item sat on screen: a one-based item position, a row
 * position, and a search term supplied by the subclass. The item position and search term are
 * fixed at construction. The row position stays NO_POSITION until evaluateRowPosition runs. A
 * positive fixed row position, when set, takes priority over the page cache lookup.
 */
package axis.android.sdk.dr.analytics.helper;

import android.content.Context;

import axis.android.sdk.dr.util.DrPageCacheManager;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

public abstract class BaseClickedItemUiHelper {

    public static final int ROW_POSITION_FIXED_ONE = 1;
    public static final int ROW_POSITION_FIXED_TWO = 2;
    public static final int NO_POSITION = -1;

    protected int rowPosition = NO_POSITION;
    protected int itemPosition = NO_POSITION;
    /**
     * Any value of zero or below is stored as NO_POSITION, so hasFixedRowPosition only needs a
     * greater-than-zero test.
     */
    private int fixedRowPosition = NO_POSITION;

    private final String searchTerm;

    protected BaseClickedItemUiHelper(Context context, int itemPosition) {
        this.itemPosition = getItemPosition(itemPosition);
        // retrieveSearchTerm is called from the base constructor, so fields that a subclass
        // assigns in its own constructor are not yet set when it runs.
        this.searchTerm = retrieveSearchTerm(context);
    }

    protected BaseClickedItemUiHelper(Context context, int itemPosition, int fixedRowPosition) {
        setFixedRowPosition(fixedRowPosition);
        this.itemPosition = getItemPosition(itemPosition);
        this.searchTerm = retrieveSearchTerm(context);
    }

    public void evaluateRowPosition(Page page, PageEntry pageEntry) {
        this.rowPosition = calculateRowPosition(page, pageEntry);
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public int getRowPosition() {
        return rowPosition;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    protected boolean hasFixedRowPosition() {
        return fixedRowPosition > 0;
    }

    protected int getFixedRowPosition() {
        return fixedRowPosition;
    }

    public void setFixedRowPosition(int fixedRowPosition) {
        this.fixedRowPosition = fixedRowPosition <= 0 ? NO_POSITION : fixedRowPosition;
    }

    private int calculateRowPosition(Page page, PageEntry pageEntry) {
        if (hasFixedRowPosition()) {
            return getFixedRowPosition();
        }
        if (page == null || pageEntry == null) {
            return NO_POSITION;
        }
        // Without a fixed row, both page and entry are needed to look the row up by page path and
        // entry id.
        return DrPageCacheManager.getPageEntryRowPosition(page.getPath(), pageEntry.getId());
    }

    /**
     * Converts a zero-based index: 0 becomes 1, and NO_POSITION (-1) becomes 0.
     */
    private int getItemPosition(int itemPosition) {
        //we need positions starting from position one
        return itemPosition + 1;
    }

    protected abstract String retrieveSearchTerm(Context context);

}
