/*
 * Wraps the season tab item layout so its views can be reached through typed fields instead of
 * repeated ID lookups. The inflate methods create the root view and pass it to bind; code that
 * already has a root can call bind directly. bind is the only caller of the private constructor,
 * so every instance holds one root with its line and text children, each set once in a final
 * field.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

public final class SeasonTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  /**
   * This is the same object as rootView. It is exposed again under the layout's own ID name
   * because the tab item's root is itself the custom relative layout.
   */
  @NonNull
  public final CustomRelativeLayout seasonTabItemLayout;

  @NonNull
  public final View seasonTabItemLine;

  @NonNull
  public final TextView seasonTabItemTxt;

  private SeasonTabItemLayoutBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull CustomRelativeLayout seasonTabItemLayout, @NonNull View seasonTabItemLine,
      @NonNull TextView seasonTabItemTxt) {
    this.rootView = rootView;
    this.seasonTabItemLayout = seasonTabItemLayout;
    this.seasonTabItemLine = seasonTabItemLine;
    this.seasonTabItemTxt = seasonTabItemTxt;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it. attachToRoot stays false so that
    // inflate returns the new view rather than the parent, and the addView below attaches it by
    // hand. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.season_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonTabItemLayoutBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out and is reported by its resource name.
    CustomRelativeLayout seasonTabItemLayout = (CustomRelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.season_tab_item_line;
      View seasonTabItemLine = ViewBindings.findChildViewById(rootView, id);
      if (seasonTabItemLine == null) {
        break missingId;
      }

      id = R.id.season_tab_item_txt;
      TextView seasonTabItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (seasonTabItemTxt == null) {
        break missingId;
      }

      return new SeasonTabItemLayoutBinding((CustomRelativeLayout) rootView, seasonTabItemLayout,
          seasonTabItemLine, seasonTabItemTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
