/*
 * Wraps an inflated sign-in "code expired" layout and exposes its message text and its
 * request-new-code text, both looked up once in bind. bind either returns a binding with both
 * views filled or throws, so a caller never gets a binding holding a null view.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

/**
 * Binding for R.layout.signin_code_expired, included by another layout: the message and the
 * button that asks for a new code.
 */
public final class SigninCodeExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView signInCodeExpiredMessage;

  @NonNull
  public final TextView signInRequestNewCode;

  private SigninCodeExpiredBinding(@NonNull LinearLayout rootView,
      @NonNull TextView signInCodeExpiredMessage, @NonNull TextView signInRequestNewCode) {
    this.rootView = rootView;
    this.signInCodeExpiredMessage = signInCodeExpiredMessage;
    this.signInRequestNewCode = signInRequestNewCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninCodeExpiredBinding bind(@NonNull View rootView) {
    // id holds the lookup that failed, so the missing view is reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw
    // below. findChildViewById searches only beneath the root and never matches the root itself,
    // so a root that is not a ViewGroup fails at the first lookup.
    missingId: {
      id = R.id.sign_in_code_expired_message;
      TextView signInCodeExpiredMessage = ViewBindings.findChildViewById(rootView, id);
      if (signInCodeExpiredMessage == null) {
        break missingId;
      }

      id = R.id.sign_in_request_new_code;
      TextView signInRequestNewCode = ViewBindings.findChildViewById(rootView, id);
      if (signInRequestNewCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SigninCodeExpiredBinding((LinearLayout) rootView, signInCodeExpiredMessage,
          signInRequestNewCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both views are missing, only the message id is reported, because it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
