/*
 * Binds the d10_details layout, a TableLayout holding six TableRows and six TextViews for
 * category, channel, episodes, production country, published and seasons. inflate produces the
 * tree and passes it to bind. bind looks up all twelve children by id, rows first and texts
 * second, and throws naming the first one not found. D10RowLayoutBinding also calls bind on an
 * included copy of this layout, so the same checks apply there.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class D10DetailsBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  /**
   * Same object as rootView, taken from the root without a lookup.
   */
  @NonNull
  public final TableLayout d10Details;

  @NonNull
  public final TableRow tbrCategory;

  @NonNull
  public final TableRow tbrChannel;

  @NonNull
  public final TableRow tbrEpisodes;

  @NonNull
  public final TableRow tbrProductionCountry;

  @NonNull
  public final TableRow tbrPublished;

  @NonNull
  public final TableRow tbrSeasons;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtChannel;

  @NonNull
  public final TextView txtEpisodes;

  @NonNull
  public final TextView txtProductionCountry;

  @NonNull
  public final TextView txtPublished;

  @NonNull
  public final TextView txtSeasons;

  /**
   * Private: instances are built only by bind, after all twelve lookups have returned non-null
   * views.
   */
  private D10DetailsBinding(@NonNull TableLayout rootView, @NonNull TableLayout d10Details,
      @NonNull TableRow tbrCategory, @NonNull TableRow tbrChannel, @NonNull TableRow tbrEpisodes,
      @NonNull TableRow tbrProductionCountry, @NonNull TableRow tbrPublished,
      @NonNull TableRow tbrSeasons, @NonNull TextView txtCategory, @NonNull TextView txtChannel,
      @NonNull TextView txtEpisodes, @NonNull TextView txtProductionCountry,
      @NonNull TextView txtPublished, @NonNull TextView txtSeasons) {
    this.rootView = rootView;
    this.d10Details = d10Details;
    this.tbrCategory = tbrCategory;
    this.tbrChannel = tbrChannel;
    this.tbrEpisodes = tbrEpisodes;
    this.tbrProductionCountry = tbrProductionCountry;
    this.tbrPublished = tbrPublished;
    this.tbrSeasons = tbrSeasons;
    this.txtCategory = txtCategory;
    this.txtChannel = txtChannel;
    this.txtEpisodes = txtEpisodes;
    this.txtProductionCountry = txtProductionCountry;
    this.txtPublished = txtPublished;
    this.txtSeasons = txtSeasons;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D10DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D10DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater, so the returned view is the table itself
    // and bind can cast it. Attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.d10_details, parent, false);
    // When true, this requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D10DetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order matters only for the error. The six rows are checked before the six text views, so if
    // both tbr_seasons and txt_category are absent, the exception names tbr_seasons.
    missingId: {
      // Taken from the root with no lookup. It throws ClassCastException if the root is not a
      // TableLayout, before any id is assigned.
      TableLayout d10Details = (TableLayout) rootView;

      id = R.id.tbr_category;
      TableRow tbrCategory = ViewBindings.findChildViewById(rootView, id);
      if (tbrCategory == null) {
        break missingId;
      }

      id = R.id.tbr_channel;
      TableRow tbrChannel = ViewBindings.findChildViewById(rootView, id);
      if (tbrChannel == null) {
        break missingId;
      }

      id = R.id.tbr_episodes;
      TableRow tbrEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (tbrEpisodes == null) {
        break missingId;
      }

      id = R.id.tbr_production_country;
      TableRow tbrProductionCountry = ViewBindings.findChildViewById(rootView, id);
      if (tbrProductionCountry == null) {
        break missingId;
      }

      id = R.id.tbr_published;
      TableRow tbrPublished = ViewBindings.findChildViewById(rootView, id);
      if (tbrPublished == null) {
        break missingId;
      }

      id = R.id.tbr_seasons;
      TableRow tbrSeasons = ViewBindings.findChildViewById(rootView, id);
      if (tbrSeasons == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree under the root, so each TextView may sit
      // inside a TableRow rather than directly under the table.
      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_channel;
      TextView txtChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtChannel == null) {
        break missingId;
      }

      id = R.id.txt_episodes;
      TextView txtEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodes == null) {
        break missingId;
      }

      id = R.id.txt_production_country;
      TextView txtProductionCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtProductionCountry == null) {
        break missingId;
      }

      id = R.id.txt_published;
      TextView txtPublished = ViewBindings.findChildViewById(rootView, id);
      if (txtPublished == null) {
        break missingId;
      }

      id = R.id.txt_seasons;
      TextView txtSeasons = ViewBindings.findChildViewById(rootView, id);
      if (txtSeasons == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as d10Details, so both fields name the
      // same table.
      return new D10DetailsBinding((TableLayout) rootView, d10Details, tbrCategory, tbrChannel,
          tbrEpisodes, tbrProductionCountry, tbrPublished, tbrSeasons, txtCategory, txtChannel,
          txtEpisodes, txtProductionCountry, txtPublished, txtSeasons);
    }
    // The name of the id that failed, in package:id/name form, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
