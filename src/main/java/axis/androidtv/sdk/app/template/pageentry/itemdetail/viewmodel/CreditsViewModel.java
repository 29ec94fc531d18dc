/*
 * Builds the credits row from the page item's credits. getCredits flattens the per-role groups
 * from getOrderedCredits into one list, in the map's iteration order. The row counts as valid only
 * when an item is loaded and that list is not empty. getInitials is a standalone helper that turns
 * a name into at most two capital letters.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Credit;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * View model of the D8 credits row: the item's cast and crew, directors first, then actors.
 */
public class CreditsViewModel extends ItemDetailViewModel {

    public CreditsViewModel(Page page, PageEntry pageEntry, ContentActions contentActions) {
        super(page, pageEntry, contentActions);
    }

    @Override
    public boolean isRowEntryValid() {
        return getItemDetail() != null && !getCredits().isEmpty();
    }

    public List<Credit> getCredits() {
        List<Credit> credits = new ArrayList<>();
        // No item or no credits yields an empty list, which makes isRowEntryValid return false.
        if (getItemDetail() == null || getItemDetail().getCredits() == null) {
            return credits;
        }
        for (Map.Entry<Credit.RoleEnum, List<Credit>> role : getOrderedCredits().entrySet()) {
            credits.addAll(role.getValue());
        }
        return credits;
    }

    /**
     * Initials of a name, e.g. "Ida Holm" gives "IH"; at most two letters.
     */
    public static String getInitials(String name) {
        StringBuilder initials = new StringBuilder();
        if (name != null) {
            // For example, "  the  big show" is trimmed and split on runs of whitespace into three
            // parts, giving "TB"; the third part is skipped once two letters are taken. An empty
            // or null name gives an empty string.
            for (String part : name.trim().split("\\s+")) {
                if (!part.isEmpty() && initials.length() < 2) {
                    initials.append(Character.toUpperCase(part.charAt(0)));
                }
            }
        }
        return initials.toString();
    }
}
