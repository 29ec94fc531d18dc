/*
 * Shows a full-screen dialog with a profile name and edit and delete buttons, and passes the
 * user's pick to its own EditOrDeleteViewModel, which the calling screen observes through
 * getViewModel(). newInstance stores the name and delete flag in the arguments and also puts them
 * straight into the view model. onCreate then reloads them from the arguments, so a recreated
 * fragment has them too. Each button sends its choice and dismisses the dialog, while cancelling
 * sends CANCEL.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.account.viewmodel.EditOrDeleteViewModel;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Offers "edit" and "delete" for the profile picked on the account page; the screen that shows it
 * listens to getViewModel().getChoices(). BACK counts as cancelling. "delete" is left out for the
 * primary profile and the one being watched.
 */
public class SelectEditOrDeleteFragment extends DialogFragment {

    private static final String ARG_PROFILE_NAME = "arg_profile_name";
    private static final String ARG_DELETE_ALLOWED = "arg_delete_allowed";

    TextView profileNameTextView;
    TextView confirmButton;
    TextView deleteButton;

    /**
     * Each fragment instance gets its own view model, and that model passes on only the first
     * choice made.
     */
    private final EditOrDeleteViewModel viewModel = new EditOrDeleteViewModel();
    private Unbinder unbinder;

    public static SelectEditOrDeleteFragment newInstance(String profileName, boolean deleteAllowed) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PROFILE_NAME, profileName);
        bundle.putBoolean(ARG_DELETE_ALLOWED, deleteAllowed);
        SelectEditOrDeleteFragment fragment = new SelectEditOrDeleteFragment();
        fragment.setArguments(bundle);
        fragment.viewModel.setProfile(profileName, deleteAllowed);
        return fragment;
    }

    public EditOrDeleteViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);
        // requireArguments() throws when the fragment was built without newInstance(), so that
        // factory must be used.
        viewModel.setProfile(requireArguments().getString(ARG_PROFILE_NAME), requireArguments().getBoolean(ARG_DELETE_ALLOWED));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_edit_or_delete, container, false);
        unbinder = ButterKnife.bind(this, view);

        profileNameTextView.setText(viewModel.getProfileName());
        confirmButton.setText(R.string.profiles_btn_edit_profile);
        deleteButton.setText(R.string.profiles_btn_delete_profile);
        // When delete is not allowed the button is hidden and takes no space, and
        // EditOrDeleteViewModel.delete() ignores the call anyway.
        deleteButton.setVisibility(viewModel.isDeleteAllowed() ? View.VISIBLE : View.GONE);
        confirmButton.setOnClickListener(v -> {
            viewModel.edit();
            dismiss();
        });
        deleteButton.setOnClickListener(v -> {
            viewModel.delete();
            dismiss();
        });
        // Initial D-pad focus goes to edit, not delete.
        confirmButton.requestFocus();
        return view;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // onCancel runs for BACK or a touch outside, not for dismiss(), so a button click never
        // also sends CANCEL.
        viewModel.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran. Setting it to null afterwards keeps a later
        // call from unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
