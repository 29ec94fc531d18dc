/*
 * Wraps the episodes_list_entry_view_holder layout, whose root is a RelativeLayout. That layout
 * contains a horizontal scroll view, three CustomLinerLayout views, a selector label and an arrow
 * image. inflate builds the tree from the layout resource, and bind resolves each child by ID.
 * bind returns a holder only when every lookup succeeds; otherwise it throws, naming the first
 * missing ID. The holder's fields are final, so it keeps referring to the views it was built with.
 * The root RelativeLayout is reachable both through getRoot and through
 * episodesListEntryViewHolder.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomLinerLayout;

public final class EpisodesListEntryViewHolderBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView arrowDown;

  /**
   * Same object as the private root. It is set by casting the root in bind, not by an ID lookup.
   */
  @NonNull public final RelativeLayout episodesListEntryViewHolder;

  @NonNull public final HorizontalScrollView seasonScrollView;

  @NonNull public final CustomLinerLayout seasonSelectorBtn;

  @NonNull public final CustomLinerLayout seasonSelectorBtnLayout;

  @NonNull public final TextView seasonSelectorTxt;

  @NonNull public final CustomLinerLayout seasonsTabLayout;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private EpisodesListEntryViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowDown, @NonNull RelativeLayout episodesListEntryViewHolder,
      @NonNull HorizontalScrollView seasonScrollView,
      @NonNull CustomLinerLayout seasonSelectorBtn,
      @NonNull CustomLinerLayout seasonSelectorBtnLayout, @NonNull TextView seasonSelectorTxt,
      @NonNull CustomLinerLayout seasonsTabLayout) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.episodesListEntryViewHolder = episodesListEntryViewHolder;
    this.seasonScrollView = seasonScrollView;
    this.seasonSelectorBtn = seasonSelectorBtn;
    this.seasonSelectorBtnLayout = seasonSelectorBtnLayout;
    this.seasonSelectorTxt = seasonSelectorTxt;
    this.seasonsTabLayout = seasonsTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodesListEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodesListEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root that bind
    // expects. Attaching happens separately below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.episodes_list_entry_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodesListEntryViewHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    // Each step reassigns id before its lookup, so at a break id names the view that was missing.
    // Example: if arrow_down is found but season_selector_btn is not, the loop stops there, and
    // season_selector_txt and seasons_tab_layout are never looked up.
    missingId: {
      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw a ClassCastException before the
      // later lookups run.
      RelativeLayout episodesListEntryViewHolder = (RelativeLayout) rootView;

      id = R.id.season_scroll_view;
      HorizontalScrollView seasonScrollView = ViewBindings.findChildViewById(rootView, id);
      if (seasonScrollView == null) {
        break missingId;
      }

      id = R.id.season_selector_btn;
      CustomLinerLayout seasonSelectorBtn = ViewBindings.findChildViewById(rootView, id);
      if (seasonSelectorBtn == null) {
        break missingId;
      }

      id = R.id.season_selector_btn_layout;
      CustomLinerLayout seasonSelectorBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonSelectorBtnLayout == null) {
        break missingId;
      }

      id = R.id.season_selector_txt;
      TextView seasonSelectorTxt = ViewBindings.findChildViewById(rootView, id);
      if (seasonSelectorTxt == null) {
        break missingId;
      }

      id = R.id.seasons_tab_layout;
      CustomLinerLayout seasonsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonsTabLayout == null) {
        break missingId;
      }

      return new EpisodesListEntryViewHolderBinding((RelativeLayout) rootView, arrowDown,
          episodesListEntryViewHolder, seasonScrollView, seasonSelectorBtn, seasonSelectorBtnLayout,
          seasonSelectorTxt, seasonsTabLayout);
    }
    // getResourceName yields the package-qualified entry name, for example
    // package:id/seasons_tab_layout, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
