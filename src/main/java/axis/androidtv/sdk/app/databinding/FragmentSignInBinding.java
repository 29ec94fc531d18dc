/*
 * Turns the fragment_sign_in layout into a progress bar plus four nested bindings, one per
 * included sign-in panel. inflate builds the tree detached, attaches it on request and passes it
 * to bind. bind finds each panel by id and immediately binds it with that panel's own binding
 * class. A missing panel id throws with that id's name.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar signInLoad;

  /**
   * The four panel fields hold bindings, not views, and each was built from the panel's root view
   * during bind.
   */
  @NonNull
  public final SigninCodeExpiredBinding signinCodeExpired;

  @NonNull
  public final SigninOutBinding signinOut;

  @NonNull
  public final SigninSuccessfulBinding signinSuccessful;

  @NonNull
  public final SigninWithCodeBinding signinWithCode;

  private FragmentSignInBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar signInLoad,
      @NonNull SigninCodeExpiredBinding signinCodeExpired, @NonNull SigninOutBinding signinOut,
      @NonNull SigninSuccessfulBinding signinSuccessful,
      @NonNull SigninWithCodeBinding signinWithCode) {
    this.rootView = rootView;
    this.signInLoad = signInLoad;
    this.signinCodeExpired = signinCodeExpired;
    this.signinOut = signinOut;
    this.signinSuccessful = signinSuccessful;
    this.signinWithCode = signinWithCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind needs. The addView step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed panel lookup breaks out with id naming it. Panels are checked in field order: for
    // example, signin_code_expired is checked before signin_out.
    missingId: {
      id = R.id.sign_in_load;
      ProgressBar signInLoad = ViewBindings.findChildViewById(rootView, id);
      if (signInLoad == null) {
        break missingId;
      }

      // Each panel is found as a plain View and wrapped right away. An exception from a nested
      // bind propagates straight out and skips the missing-id report below.
      id = R.id.signin_code_expired;
      View signinCodeExpired = ViewBindings.findChildViewById(rootView, id);
      if (signinCodeExpired == null) {
        break missingId;
      }
      SigninCodeExpiredBinding binding_signinCodeExpired =
          SigninCodeExpiredBinding.bind(signinCodeExpired);

      id = R.id.signin_out;
      View signinOut = ViewBindings.findChildViewById(rootView, id);
      if (signinOut == null) {
        break missingId;
      }
      SigninOutBinding binding_signinOut = SigninOutBinding.bind(signinOut);

      id = R.id.signin_successful;
      View signinSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (signinSuccessful == null) {
        break missingId;
      }
      SigninSuccessfulBinding binding_signinSuccessful =
          SigninSuccessfulBinding.bind(signinSuccessful);

      id = R.id.signin_with_code;
      View signinWithCode = ViewBindings.findChildViewById(rootView, id);
      if (signinWithCode == null) {
        break missingId;
      }
      SigninWithCodeBinding binding_signinWithCode = SigninWithCodeBinding.bind(signinWithCode);

      // All four nested bindings exist by this point. The root cast throws if the layout's root is
      // not a RelativeLayout.
      return new FragmentSignInBinding((RelativeLayout) rootView, signInLoad,
          binding_signinCodeExpired, binding_signinOut, binding_signinSuccessful,
          binding_signinWithCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
