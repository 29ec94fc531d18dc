/*
 * Binds the drx11_view_holder layout, a ConstraintLayout root holding an ExoPlayer PlayerView, an
 * ImageView and a FrameLayout under the ids exoPlayerView, image_banner and smart_ad_container.
 * Both inflate overloads end in bind, which looks up the three children in that order. It throws a
 * NullPointerException naming the first one absent, so a successfully built instance always has
 * all three fields set.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

import com.google.android.exoplayer2.ui.PlayerView;

public final class Drx11ViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Video player
   */
  @NonNull
  public final PlayerView exoPlayerView;

  /**
   * Ad placement - image
   */
  @NonNull
  public final ImageView imageBanner;

  /**
   * Smart ad container
   */
  @NonNull
  public final FrameLayout smartAdContainer;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private Drx11ViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView exoPlayerView, @NonNull ImageView imageBanner,
      @NonNull FrameLayout smartAdContainer) {
    this.rootView = rootView;
    this.exoPlayerView = exoPlayerView;
    this.imageBanner = imageBanner;
    this.smartAdContainer = smartAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Drx11ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout params, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Drx11ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when requested, and a
    // non-null parent is required in that case.
    View root = inflater.inflate(R.layout.drx11_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Drx11ViewHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The player is looked up first, so if it and the banner are both missing only exoPlayerView
      // is reported.
      id = R.id.exoPlayerView;
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.image_banner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.smart_ad_container;
      FrameLayout smartAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartAdContainer == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException for any other type.
      return new Drx11ViewHolderBinding((ConstraintLayout) rootView, exoPlayerView, imageBanner,
          smartAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
