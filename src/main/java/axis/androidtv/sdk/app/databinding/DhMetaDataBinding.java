/*
 * Binds the dh_meta_data layout, a TableRow with a rating bar and text views for captions,
 * classification, duration, season count and user rating count. Four of these text views are
 * paired with a second view whose id ends in _line. The inflate overloads inflate the row
 * detached, optionally add it to a parent, and pass it to bind. bind casts the root first, then
 * looks up ten children by id in declaration order and throws naming the first one absent. The
 * finished object holds only references, so its fields stay valid as long as the row does.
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

public final class DhMetaDataBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  /**
   * Same object as rootView, set by the cast at the start of bind.
   */
  @NonNull
  public final TableRow dhMetaDataLayout;

  /**
   * Filled from an unchecked generic lookup, so a view of another type under rat_item_rating
   * throws ClassCastException in bind instead of the missing-view error.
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
   * The only value view here without a matching _line view.
   */
  @NonNull
  public final TextView txtTotalUserRatingCount;

  private DhMetaDataBinding(@NonNull TableRow rootView, @NonNull TableRow dhMetaDataLayout,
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
  public static DhMetaDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent there are no container layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DhMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; addView below attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dh_meta_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DhMetaDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a TableRow throws ClassCastException at
      // once, even if children are also missing.
      TableRow dhMetaDataLayout = (TableRow) rootView;

      // Lookups follow field order, so the reported id is always the earliest missing one in this
      // sequence.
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

      // Last lookup; reaching the return means all ten children were found.
      id = R.id.txt_total_user_rating_count;
      TextView txtTotalUserRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalUserRatingCount == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as dhMetaDataLayout, both the same TableRow.
      return new DhMetaDataBinding((TableRow) rootView, dhMetaDataLayout, ratItemRating,
          txtCaptionsRating, txtCaptionsRatingLine, txtClassificationRating,
          txtClassificationRatingLine, txtDuration, txtDurationLine, txtNumOfSeasons,
          txtNumOfSeasonsLine, txtTotalUserRatingCount);
    }
    // For example, with txt_duration and txt_num_of_seasons both absent, the break at txt_duration
    // leaves id on it, so only txt_duration is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
