package axis.androidtv.sdk.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

/**
 * Binding for R.layout.signin_successful, included by another layout: the button that goes on
 * once the user is signed in.
 */
public final class SigninSuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView signInStartWatching;

  private SigninSuccessfulBinding(@NonNull LinearLayout rootView,
      @NonNull TextView signInStartWatching) {
    this.rootView = rootView;
    this.signInStartWatching = signInStartWatching;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninSuccessfulBinding bind(@NonNull View rootView) {
    // id holds the lookup that failed, so the missing view is reported by name.
    int id;
    missingId: {
      id = R.id.sign_in_start_watching;
      TextView signInStartWatching = ViewBindings.findChildViewById(rootView, id);
      if (signInStartWatching == null) {
        break missingId;
      }

      return new SigninSuccessfulBinding((LinearLayout) rootView, signInStartWatching);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
