/*
 * Binds a schedule overlay dialog whose ConstraintLayout root holds title, category, message and
 * time text, a classification rating, and three text views for more details, watching from the
 * start and watching live. inflate builds the dialog view from its layout and passes it to bind.
 * bind looks up all nine child views by id in a fixed order and keeps them in public fields for
 * callers to fill in and wire up. If any of the nine is absent, bind throws and names that view.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class ScheduleOverlayDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView overlayDialogBtnMoreDetails;

  @NonNull
  public final TextView overlayDialogBtnWatchFromStart;

  @NonNull
  public final TextView overlayDialogBtnWatchLive;

  @NonNull
  public final TextView overlayDialogCategoryText;

  @NonNull
  public final TextView overlayDialogMessageText;

  @NonNull
  public final LinearLayout overlayDialogTimeContainer;

  @NonNull
  public final TextView overlayDialogTimeText;

  @NonNull
  public final TextView overlayDialogTitleText;

  @NonNull
  public final TextView txtClassificationRating;

  private ScheduleOverlayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView overlayDialogBtnMoreDetails,
      @NonNull TextView overlayDialogBtnWatchFromStart, @NonNull TextView overlayDialogBtnWatchLive,
      @NonNull TextView overlayDialogCategoryText, @NonNull TextView overlayDialogMessageText,
      @NonNull LinearLayout overlayDialogTimeContainer, @NonNull TextView overlayDialogTimeText,
      @NonNull TextView overlayDialogTitleText, @NonNull TextView txtClassificationRating) {
    this.rootView = rootView;
    this.overlayDialogBtnMoreDetails = overlayDialogBtnMoreDetails;
    this.overlayDialogBtnWatchFromStart = overlayDialogBtnWatchFromStart;
    this.overlayDialogBtnWatchLive = overlayDialogBtnWatchLive;
    this.overlayDialogCategoryText = overlayDialogCategoryText;
    this.overlayDialogMessageText = overlayDialogMessageText;
    this.overlayDialogTimeContainer = overlayDialogTimeContainer;
    this.overlayDialogTimeText = overlayDialogTimeText;
    this.overlayDialogTitleText = overlayDialogTitleText;
    this.txtClassificationRating = txtClassificationRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleOverlayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleOverlayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_overlay_dialog, parent, false);
    // Attaching is optional and done here after inflation. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleOverlayDialogBinding bind(@NonNull View rootView) {
    // id is always set to the view about to be searched, so when a lookup fails it identifies that
    // view for the exception after the block.
    int id;
    // The nine lookups run in order, and the first null result breaks out of this labeled block.
    // Views after a missing one are never searched, so the error reports only the first absent id
    // even if several are absent.
    missingId: {
      id = R.id.overlay_dialog_btn_more_details;
      TextView overlayDialogBtnMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (overlayDialogBtnMoreDetails == null) {
        break missingId;
      }

      id = R.id.overlay_dialog_btn_watch_from_start;
      TextView overlayDialogBtnWatchFromStart = ViewBindings.findChildViewById(rootView, id);
      if (overlayDialogBtnWatchFromStart == null) {
        break missingId;
      }

      id = R.id.overlay_dialog_btn_watch_live;
      TextView overlayDialogBtnWatchLive = ViewBindings.findChildViewById(rootView, id);
      if (overlayDialogBtnWatchLive == null) {
        break missingId;
      }

      id = R.id.overlay_dialog_category_text;
      TextView overlayDialogCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (overlayDialogCategoryText == null) {
        break missingId;
      }

      id = R.id.overlay_dialog_message_text;
      TextView overlayDialogMessageText = ViewBindings.findChildViewById(rootView, id);
      if (overlayDialogMessageText == null) {
        break missingId;
      }

      id = R.id.overlay_dialog_time_container;
      LinearLayout overlayDialogTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayDialogTimeContainer == null) {
        break missingId;
      }

      id = R.id.overlay_dialog_time_text;
      TextView overlayDialogTimeText = ViewBindings.findChildViewById(rootView, id);
      if (overlayDialogTimeText == null) {
        break missingId;
      }

      id = R.id.overlay_dialog_title_text;
      TextView overlayDialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (overlayDialogTitleText == null) {
        break missingId;
      }

      id = R.id.txt_classification_rating;
      TextView txtClassificationRating = ViewBindings.findChildViewById(rootView, id);
      if (txtClassificationRating == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException, even
      // after all nine child views were found.
      return new ScheduleOverlayDialogBinding((ConstraintLayout) rootView,
          overlayDialogBtnMoreDetails, overlayDialogBtnWatchFromStart, overlayDialogBtnWatchLive,
          overlayDialogCategoryText, overlayDialogMessageText, overlayDialogTimeContainer,
          overlayDialogTimeText, overlayDialogTitleText, txtClassificationRating);
    }
    // Example: if the three button views and the category text are found but
    // overlay_dialog_message_text is missing, id is R.id.overlay_dialog_message_text, and
    // getResourceName gives its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
