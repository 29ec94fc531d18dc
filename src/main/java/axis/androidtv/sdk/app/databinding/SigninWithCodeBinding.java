/*
 * Binds the sign-in-with-code layout: a LinearLayout root with two text views, one for the code
 * and one for a web URL, plus an included sub-layout. bind wraps that sub-layout in its own
 * SigninCodeConfirmBinding. It finds the included view, delegates it to that binding's bind, and
 * then resolves the two text views, so the nested binding is built before the text lookups run.
 * The root is exposed both through getRoot and as signInCodeLayout.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class SigninWithCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout signInCodeLayout;

  /**
   * This field holds a nested binding rather than a view. The included layout's children are
   * reached through it, and its root is what the signin_code_confirm lookup found.
   */
  @NonNull
  public final SigninCodeConfirmBinding signinCodeConfirm;

  @NonNull
  public final TextView txtSignInCode;

  @NonNull
  public final TextView txtWebUrl;

  private SigninWithCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout signInCodeLayout,
      @NonNull SigninCodeConfirmBinding signinCodeConfirm, @NonNull TextView txtSignInCode,
      @NonNull TextView txtWebUrl) {
    this.rootView = rootView;
    this.signInCodeLayout = signInCodeLayout;
    this.signinCodeConfirm = signinCodeConfirm;
    this.txtSignInCode = txtSignInCode;
    this.txtWebUrl = txtWebUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninWithCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signin_with_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root. Attaching happens only through the explicit addView, which
    // needs a non-null parent.
    return bind(root);
  }

  @NonNull
  public static SigninWithCodeBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The cast comes first, before any lookup, so a non-LinearLayout root fails with
      // ClassCastException at once. signInCodeLayout and rootView are the same object.
      LinearLayout signInCodeLayout = (LinearLayout) rootView;

      id = R.id.signin_code_confirm;
      // The included layout is fetched as a plain View, because here only its presence is checked.
      View signinCodeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (signinCodeConfirm == null) {
        break missingId;
      }
      // Resolving the included layout's own children is left to SigninCodeConfirmBinding.bind.
      // Whatever that call does on failure happens before txt_sign_in_code is checked.
      SigninCodeConfirmBinding binding_signinCodeConfirm = SigninCodeConfirmBinding.bind(signinCodeConfirm);

      id = R.id.txt_sign_in_code;
      TextView txtSignInCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSignInCode == null) {
        break missingId;
      }

      id = R.id.txt_web_url;
      TextView txtWebUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtWebUrl == null) {
        break missingId;
      }

      return new SigninWithCodeBinding((LinearLayout) rootView, signInCodeLayout,
          binding_signinCodeConfirm, txtSignInCode, txtWebUrl);
    }
    // id holds the last ID assigned before the break, which names the first of
    // signin_code_confirm, txt_sign_in_code or txt_web_url that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
