/*
 * Backs a row of people on a page. The row counts as valid only when getPeople() returns a
 * non-empty list. It exposes the list's item configuration, layout resource and count to whoever
 * renders the row, and turns a click on a person into navigation to the screen for that person's
 * path. The ContentActions passed in supplies both the page navigator and the page actions, and
 * init does nothing.
 */
package axis.androidtv.sdk.app.template.pageentry.people.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.Person;
import axis.android.sdk.client.templates.pageentry.base.viewmodel.BasePeopleEntryViewModel;

public class PeopleEntryViewModel extends BasePeopleEntryViewModel {

    private final ContentActions contentActions;
    private final ListConfigHelper listConfigHelper;

    public PeopleEntryViewModel(Page page, PageEntry entry, ListConfigHelper listConfigHelper, ContentActions contentActions) {
        super(page, entry);
        this.contentActions = contentActions;
        this.listConfigHelper = listConfigHelper;
    }

    @Override
    public void init() {

    }

    @Override
    public boolean isRowEntryValid() {
        // A null list and an empty list both count as invalid, so a valid row always has at least
        // one person.
        return getPeople() != null && !getPeople().isEmpty();
    }

    public ListItemConfigHelper getItemConfigHelper() {
        return listConfigHelper.getListItemConfigHelper();
    }

    /**
     * Navigation goes only through the person's path, so a person whose path is missing or wrong
     * leads wherever Screen.forPath resolves it.
     */
    public void onItemClick(Person person) {
        contentActions.getPageNavigator().changePage(Screen.forPath(person.getPath()));
    }

    public int getSize() {
        // Returns 0 instead of failing when the list is null, so callers can size the row before
        // people are set.
        return getPeople() != null ? getPeople().size() : 0;
    }

    public int getItemResId() {
        return getItemConfigHelper().getItemResourceId();
    }

    private PageActions getPageActions() {
        return contentActions.getPageActions();
    }
}
