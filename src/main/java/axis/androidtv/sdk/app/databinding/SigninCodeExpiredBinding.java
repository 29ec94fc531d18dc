package axis.androidtv.sdk.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.signin_code_expired, included by another layout. It has no child views to resolve, so bind
 * only wraps the root.
 */
public final class SigninCodeExpiredBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SigninCodeExpiredBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninCodeExpiredBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SigninCodeExpiredBinding(rootView);
  }
}
