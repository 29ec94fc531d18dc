/*
 * Shows a full-screen dialog built from a list of PageEntry objects passed in through the fragment
 * arguments. The first entry supplies the heading and the optional text. Each later entry with a
 * title becomes a menu row. Tapping a row reports its list index to listener and its title to
 * contextMenuListener, then dismisses the dialog. addBtn can insert rows after the view exists.
 */
package axis.androidtv.sdk.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.dialogs.DialogItemsFactory;

import java.util.ArrayList;
import java.util.List;

public class CustomDialogFragment extends DialogFragment {

    private static final String PAGE_ENTRY_LIST = "page_entry_list";
    private static final String PAGE_PAGE_PATH = "page_path";

    private List<PageEntry> pageEntryList;
    private Action1<Integer> listener;
    private Action1<String> contextMenuListener;
    private LinearLayout menuLayout;
    private Context context;

    public static CustomDialogFragment newInstance(List<PageEntry> buttonList) {
        Bundle bundle = new Bundle();

        // buttonList must really be an ArrayList, or this cast throws.
        bundle.putParcelableArrayList(PAGE_ENTRY_LIST, (ArrayList<? extends Parcelable>) buttonList);

        CustomDialogFragment fragment = new CustomDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CustomDialogFragment newInstance(List<PageEntry> buttonList, String pagePath) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(PAGE_ENTRY_LIST, (ArrayList<? extends Parcelable>) buttonList);
        bundle.putString(PAGE_PAGE_PATH, pagePath);
        CustomDialogFragment fragment = new CustomDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);

        // Assumes the fragment was made by newInstance; otherwise getArguments returns null.
        pageEntryList = getArguments().getParcelableArrayList(PAGE_ENTRY_LIST);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_dialog_fragment_layout, container, false);
        context = view.getContext();
        TextView subCategoryTitle = view.findViewById(R.id.sub_category_title);
        // Index 0 is the header, so the list must not be empty.
        subCategoryTitle.setText(pageEntryList.get(0).getTitle());

        String subCategoryText = pageEntryList.get(0).getText();
        if (!StringUtils.isNullOrEmpty(subCategoryText)) {
            TextView subCategoryTextView = view.findViewById(R.id.sub_category_text);
            subCategoryTextView.setVisibility(View.VISIBLE);
            subCategoryTextView.setText(subCategoryText);
        }

        // An empty text still leaves a trailing space, e.g. "Title ".
        subCategoryTitle.announceForAccessibility(String.format(StringUtils.DANISH_LOCALE, "%s %s", subCategoryTitle.getText(), StringUtils.isNullOrEmpty(subCategoryText) ? "" : subCategoryText));

        menuLayout = view.findViewById(R.id.menu_layout);
        // Starts at 1 to skip the header. Each row keeps its own list index, so for [header, "A",
        // "", "B"] the rows A and B report 1 and 3.
        for (int i = 1; i < pageEntryList.size(); i++) {
            if (!StringUtils.isNullOrEmpty(pageEntryList.get(i).getTitle())) {
                menuLayout.addView(getMenuItemView(view.getContext(), pageEntryList.get(i), i));
            }
        }
        return view;
    }

    public void setListener(Action1<Integer> listener) {
        this.listener = listener;
    }

    public void setContextMenuListener(Action1<String> listener) {
        this.contextMenuListener = listener;
    }

    /**
     * Needs onCreateView to have run first, because menuLayout and context are set there.
     */
    public void addBtn(String title, int positionToAdd) {
        // True when there are no rows, nothing is focused, or row 0 has focus.
        boolean isFirstLineFocused = !(menuLayout.getChildCount() != 0 && menuLayout.getFocusedChild() != null &&
                menuLayout.getFocusedChild() != menuLayout.getChildAt(0));

        PageEntry pageEntry = new PageEntry();
        pageEntry.setTitle(title);
        // List indexes are one ahead of view indexes because of the header. For list [header, A,
        // B] and positionToAdd 1, X goes to list index 2 and view index 1, giving rows A, X, B.
        if (pageEntryList.size() > positionToAdd) {
            pageEntryList.add(positionToAdd + 1, pageEntry);
            menuLayout.addView(getMenuItemView(context, pageEntry, positionToAdd + 1), positionToAdd);
        } else {
            pageEntryList.add(pageEntry);
            menuLayout.addView(getMenuItemView(context, pageEntry, pageEntryList.size() - 1));
        }

        // Returns focus to the first row when it had focus before the insert.
        if (isFirstLineFocused) {
            menuLayout.getChildAt(0).requestFocus();
        }
    }

    private TextView getMenuItemView(Context context, PageEntry pageEntry, int position) {
        // position is captured when the row is created and does not change if later inserts shift
        // the list.
        return DialogItemsFactory.getMenuItemView(context, pageEntry.getTitle(), v -> onItemClick(position, pageEntry.getTitle()));
    }

    /**
     * Both listeners may fire, and the dialog is dismissed even if neither is set.
     */
    private void onItemClick(int position, String btn) {
        if (listener != null) {
            listener.call(position);
        }
        if (contextMenuListener != null) {
            contextMenuListener.call(btn);
        }
        dismiss();
    }

}
