package axis.androidtv.sdk.app.template.pageentry.account.fragment;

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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alimuzaffar.lib.pin.PinEntryEditText;

/**
 * Asks for a new account PIN where a step needs one first (a restricted profile). The typed PIN
 * goes to the listener when "create" is pressed; the listener saves it and either dismisses the
 * dialog or answers with showResult() (the field is then cleared for another try). "cancel" and
 * BACK close it. The listener is not kept across a re-creation of the fragment.
 */
public class CreatePinFragment extends DialogFragment {

    private static final String ARG_SUB_TITLE = "arg_sub_title";

    TextView resultTitle;
    TextView pinSubTitle;
    PinEntryEditText pinEditText;
    TextView pinTitle;
    TextView btnCreate;
    TextView btnCancel;

    private Action1<String> pinCreatedListener;
    private Unbinder unbinder;

    public static CreatePinFragment newInstance(String subTitle, Action1<String> pinCreatedListener) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SUB_TITLE, subTitle);
        CreatePinFragment fragment = new CreatePinFragment();
        fragment.setArguments(bundle);
        fragment.pinCreatedListener = pinCreatedListener;
        return fragment;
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
        View view = inflater.inflate(R.layout.fragment_pin, container, false);
        unbinder = ButterKnife.bind(this, view);

        pinTitle.setText(R.string.profiles_pin_create_title);
        String subTitle = requireArguments().getString(ARG_SUB_TITLE);
        pinSubTitle.setText(subTitle);
        pinSubTitle.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
        resultTitle.setVisibility(View.GONE);
        btnCreate.setText(R.string.profiles_pin_create_title);
        btnCancel.setText(R.string.profiles_btn_cancel);
        pinEditText.setOnPinEnteredListener(pin -> {
            resultTitle.setVisibility(View.GONE);
            btnCreate.requestFocus();
        });
        btnCreate.setOnClickListener(v -> {
            if (pinCreatedListener != null) {
                pinCreatedListener.call(pinEditText.getText() != null ? pinEditText.getText().toString() : "");
            }
        });
        btnCancel.setOnClickListener(v -> dismiss());
        pinEditText.requestFocus();
        return view;
    }

    /**
     * Shows why the PIN was not saved and empties the field for another try.
     */
    public void showResult(String message) {
        if (resultTitle == null) {
            return;
        }
        resultTitle.setText(message);
        resultTitle.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        pinEditText.setText(null);
        pinEditText.requestFocus();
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
