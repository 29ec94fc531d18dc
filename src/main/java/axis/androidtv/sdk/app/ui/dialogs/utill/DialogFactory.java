package axis.androidtv.sdk.app.ui.dialogs.utill;

import android.content.Context;

import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.client.ui.dialogs.model.MessageDialogUiModel;
import axis.android.sdk.common.objects.functional.Action1;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.dialogs.ConfirmationDialog;

/**
 * Creates the app's message dialogs for the caller to show.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    /**
     * A dialog with a single positive button; the action gets ButtonAction.POSITIVE when it is
     * pressed, and the dialog then closes.
     */
    public static ConfirmationDialog createConfirmationDialog(String title, String message,
                                                              String positiveButtonTitle,
                                                              Action1<ButtonAction> buttonAction) {
        return ConfirmationDialog.newInstance(
                new MessageDialogUiModel(title, message, positiveButtonTitle, buttonAction));
    }

    public static ConfirmationDialog createServerNotReachableDialog(Context context, Action1<ButtonAction> buttonAction) {
        return createConfirmationDialog(context.getString(R.string.txt_dlg_title_server_not_reachable),
                context.getString(R.string.txt_dlg_message_server_not_reachable),
                context.getString(R.string.txt_dlg_btn_ok), buttonAction);
    }
}
