/*
 * Binds a season page laid out in a LinearLayout root. The page holds an episode detail section, a
 * CustomRecycleView list, and a season description text inside a CustomRelativeLayout. inflate
 * builds the page from its layout and passes the root to bind. bind finds each child by id, wraps
 * the episode detail view in its own nested binding, and reuses the root as seasonItemFragment.
 * bind throws naming the first child it cannot find.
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
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

public final class SeasonItemFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final D3EpisodeDetailLayoutBinding episodeDetailLayout;

  @NonNull
  public final CustomRecycleView rvListItem;

  @NonNull
  public final LinearLayout seasonItemFragment;

  @NonNull
  public final TextView txtSeasonDescription;

  @NonNull
  public final CustomRelativeLayout txtSeasonDescriptionLayout;

  private SeasonItemFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull D3EpisodeDetailLayoutBinding episodeDetailLayout,
      @NonNull CustomRecycleView rvListItem, @NonNull LinearLayout seasonItemFragment,
      @NonNull TextView txtSeasonDescription,
      @NonNull CustomRelativeLayout txtSeasonDescriptionLayout) {
    this.rootView = rootView;
    this.episodeDetailLayout = episodeDetailLayout;
    this.rvListItem = rvListItem;
    this.seasonItemFragment = seasonItemFragment;
    this.txtSeasonDescription = txtSeasonDescription;
    this.txtSeasonDescriptionLayout = txtSeasonDescriptionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.season_item_fragment, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonItemFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, and id then names the missing view for
    // the exception below.
    missingId: {
      id = R.id.episode_detail_layout;
      // The episode detail section is found as a plain View, because it is bound through its own
      // binding class rather than kept as a single widget.
      View episodeDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (episodeDetailLayout == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, and the resulting object, not the
      // raw view, is stored in episodeDetailLayout.
      D3EpisodeDetailLayoutBinding binding_episodeDetailLayout = D3EpisodeDetailLayoutBinding.bind(episodeDetailLayout);

      id = R.id.rv_list_item;
      CustomRecycleView rvListItem = ViewBindings.findChildViewById(rootView, id);
      if (rvListItem == null) {
        break missingId;
      }

      // No lookup happens here: the root LinearLayout doubles as seasonItemFragment, so this step
      // cannot fail. A root of another type fails the cast.
      LinearLayout seasonItemFragment = (LinearLayout) rootView;

      id = R.id.txt_season_description;
      TextView txtSeasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSeasonDescription == null) {
        break missingId;
      }

      id = R.id.txt_season_description_layout;
      CustomRelativeLayout txtSeasonDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtSeasonDescriptionLayout == null) {
        break missingId;
      }

      return new SeasonItemFragmentBinding((LinearLayout) rootView, binding_episodeDetailLayout,
          rvListItem, seasonItemFragment, txtSeasonDescription, txtSeasonDescriptionLayout);
    }
    // Example: if the episode detail and list views are found but txt_season_description is not,
    // id holds R.id.txt_season_description, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
