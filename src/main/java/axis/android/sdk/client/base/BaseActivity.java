/*
 * Base activity that wires each screen to the application: it attaches locale-adjusted contexts,
 * and during onCreate sets up a disposable container and the AxisApplication reference before
 * handing off to the subclass's layout and initialisation hooks. Connectivity changes show or
 * dismiss an indefinite offline snackbar, and every user interaction is reported to the
 * application's interaction tracker. On destroy all subscriptions are disposed.
 */
package axis.android.sdk.client.base;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import axis.android.sdk.client.R;
import axis.android.sdk.client.app.AxisApplication;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.common.util.LocaleHelper;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends AppCompatActivity {

    private Snackbar snackbar;
    protected CompositeDisposable disposables;
    protected AxisApplication axisApp;

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            // Overwrites every field of the override with the base resources' configuration and
            // then restores only its uiMode, so uiMode is the one value the override changes.
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.attachContext(newBase));
    }

    public abstract void setContentViewBinding();

    public abstract void initialise();

    public abstract void setOfflineActionClickListener();

    protected void logCommonError(Throwable throwable) {
        AxisLogger.instance().e("Error occurred", throwable);
    }

    protected void onConnectivityChanged(ConnectivityModel.State connectivityChanged, int message, int actionKey,
                                      String hexColor, boolean setOfflineCallback) {
        if (connectivityChanged == ConnectivityModel.State.DISCONNECTED) {
            // message and actionKey are string resource ids; the bar stays until a
            // non-disconnected state dismisses it.
            snackbar = Snackbar.make(findViewById(getSnackBarAnchor()),
                    message, Snackbar.LENGTH_INDEFINITE);
            if (setOfflineCallback) {
                // hexColor is parsed only when an action is set; Color.parseColor throws
                // IllegalArgumentException on a malformed value such as one missing the leading
                // '#'.
                snackbar.setAction(actionKey, v -> setOfflineActionClickListener())
                        .setActionTextColor(Color.parseColor(hexColor));
            }
            TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            // Puts the alert icon to the left of the message text, spaced by the
            // alert_right_padding dimension.
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.alert, 0, 0, 0);
            textView.setCompoundDrawablePadding(getResources()
                    .getDimensionPixelOffset(R.dimen.alert_right_padding));
            snackbar.show();
        } else {
            // Any state other than DISCONNECTED dismisses the bar; with none shown yet, nothing
            // happens.
            if (snackbar != null) {
                snackbar.dismiss();
            }
        }
    }

    protected void hideSnackBar() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    protected int getSnackBarAnchor() {
        return android.R.id.content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the hooks run so setContentViewBinding and initialise can add
        // subscriptions; axisApp is set only after setContentViewBinding, so that hook must not
        // use it.
        disposables = new CompositeDisposable();
        setContentViewBinding();
        // The cast throws ClassCastException unless the application class extends AxisApplication.
        axisApp = (AxisApplication) getApplicationContext();
        initialise();
    }

    @Override
    protected void onDestroy() {
        if (disposables != null) {
            disposables.dispose();
        }
        snackbar = null;
        super.onDestroy();
    }

    @Override
    public void onUserInteraction() {
        // Android calls this for each key, touch or trackball event dispatched to the activity,
        // which keeps the last interaction time current.
        axisApp.updateLastInteractionTime();
    }
}
