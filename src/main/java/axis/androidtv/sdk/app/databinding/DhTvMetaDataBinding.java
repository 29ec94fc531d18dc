/*
 * Binds the dh_tv_meta_data layout, a TableRow with a rating bar and text views for captions,
 * classification, duration, number of seasons and total user rating count, the first four each
 * paired with a _line view. Its fields, ids and lookup order match DhMetaDataBinding; only the
 * inflated layout resource differs, so both layouts must declare all ten ids. The inflate
 * overloads inflate detached, optionally attach, and pass the row to bind. bind casts the root,
 * looks up each child and throws naming the first missing id.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class DhTvMetaDataBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  /**
   * Same object as rootView, filled by the cast at the top of bind.
   */
  @NonNull
  public final TableRow dhMetaDataLayout;

  /**
   * Assigned from an unchecked generic lookup, so a view of another type under rat_item_rating
   * throws ClassCastException in bind rather than the missing-view error.
   */
  @NonNull
  public final AppCompatRatingBar ratItemRating;

  @NonNull
  public final TextView txtCaptionsRating;

  @NonNull
  public final TextView txtCaptionsRatingLine;

  @NonNull
  public final TextView txtClassificationRating;

  @NonNull
  public final TextView txtClassificationRatingLine;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtDurationLine;

  @NonNull
  public final TextView txtNumOfSeasons;

  @NonNull
  public final TextView txtNumOfSeasonsLine;

  /**
   * The only value view without a _line partner.
   */
  @NonNull
  public final TextView txtTotalUserRatingCount;

  private DhTvMetaDataBinding(@NonNull TableRow rootView, @NonNull TableRow dhMetaDataLayout,
      @NonNull AppCompatRatingBar ratItemRating, @NonNull TextView txtCaptionsRating,
      @NonNull TextView txtCaptionsRatingLine, @NonNull TextView txtClassificationRating,
      @NonNull TextView txtClassificationRatingLine, @NonNull TextView txtDuration,
      @NonNull TextView txtDurationLine, @NonNull TextView txtNumOfSeasons,
      @NonNull TextView txtNumOfSeasonsLine, @NonNull TextView txtTotalUserRatingCount) {
    this.rootView = rootView;
    this.dhMetaDataLayout = dhMetaDataLayout;
    this.ratItemRating = ratItemRating;
    this.txtCaptionsRating = txtCaptionsRating;
    this.txtCaptionsRatingLine = txtCaptionsRatingLine;
    this.txtClassificationRating = txtClassificationRating;
    this.txtClassificationRatingLine = txtClassificationRatingLine;
    this.txtDuration = txtDuration;
    this.txtDurationLine = txtDurationLine;
    this.txtNumOfSeasons = txtNumOfSeasons;
    this.txtNumOfSeasonsLine = txtNumOfSeasonsLine;
    this.txtTotalUserRatingCount = txtTotalUserRatingCount;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static DhTvMetaDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DhTvMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dh_tv_meta_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DhTvMetaDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      // Runs before any lookup, so a wrong root type is reported ahead of any missing child.
      TableRow dhMetaDataLayout = (TableRow) rootView;

      // A lookup that finds nothing returns null instead of throwing, which is why every result is
      // tested before the next step.
      id = R.id.rat_item_rating;
      AppCompatRatingBar ratItemRating = ViewBindings.findChildViewById(rootView, id);
      if (ratItemRating == null) {
        break missingId;
      }

      id = R.id.txt_captions_rating;
      TextView txtCaptionsRating = ViewBindings.findChildViewById(rootView, id);
      if (txtCaptionsRating == null) {
        break missingId;
      }

      id = R.id.txt_captions_rating_line;
      TextView txtCaptionsRatingLine = ViewBindings.findChildViewById(rootView, id);
      if (txtCaptionsRatingLine == null) {
        break missingId;
      }

      id = R.id.txt_classification_rating;
      TextView txtClassificationRating = ViewBindings.findChildViewById(rootView, id);
      if (txtClassificationRating == null) {
        break missingId;
      }

      id = R.id.txt_classification_rating_line;
      TextView txtClassificationRatingLine = ViewBindings.findChildViewById(rootView, id);
      if (txtClassificationRatingLine == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_duration_line;
      TextView txtDurationLine = ViewBindings.findChildViewById(rootView, id);
      if (txtDurationLine == null) {
        break missingId;
      }

      id = R.id.txt_num_of_seasons;
      TextView txtNumOfSeasons = ViewBindings.findChildViewById(rootView, id);
      if (txtNumOfSeasons == null) {
        break missingId;
      }

      id = R.id.txt_num_of_seasons_line;
      TextView txtNumOfSeasonsLine = ViewBindings.findChildViewById(rootView, id);
      if (txtNumOfSeasonsLine == null) {
        break missingId;
      }

      // Checked last; once it is found, the constructor gets ten non-null children plus the root
      // twice, as rootView and as dhMetaDataLayout.
      id = R.id.txt_total_user_rating_count;
      TextView txtTotalUserRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalUserRatingCount == null) {
        break missingId;
      }

      return new DhTvMetaDataBinding((TableRow) rootView, dhMetaDataLayout, ratItemRating,
          txtCaptionsRating, txtCaptionsRatingLine, txtClassificationRating,
          txtClassificationRatingLine, txtDuration, txtDurationLine, txtNumOfSeasons,
          txtNumOfSeasonsLine, txtTotalUserRatingCount);
    }
    // getResourceName returns package:type/entry, so a missing txt_captions_rating_line produces a
    // message ending in :id/txt_captions_rating_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
