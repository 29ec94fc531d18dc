/*
 * Binds the three views of the dh_main_actions layout, which is inflated straight into a caller's
 * container rather than under a root of its own. inflate adds the layout's views to parent and
 * then runs bind on parent itself, so getRoot returns that container and the lookups search
 * everything it holds. bind checks the watch container, the watch button and the progress bar in
 * that order and stops at the first that is missing.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class DhMainActionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout btnItemDetailWatch;

  @NonNull
  public final Button itemDetailWatchTv;

  @NonNull
  public final ProgressBar pbInButton;

  private DhMainActionsBinding(@NonNull View rootView,
      @NonNull RelativeLayout btnItemDetailWatch, @NonNull Button itemDetailWatchTv,
      @NonNull ProgressBar pbInButton) {
    this.rootView = rootView;
    this.btnItemDetailWatch = btnItemDetailWatch;
    this.itemDetailWatchTv = itemDetailWatchTv;
    this.pbInButton = pbInButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DhMainActionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming the argument, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the views; its return value is
    // dropped because the binding is built on parent.
    inflater.inflate(R.layout.dh_main_actions, parent);
    return bind(parent);
  }

  /**
   * rootView is kept as the root with no cast, so any View works as long as all three ids are
   * found below it.
   */
  @NonNull
  public static DhMainActionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_item_detail_watch;
      RelativeLayout btnItemDetailWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnItemDetailWatch == null) {
        break missingId;
      }

      id = R.id.item_detail_watch_tv;
      Button itemDetailWatchTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailWatchTv == null) {
        break missingId;
      }

      id = R.id.pb_in_button;
      ProgressBar pbInButton = ViewBindings.findChildViewById(rootView, id);
      if (pbInButton == null) {
        break missingId;
      }

      return new DhMainActionsBinding(rootView, btnItemDetailWatch, itemDetailWatchTv, pbInButton);
    }
    // id still names the lookup that failed, so a missing pb_in_button reports :id/pb_in_button
    // and the views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
