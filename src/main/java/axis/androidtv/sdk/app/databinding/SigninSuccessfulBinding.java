package axis.androidtv.sdk.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.signin_successful, included by another layout. It has no child views to resolve, so bind
 * only wraps the root.
 */
public final class SigninSuccessfulBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SigninSuccessfulBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninSuccessfulBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SigninSuccessfulBinding(rootView);
  }
}
