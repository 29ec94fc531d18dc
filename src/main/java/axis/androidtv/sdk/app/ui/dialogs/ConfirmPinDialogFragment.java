package axis.androidtv.sdk.app.ui.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import axis.android.sdk.common.objects.functional.Action1;
import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;

import com.alimuzaffar.lib.pin.PinEntryEditText;

/**
 * Asks for the PIN before a guarded action. The entered PIN goes to the listener, which checks it
 * and answers with showResult() (a message, e.g. a wrong PIN, clears the field for a new try) or
 * dismisses the dialog. The listener is not kept across a re-creation of the fragment.
 */
public class ConfirmPinDialogFragment extends DialogFragment {

    private static final String ARG_SUB_TITLE = "arg_sub_title";

    PinEntryEditText pinEditText;
    TextView pinSubTitle;
    TextView resultTitle;

    private Action1<String> pinEnteredListener;
    private Unbinder unbinder;

    public static ConfirmPinDialogFragment newInstance(String subTitle, Action1<String> pinEnteredListener) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SUB_TITLE, subTitle);
        ConfirmPinDialogFragment dialog = new ConfirmPinDialogFragment();
        dialog.setArguments(bundle);
        dialog.pinEnteredListener = pinEnteredListener;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pin_confirm, container, false);
        unbinder = new ConfirmPinDialogFragment_ViewBinding(this, view);

        String subTitle = requireArguments().getString(ARG_SUB_TITLE);
        pinSubTitle.setText(subTitle);
        pinSubTitle.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
        resultTitle.setVisibility(View.GONE);
        pinEditText.setOnPinEnteredListener(pin -> {
            if (pinEnteredListener != null) {
                pinEnteredListener.call(pin.toString());
            }
        });
        pinEditText.requestFocus();
        return view;
    }

    /**
     * Shows the outcome of a check and empties the field for another try.
     */
    public void showResult(String message) {
        if (resultTitle == null) {
            return;
        }
        resultTitle.setText(message);
        resultTitle.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        pinEditText.setText(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
