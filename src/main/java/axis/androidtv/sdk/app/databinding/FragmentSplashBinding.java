package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

/**
 * Binding for fragment_splash.xml: a cover view, a VideoView and a progress bar under a
 * RelativeLayout root.
 */
public final class FragmentSplashBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The [cover_view] View that can be referenced using the binding object.
   * The ID of this [View] is [cover_view]
   * The layout file associated with this binding is [fragment_splash.xml]
   */
  public final View coverView;

  /**
   * The [player_view] VideoView that can be referenced using the binding object.
   * The ID of this [VideoView] is [player_view]
   * The layout file associated with this binding is [fragment_splash.xml]
   */
  public final VideoView playerView;

  /**
   * The [progress_bar] ProgressBar that can be referenced using the binding object.
   * The ID of this [ProgressBar] is [progress_bar]
   * The layout file associated with this binding is [fragment_splash.xml]
   */
  public final ProgressBar progressBar;

  private FragmentSplashBinding(RelativeLayout rootView, View coverView,
      VideoView playerView, ProgressBar progressBar) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.playerView = playerView;
    this.progressBar = progressBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentSplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own root. parent only shapes the
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up cover_view, then player_view, then progress_bar. The first missing one ends the
   * search and is the one reported.
   */
  public static FragmentSplashBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cover_view;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.player_view;
      VideoView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a RelativeLayout
      // therefore throws ClassCastException here, not the missing-view error.
      return new FragmentSplashBinding((RelativeLayout) rootView, coverView, playerView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
