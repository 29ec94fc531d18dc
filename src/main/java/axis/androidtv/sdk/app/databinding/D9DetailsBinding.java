package axis.androidtv.sdk.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.d9_details, included by another layout. It has no child views to resolve, so bind
 * only wraps the root.
 */
public final class D9DetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private D9DetailsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static D9DetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new D9DetailsBinding(rootView);
  }
}
