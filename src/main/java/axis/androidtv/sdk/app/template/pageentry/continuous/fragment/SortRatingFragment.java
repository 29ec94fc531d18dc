/*
 * Shows a full-screen dialog without a title bar: a title and one menu item view per text option.
 * The options and title travel in the fragment arguments, while the click listener is only a field
 * the caller sets after newInstance. A recreated instance therefore has no listener until it is
 * set again, and its clicks only dismiss the dialog. A click passes the dialog title and the
 * option's index, not its text, then dismisses. The first option takes focus when the view is
 * created.
 */
package axis.androidtv.sdk.app.template.pageentry.continuous.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import axis.android.sdk.common.objects.functional.Action2;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.dialogs.DialogItemsFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen choice of one sort or max-rating option. A click reports the dialog title and the
 * option's index to the item click listener, then closes the dialog.
 */
public class SortRatingFragment extends DialogFragment {

    private static final String ARG_OPTIONS = "sort_rating_options";
    private static final String ARG_TITLE = "sort_rating_title";

    @BindView(R.id.sub_category_title)
    TextView sortRateTitle;
    @BindView(R.id.menu_layout)
    LinearLayout menuLayout;

    private Unbinder unbinder;
    private Action2<String, Integer> itemClickListener;

    public static SortRatingFragment newInstance(List<String> options, String title) {
        Bundle bundle = new Bundle();
        // Copied into an ArrayList because the Bundle stores string lists only as ArrayList. The
        // options list must be non-null.
        bundle.putStringArrayList(ARG_OPTIONS, new ArrayList<>(options));
        bundle.putString(ARG_TITLE, title);
        SortRatingFragment fragment = new SortRatingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setItemClickListener(Action2<String, Integer> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is created, for the no-title full-screen style
        // to apply.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_dialog_fragment_layout, container, false);
        // Kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        String title = requireArguments().getString(ARG_TITLE);
        List<String> options = requireArguments().getStringArrayList(ARG_OPTIONS);
        sortRateTitle.setText(title);
        if (options != null) {
            for (int i = 0; i < options.size(); i++) {
                // A final copy of the loop index lets each lambda capture its own value; the third
                // option reports index 2.
                final int index = i;
                // Menu items are added in option order, so a child's position equals the index it
                // reports.
                menuLayout.addView(DialogItemsFactory.getMenuItemView(view.getContext(), options.get(i),
                        v -> onItemClick(title, index)));
            }
        }
        // An empty or missing option list adds no children, so nothing is focused.
        if (menuLayout.getChildCount() > 0) {
            menuLayout.getChildAt(0).requestFocus();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view that was never created, since onCreateView would not have
        // bound it.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void onItemClick(String title, int index) {
        if (itemClickListener != null) {
            itemClickListener.call(title, index);
        }
        // Dismisses even when no listener is set.
        dismiss();
    }
}
