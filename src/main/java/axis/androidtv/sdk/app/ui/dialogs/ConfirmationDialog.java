/*
 * Builds a message dialog from a parcelable MessageDialogUiModel. newInstance puts the model in
 * the arguments and keeps its button action in a field. onCreate reads the model back and applies
 * its cancelable flag. onCreateView binds the views, fills the texts and wires the buttons. A
 * click goes through onButtonClick to the action, and then to dismiss when the model allows it.
 */
package axis.androidtv.sdk.app.ui.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.client.ui.dialogs.model.MessageDialogUiModel;
import axis.android.sdk.common.objects.functional.Action1;
import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;

/**
 * A full-screen dialog with a title, a message and a positive and an optional negative button.
 * The model's button action gets the button pressed; the dialog then closes unless the model says
 * otherwise. The action is not kept across a re-creation of the fragment.
 */
public class ConfirmationDialog extends DialogFragment {

    /**
     * The model is stored under this key in the Bundle, so onCreate has to read it back rather
     * than rely on newInstance's local.
     */
    private static final String ARG_UI_MODEL = "message_dialog_ui_model";

    TextView positiveBtn;
    TextView negativeBtn;
    TextView dialogTitle;
    TextView dialogMessage;

    private MessageDialogUiModel uiModel;
    private Action1<ButtonAction> buttonAction;
    private Unbinder unbinder;

    public static ConfirmationDialog newInstance(MessageDialogUiModel uiModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_UI_MODEL, uiModel);
        ConfirmationDialog dialog = new ConfirmationDialog();
        dialog.setArguments(bundle);
        // The action is taken from the model before it is parcelled and is held only in this
        // field, so onButtonClick checks it for null.
        dialog.buttonAction = uiModel.getButtonAction();
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);
        uiModel = requireArguments().getParcelable(ARG_UI_MODEL);
        // Whether back can close the dialog follows the model.
        setCancelable(uiModel.isCancelable());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.confirmation_dialog, container, false);
        // Binding has to run first, because the TextView fields are null until it does;
        // onDestroyView undoes it.
        unbinder = new ConfirmationDialog_ViewBinding(this, view);

        dialogTitle.setText(uiModel.getTitle());
        dialogMessage.setText(uiModel.getMessage());
        dialogMessage.setVisibility(TextUtils.isEmpty(uiModel.getMessage()) ? View.GONE : View.VISIBLE);
        setUpButton(positiveBtn, uiModel.getPositiveButtonTitle(), ButtonAction.POSITIVE);
        setUpButton(negativeBtn, uiModel.getNegativeButtonTitle(), ButtonAction.NEGATIVE);
        // Focus goes to the positive button; if its title was empty the button is gone and the
        // request has no effect.
        positiveBtn.requestFocus();
        return view;
    }

    /**
     * A null or empty title hides the button and gives it no click listener. For example, a null
     * negative title leaves a one-button dialog.
     */
    private void setUpButton(TextView button, String title, ButtonAction action) {
        if (TextUtils.isEmpty(title)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(title);
        button.setFocusable(true);
        button.setBackgroundResource(R.drawable.tv_dialog_item_background);
        button.setTextColor(ContextCompat.getColorStateList(button.getContext(), R.color.tv_dialog_item_text));
        button.setOnClickListener(v -> onButtonClick(action));
    }

    private void onButtonClick(ButtonAction action) {
        if (buttonAction != null) {
            buttonAction.call(action);
        }
        // This runs after the action, so the action still sees the dialog open.
        if (uiModel.isDismissOnAction()) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null if onCreateView never ran, and it is cleared so that a second call
        // does nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
