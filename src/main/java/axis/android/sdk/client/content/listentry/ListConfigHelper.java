package axis.android.sdk.client.content.listentry;

/**
 * Settings of a whole list row: how its items are configured, how many grid columns it spans and
 * how the row scrolls. By default a row is horizontal, snapped and retained.
 */
public class ListConfigHelper {

    private ListItemConfigHelper listItemConfigHelper;
    private int gridItems = 1;
    private boolean horizontal = true;
    private boolean snapped = true;
    private boolean retained = true;
    private boolean adapterUpdatable;
    private boolean prePaginated;

    public ListConfigHelper(ListItemConfigHelper listItemConfigHelper) {
        this.listItemConfigHelper = listItemConfigHelper;
    }

    /**
     * @param gridItems number of items per grid row (the span count)
     */
    public ListConfigHelper(ListItemConfigHelper listItemConfigHelper, int gridItems) {
        this(listItemConfigHelper);
        this.gridItems = gridItems;
    }

    public ListItemConfigHelper getListItemConfigHelper() {
        return listItemConfigHelper;
    }

    public void setListItemConfigHelper(ListItemConfigHelper listItemConfigHelper) {
        this.listItemConfigHelper = listItemConfigHelper;
    }

    public int getGridItems() {
        return gridItems;
    }

    public void setGridItems(int gridItems) {
        this.gridItems = gridItems;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public boolean isSnapped() {
        return snapped;
    }

    public void setSnapped(boolean snapped) {
        this.snapped = snapped;
    }

    public boolean isRetained() {
        return retained;
    }

    public void setRetained(boolean retained) {
        this.retained = retained;
    }

    public boolean isAdapterUpdatable() {
        return adapterUpdatable;
    }

    public void setAdapterUpdatable(boolean adapterUpdatable) {
        this.adapterUpdatable = adapterUpdatable;
    }

    public boolean isPrePaginated() {
        return prePaginated;
    }

    public void setPrePaginated(boolean prePaginated) {
        this.prePaginated = prePaginated;
    }
}
