/*
 * Wraps the offline bar layout, whose root is a RelativeLayout, so callers can reach it through a
 * typed field. inflate builds the view from the layout resource and passes it to bind, which
 * checks it and wraps it.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class OfflineBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout offlineLayout;

  private OfflineBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout offlineLayout) {
    this.rootView = rootView;
    this.offlineLayout = offlineLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offline_bar, parent, false);
    // parent is passed to inflate only so the root gets matching layout params. Attaching happens
    // here and only when asked, so parent must not be null when attachToParent is true, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child views to look up. offlineLayout is the root itself, so both fields
    // hold the same RelativeLayout, and a root of any other type fails this cast with
    // ClassCastException.
    RelativeLayout offlineLayout = (RelativeLayout) rootView;

    return new OfflineBarBinding((RelativeLayout) rootView, offlineLayout);
  }
}
