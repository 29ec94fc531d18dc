/*
 * Turns a parcelable ScheduleOverlayViewModel into a full-screen dialog. newInstance puts the
 * model in the arguments and its button action in a field, and onCreate restores the model and its
 * cancelable flag. onCreateView binds the views, fills each text through setText and each button
 * through setUpButton, then focuses the first button shown. Clicks go through onButtonClick, which
 * calls the action and then decides whether to dismiss.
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
import axis.android.sdk.common.objects.functional.Action1;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.dialogs.model.ScheduleOverlayViewModel;

import butterknife.Unbinder;

/**
 * Overlay for a schedule (programme) with its title, description, time, classification and
 * category. "Watch live" reports POSITIVE, "watch from start" NEUTRAL and "more details" NEGATIVE
 * to the model's button action; a button without a title is hidden. The dialog closes after a
 * click unless the model keeps it open for that button. The action is not kept across a
 * re-creation of the fragment.
 */
public class ScheduleOverlayDialog extends DialogFragment {

    private static final String ARG_UI_MODEL = "schedule_overlay_ui_model";

    TextView watchFromStartBtn;
    TextView watchLiveBtn;
    TextView moreDetailsBtn;
    TextView dialogTitle;
    TextView dialogMessage;
    TextView timeText;
    TextView txtClassification;
    TextView categoryText;

    private ScheduleOverlayViewModel uiModel;
    private Action1<ButtonAction> buttonAction;
    private Unbinder unbinder;

    public static ScheduleOverlayDialog newInstance(ScheduleOverlayViewModel uiModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_UI_MODEL, uiModel);
        ScheduleOverlayDialog dialog = new ScheduleOverlayDialog();
        dialog.setArguments(bundle);
        // The action is kept in a field because the model itself travels parcelled in the
        // arguments; onButtonClick checks it for null.
        dialog.buttonAction = uiModel.getButtonAction();
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);
        uiModel = requireArguments().getParcelable(ARG_UI_MODEL);
        setCancelable(uiModel.isCancelable());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.schedule_overlay_dialog, container, false);
        // Binding fills the TextView fields, so every line below depends on it; onDestroyView
        // undoes it.
        unbinder = new ScheduleOverlayDialog_ViewBinding(this, view);

        setText(dialogTitle, uiModel.getTitle());
        setText(dialogMessage, uiModel.getDescription());
        setText(timeText, uiModel.getTime());
        setText(txtClassification, uiModel.getClassification());
        setText(categoryText, uiModel.getCategory());
        setUpButton(watchLiveBtn, uiModel.getPositiveButtonTitle(), ButtonAction.POSITIVE);
        setUpButton(watchFromStartBtn, uiModel.getNeutralButtonTitle(), ButtonAction.NEUTRAL);
        setUpButton(moreDetailsBtn, uiModel.getNegativeButtonTitle(), ButtonAction.NEGATIVE);
        // Buttons are checked in the order live, from start, details. For example, with no live
        // title, focus lands on watch-from-start.
        requestFirstVisible(watchLiveBtn, watchFromStartBtn, moreDetailsBtn);
        return view;
    }

    /**
     * A null or empty text hides its view so that no blank line takes space.
     */
    private static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void setUpButton(TextView button, String title, ButtonAction action) {
        if (TextUtils.isEmpty(title)) {
            button.setVisibility(View.GONE);
            return;
        }
        // Made visible explicitly, so a titled button shows even if the layout starts it hidden.
        button.setVisibility(View.VISIBLE);
        button.setText(title);
        button.setFocusable(true);
        button.setBackgroundResource(R.drawable.tv_dialog_item_background);
        button.setTextColor(ContextCompat.getColorStateList(button.getContext(), R.color.tv_dialog_item_text));
        button.setOnClickListener(v -> onButtonClick(action));
    }

    /**
     * Focuses only the first visible button in argument order; if every button is hidden, nothing
     * gets focus.
     */
    private static void requestFirstVisible(TextView... buttons) {
        for (TextView button : buttons) {
            if (button.getVisibility() == View.VISIBLE) {
                button.requestFocus();
                return;
            }
        }
    }

    private void onButtonClick(ButtonAction action) {
        // The action runs before any dismiss.
        if (buttonAction != null) {
            buttonAction.call(action);
        }
        // Negative always closes the overlay, while positive and neutral close it only when the
        // model's matching flag is set. For example, with hideWithPositiveClick false, watch live
        // calls the action and the overlay stays open.
        boolean hide = action == ButtonAction.NEGATIVE
                || (action == ButtonAction.POSITIVE && uiModel.isHideWithPositiveClick())
                || (action == ButtonAction.NEUTRAL && uiModel.isHideWithNeutralClick());
        if (hide) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null if the view was never created, and it is cleared so that a repeat
        // call is harmless.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
