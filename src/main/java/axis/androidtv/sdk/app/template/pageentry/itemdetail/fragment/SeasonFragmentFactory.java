/*
 * Picks the D1, D2 or D3 season list fragment for a season pager item's entry template and fills
 * its argument bundle. Other templates produce null. The bundle takes the up-focus target, season
 * id, default episode list id, template name, page path and entry position, all read from the
 * pager item.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import axis.androidtv.sdk.app.template.pageentry.itemdetail.model.SeasonPagerItem;

public class SeasonFragmentFactory {

    public Fragment getFragment(SeasonPagerItem seasonPagerItem, int focusUp) {
        BaseSeasonListFragment fragment;

        // A null entry template would make this switch throw a NullPointerException.
        switch (seasonPagerItem.getEntryTemplate()) {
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
            packArguments(fragment, seasonPagerItem, focusUp);
        }

        return fragment;
    }

    /**
     * Only the argument bundle is filled; unlike DRSeasonFragmentFactory, no page or page entry is
     * set on the fragment.
     */
    private void packArguments(Fragment fragment, SeasonPagerItem seasonPagerItem, int focusUp) {

        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putInt("next_focus_up_key", focusUp);
        // The season id comes from the pager item's item id, under the same "season_id" key the
        // other factory uses.
        args.putString("season_id", seasonPagerItem.getItemId());
        args.putString("default_episode_list_id", seasonPagerItem.getDefaultEpisodesListId());
        // The template is stored by its toString() name, matching the format
        // DRSeasonFragmentFactory writes.
        args.putString("row_properties_key", seasonPagerItem.getEntryTemplate().toString());
        args.putString("page_path", seasonPagerItem.getPagePath());
        args.putInt("entry_position", seasonPagerItem.getEntryPosition());

        fragment.setArguments(args);
    }
}
