/*
 * Maps a page entry template to a new season list fragment and packs its arguments. D1, D2 and D3
 * each get their own fragment class, and any other template yields null. The season id, template
 * name and up-focus target are stored in the fragment's argument bundle. The page and page entry
 * are handed over through setters instead of the bundle.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment;

public class DRSeasonFragmentFactory {

    /**
     * Returns null for templates other than D1, D2 and D3, so callers must check the result before
     * adding it.
     */
    public Fragment getFragment(PageEntryTemplate pageEntryTemplate, String seasonId, int focusUp, Page page, PageEntry pageEntry) {
        BaseSeasonListFragment fragment;

        switch (pageEntryTemplate) {
            case D3:
                fragment = D3ListFragment.newInstance();
                break;
            case D1:
                fragment = D1ListFragment.newInstance();
                break;
            case D2:
                fragment = D2ListFragment.newInstance();
                break;
            default:
                fragment = null;
                break;
        }

        if (fragment != null) {
            packArguments(fragment, seasonId, pageEntryTemplate, focusUp, page, pageEntry);
        }

        return fragment;
    }

    private void packArguments(BaseSeasonItemFragment fragment, String seasonId, PageEntryTemplate pageEntryTemplate, int focusUp, Page page, PageEntry pageEntry) {

        // A fragment fresh from newInstance has no arguments yet, so a new Bundle is created;
        // existing entries would be kept and overwritten key by key.
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putString("season_id", seasonId);
        // The template is stored by its toString() name under the row properties key.
        args.putString("row_properties_key", pageEntryTemplate.toString());
        args.putInt("next_focus_up_key", focusUp);
        fragment.setArguments(args);
        // Page and page entry go through setters on the fragment and are not part of the argument
        // bundle.
        fragment.setPage(page);
        fragment.setPageEntry(pageEntry);
    }
}
