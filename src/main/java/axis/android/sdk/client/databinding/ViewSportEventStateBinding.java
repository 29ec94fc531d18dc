/*
 * Binds the two child views of the sport event state layout, a live pulse indicator and a state
 * label, so callers reach them as fields instead of looking them up. inflate adds the layout to a
 * parent and then binds that parent. bind alone works on any view that already holds both
 * children.
 */
package axis.android.sdk.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.R;
import axis.android.sdk.uicomponents.widget.PulseView;

/**
 * Binding of view_sport_event_state, a merge layout: its root is the parent it is inflated into.
 */
public final class ViewSportEventStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PulseView liveIndicator;

  @NonNull
  public final TextView stateText;

  private ViewSportEventStateBinding(@NonNull View rootView, @NonNull PulseView liveIndicator,
      @NonNull TextView stateText) {
    this.rootView = rootView;
    this.liveIndicator = liveIndicator;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSportEventStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check still runs for Java callers that pass null despite the annotation; a
    // merge layout has nowhere to put its children without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_sport_event_state, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSportEventStateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labelled block leaves id
    // naming the first missing view. When stateText is absent, for example, the exception carries
    // stateText's resource name.
    missingId: {
      id = R.id.liveIndicator;
      PulseView liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      return new ViewSportEventStateBinding(rootView, liveIndicator, stateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
