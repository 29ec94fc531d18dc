/*
 * Creates or changes the account PIN in two entries. onViewCreated binds the views, sets the title
 * from isPinEnabled and calls startOver, which clears both stored entries and disables save.
 * onPinEntered moves through the states: firstPin null means the first entry is awaited, firstPin
 * set means the repeat is awaited, and confirmedPin set means save may send it. save subscribes to
 * createPin through viewDisposables, turning the page into a closing message on success or
 * starting over with a failure text otherwise.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import axis.android.sdk.client.account.profile.ProfileUtils;
import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.base.network.util.NetworkUtils;
import axis.android.sdk.client.templates.pageentry.account.viewmodel.AccountViewModel;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ChangePinRequest;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.databinding.FragmentPinBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import javax.inject.Inject;

/**
 * The account PIN page: a new 4-digit PIN is typed twice, then "save" sends it (PUT account/pin).
 * The title says whether a PIN is created or changed; a PIN of another length or a second entry
 * that differs starts over with a message, and so does a failed save. After saving, the page
 * says so and its remaining button closes it.
 */
public class PinFragment extends BaseFragment {

    private static final String TAG = "PinFragment";

    ProgressBar progressBar;
    TextView pinSubTitle;
    TextView resultTitle;
    PinEntryEditText pinEditText;
    TextView btnCreate;
    TextView btnCancel;

    private AccountViewModel accountViewModel;
    private FragmentPinBinding binding;
    private Unbinder unbinder;
    private final CompositeDisposable viewDisposables = new CompositeDisposable();
    /**
     * Null while the first entry is awaited; startOver resets it.
     */
    private String firstPin;
    /**
     * Set only once the repeat matched firstPin; save sends nothing while it is null.
     */
    private String confirmedPin;

    @Inject
    public void setAccountViewModel(AccountViewModel accountViewModel) {
        this.accountViewModel = accountViewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pin;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Two bindings serve the page: the ButterKnife unbinder is released and binding nulled in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        binding = FragmentPinBinding.bind(view);

        binding.pinTitle.setText(accountViewModel.isPinEnabled() ? R.string.profiles_pin_change_title : R.string.profiles_pin_create_title);
        btnCreate.setText(R.string.profiles_btn_save);
        btnCancel.setText(R.string.profiles_btn_cancel);
        btnCreate.setOnClickListener(v -> save());
        btnCancel.setOnClickListener(v -> requireActivity().onBackPressed());
        pinEditText.setOnPinEnteredListener(pin -> onPinEntered(pin.toString()));
        progressBar.setVisibility(View.GONE);
        // Starts in the first-entry state with no message shown.
        startOver(null);
    }

    @Override
    public void onDestroyView() {
        // Disposing the pending createPin keeps its callbacks from touching views that are gone.
        viewDisposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        binding = null;
        super.onDestroyView();
    }

    private void onPinEntered(String pin) {
        // Rejects before comparing: a wrong length by ProfileUtils' rule, or any non-digit, so
        // "12a4" restarts with the invalid message even when its length is right.
        if (!ProfileUtils.isValidPinLength(pin) || !TextUtils.isDigitsOnly(pin)) {
            startOver(getString(R.string.profiles_pin_invalid));
        } else if (firstPin == null) {
            firstPin = pin;
            // The field is emptied for the repeat; firstPin keeps the first entry.
            pinEditText.setText(null);
            pinSubTitle.setText(R.string.profiles_pin_repeat);
            showResult(null);
        } else if (firstPin.equals(pin)) {
            confirmedPin = pin;
            // Save becomes usable only here, and focus moves to it so one press sends the PIN.
            btnCreate.setEnabled(true);
            btnCreate.requestFocus();
        } else {
            // A mismatch drops both entries, so the user types the new PIN twice again.
            startOver(getString(R.string.profiles_pin_mismatch));
        }
    }

    private void save() {
        // Save pressed early only sends focus back to the field.
        if (confirmedPin == null) {
            pinEditText.requestFocus();
            return;
        }
        ChangePinRequest request = new ChangePinRequest();
        request.setPin(confirmedPin);
        // "save" is disabled while saving: the focus stays on the page, else it falls to the menu, which opens its first page.
        btnCancel.requestFocus();
        setInProgress(true);
        viewDisposables.add(accountViewModel.createPin(request).subscribe(() -> {
            setInProgress(false);
            // The account now has a PIN, so the title switches to the change wording; entry and
            // save are hidden and cancel becomes close.
            binding.pinTitle.setText(R.string.profiles_pin_change_title);
            pinSubTitle.setVisibility(View.GONE);
            pinEditText.setVisibility(View.GONE);
            btnCreate.setVisibility(View.GONE);
            btnCancel.setText(R.string.profiles_btn_close);
            btnCancel.requestFocus();
            showResult(getString(R.string.profiles_pin_saved));
        }, throwable -> {
            setInProgress(false);
            AxisLogger.instance().e(TAG, throwable.getMessage(), throwable);
            // The error analytics event is only sent when the navigator has a page route.
            if (accountViewModel.getPageNavigator().getPageModel().getPageRoute() != null) {
                accountViewModel.triggerAnalyticsErrorEvent(throwable);
            }
            // A failed save restarts both entries and shows why.
            startOver(getFailureText(throwable));
        }));
    }

    /**
     * Offline: the network message; otherwise that the PIN was not saved, with the service's reason.
     */
    private String getFailureText(Throwable throwable) {
        if (throwable instanceof IOException) {
            // An IOException is taken as a network failure, such as no connection, and gets the
            // network-down message.
            return getString(R.string.txt_dlg_message_net_down);
        }
        String reason = NetworkUtils.getErrorMessage(throwable);
        // With an empty reason the plain failure text stands alone; otherwise it is combined with
        // the reason in one formatted string.
        return TextUtils.isEmpty(reason) ? getString(R.string.profiles_pin_failed)
                : getString(R.string.profiles_error_with_reason, getString(R.string.profiles_pin_failed), reason);
    }

    private void startOver(String message) {
        firstPin = null;
        confirmedPin = null;
        pinEditText.setText(null);
        pinSubTitle.setText(R.string.profiles_pin_enter_new);
        btnCreate.setEnabled(false);
        showResult(message);
        pinEditText.requestFocus();
    }

    private void showResult(String message) {
        resultTitle.setText(message);
        // A null or empty message hides the result line and announces nothing.
        resultTitle.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(message)) {
            resultTitle.announceForAccessibility(message);
        }
    }

    private void setInProgress(boolean inProgress) {
        progressBar.setVisibility(inProgress ? View.VISIBLE : View.GONE);
        // Save and the field are locked while the request runs, so a second PUT cannot start.
        btnCreate.setEnabled(!inProgress);
        pinEditText.setEnabled(!inProgress);
    }
}
