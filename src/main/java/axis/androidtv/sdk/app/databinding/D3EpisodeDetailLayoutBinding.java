/*
 * Binds the episode detail layout, a LinearLayout root that holds a description, a title and an
 * extra-details text view. The inflate overloads create the view tree and hand it to bind. bind
 * checks each child id in turn and throws with the resource name of the first one missing;
 * otherwise it returns a binding whose fields are all non-null.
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

/**
 * A view binding for the "d3_episode_detail_layout.xml" layout file.
 */
public final class D3EpisodeDetailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as episodeDetailLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView episodeDescription;

  @NonNull
  public final LinearLayout episodeDetailLayout;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final TextView episodeTitleExtraDetails;

  private D3EpisodeDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView episodeDescription, @NonNull LinearLayout episodeDetailLayout,
      @NonNull TextView episodeTitle, @NonNull TextView episodeTitleExtraDetails) {
    this.rootView = rootView;
    this.episodeDescription = episodeDescription;
    this.episodeDetailLayout = episodeDetailLayout;
    this.episodeTitle = episodeTitle;
    this.episodeTitleExtraDetails = episodeTitleExtraDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D3EpisodeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D3EpisodeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root comes back as inflated. Attachment, if asked for, happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.d3_episode_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D3EpisodeDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break skips the return and reaches the error path, with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.episode_description;
      // Checked first, so if several children are missing the exception names episode_description.
      TextView episodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (episodeDescription == null) {
        break missingId;
      }

      // Taken straight from the root between two lookups; the cast fails with ClassCastException
      // on a root that is not a LinearLayout. It leaves id unchanged, so a later failure still
      // reports a child id.
      LinearLayout episodeDetailLayout = (LinearLayout) rootView;

      id = R.id.episode_title;
      TextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.episode_title_extra_details;
      TextView episodeTitleExtraDetails = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitleExtraDetails == null) {
        break missingId;
      }

      return new D3EpisodeDetailLayoutBinding((LinearLayout) rootView, episodeDescription,
          episodeDetailLayout, episodeTitle, episodeTitleExtraDetails);
    }
    // Only reached by a break, so id always holds the id of a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
