/*
 * Shows a title and a description in a full-screen dialog, both formatted with the same
 * rectification. The factory methods put the texts into the argument bundle, and setItemId adds an
 * item id to that same bundle, so it has to be called after newInstance and before the view is
 * created. onCreateView reads the bundle and either shows the given description or loads the item
 * through the injected ItemActions; both ways end in showDescription. The load is held in a
 * CompositeDisposable that onDestroyView clears together with the view references.
 */
package axis.androidtv.sdk.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.uicomponents.RectificationUtils;
import axis.androidtv.sdk.app.R;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Full-screen "read more" dialog: a title and the whole description, with a rectification shown
 * in front of the description when there is one. Without a description it loads the one of the
 * item set through setItemId().
 */
public class ExpandedDescriptionDialog extends DialogFragment {

    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_DESCRIPTION = "arg_description";
    private static final String ARG_RECTIFICATION = "arg_rectification";
    private static final String ARG_ITEM_ID = "arg_item_id";

    @Inject
    ItemActions itemActions;

    private TextView txtTitle;
    private TextView txtDescription;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Passes no description, so the text comes from the item set through setItemId; without an
     * item id the description is set to null.
     */
    public static ExpandedDescriptionDialog newInstance(String title, String rectification) {
        return newInstance(title, null, rectification);
    }

    public static ExpandedDescriptionDialog newInstance(String title, String description, String rectification) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_DESCRIPTION, description);
        args.putString(ARG_RECTIFICATION, rectification);
        ExpandedDescriptionDialog dialog = new ExpandedDescriptionDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The item whose description is loaded when none was given.
     */
    public void setItemId(String itemId) {
        // requireArguments throws when no arguments were set, so this only works on an instance
        // from newInstance; the id is read once, in onCreateView.
        requireArguments().putString(ARG_ITEM_ID, itemId);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach so itemActions is set for every later lifecycle
        // step.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, which is why it is called here
        // and not in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.expanded_description_dialog, container, false);
        txtTitle = view.findViewById(R.id.txt_expanded_title);
        txtDescription = view.findViewById(R.id.txt_expanded_description);
        Bundle args = requireArguments();
        String rectification = args.getString(ARG_RECTIFICATION);
        txtTitle.setText(args.getString(ARG_TITLE));
        // The title gets the rectification formatting as well as the description.
        RectificationUtils.INSTANCE.formatTitle(txtTitle, rectification);

        String description = args.getString(ARG_DESCRIPTION);
        String itemId = args.getString(ARG_ITEM_ID);
        // A load starts only when the description is null or empty, an item id is set and
        // injection filled itemActions; for example newInstance("T", null, null) with
        // setItemId("42") loads item 42, while newInstance("T", "D", null) shows "D" even if an id
        // is set.
        if (TextUtils.isEmpty(description) && !TextUtils.isEmpty(itemId) && itemActions != null) {
            disposables.add(itemActions.getItem(new ItemParams(itemId))
                    .subscribe(item -> showDescription(item.getDescription(), rectification),
                            throwable -> {
                                AxisLogger.instance().e("Item description could not be loaded", throwable);
                                // A failed load still shows the description area, with a null
                                // text, so the rectification formatting is applied either way.
                                showDescription(null, rectification);
                            }));
        } else {
            showDescription(description, rectification);
        }
        // The description, not the title, holds the focus when the dialog opens.
        txtDescription.requestFocus();
        return view;
    }

    private void showDescription(String description, String rectification) {
        // Returns early if a result arrives after onDestroyView has released the views.
        if (txtDescription == null) {
            return;
        }
        txtDescription.setText(description);
        RectificationUtils.INSTANCE.formatDescription(txtDescription, rectification);
    }

    @Override
    public void onDestroyView() {
        // Clearing comes before nulling the views so a pending item load is disposed first.
        disposables.clear();
        txtTitle = null;
        txtDescription = null;
        super.onDestroyView();
    }
}
