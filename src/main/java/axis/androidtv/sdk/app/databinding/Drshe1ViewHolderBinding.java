/*
 * Holds direct references to the fifteen views of the drshe1_view_holder layout, so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind resolves each of the fourteen required children by id in a fixed order. It constructs the
 * object only once all of them are found, so every public field is non-null afterwards. The root
 * must be a ConstraintLayout because bind casts it to that type.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.SportsEventStateBadge;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;
import axis.androidtv.sdk.app.ui.widget.CustomTableRow;

public final class Drshe1ViewHolderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot, so the ViewBinding contract
   * hands back the concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout badgesContainer;

  @NonNull
  public final ImageButton btnBookmark;

  /**
   * A FrameLayout found by id btn_item_detail_watch, while the Button textItemDetailWatch is found
   * under its own id, so the two are distinct views.
   */
  @NonNull
  public final FrameLayout btnItemDetailWatch;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView drshe1SubTitleErrorMessage;

  /**
   * Looked up with the camel-case id imgContainer, the same resource id the drst1 list item layout
   * uses.
   */
  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final CustomTableRow itemDetailMainActions;

  @NonNull
  public final CustomImageContainer logo;

  @NonNull
  public final SportsEventStateBadge statusBadge;

  @NonNull
  public final Button textItemDetailWatch;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView txtClassificationRating;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private Drshe1ViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout badgesContainer, @NonNull ImageButton btnBookmark,
      @NonNull FrameLayout btnItemDetailWatch, @NonNull TextView datetime,
      @NonNull TextView description, @NonNull TextView drshe1SubTitleErrorMessage,
      @NonNull CustomImageContainer imgContainer, @NonNull CustomTableRow itemDetailMainActions,
      @NonNull CustomImageContainer logo, @NonNull SportsEventStateBadge statusBadge,
      @NonNull Button textItemDetailWatch, @NonNull TextView title,
      @NonNull ConstraintLayout titleContainer, @NonNull TextView txtClassificationRating) {
    this.rootView = rootView;
    this.badgesContainer = badgesContainer;
    this.btnBookmark = btnBookmark;
    this.btnItemDetailWatch = btnItemDetailWatch;
    this.datetime = datetime;
    this.description = description;
    this.drshe1SubTitleErrorMessage = drshe1SubTitleErrorMessage;
    this.imgContainer = imgContainer;
    this.itemDetailMainActions = itemDetailMainActions;
    this.logo = logo;
    this.statusBadge = statusBadge;
    this.textItemDetailWatch = textItemDetailWatch;
    this.title = title;
    this.titleContainer = titleContainer;
    this.txtClassificationRating = txtClassificationRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Drshe1ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a parent, and the
    // caller must attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Drshe1ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // attaching, leaving attachment to the explicit addView below so it happens only when asked.
    View root = inflater.inflate(R.layout.drshe1_view_holder, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite the @Nullable annotation,
      // since a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Drshe1ViewHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest one in this order is reported.
      id = R.id.badges_container;
      LinearLayout badgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainer == null) {
        break missingId;
      }

      id = R.id.btn_bookmark;
      ImageButton btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btn_item_detail_watch;
      FrameLayout btnItemDetailWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnItemDetailWatch == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.drshe1_sub_title_error_message;
      TextView drshe1SubTitleErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (drshe1SubTitleErrorMessage == null) {
        break missingId;
      }

      id = R.id.imgContainer;
      CustomImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.item_detail_main_actions;
      CustomTableRow itemDetailMainActions = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailMainActions == null) {
        break missingId;
      }

      id = R.id.logo;
      CustomImageContainer logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.status_badge;
      SportsEventStateBadge statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      id = R.id.text_item_detail_watch;
      Button textItemDetailWatch = ViewBindings.findChildViewById(rootView, id);
      if (textItemDetailWatch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.txt_classification_rating;
      TextView txtClassificationRating = ViewBindings.findChildViewById(rootView, id);
      if (txtClassificationRating == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new Drshe1ViewHolderBinding((ConstraintLayout) rootView, badgesContainer, btnBookmark,
          btnItemDetailWatch, datetime, description, drshe1SubTitleErrorMessage, imgContainer,
          itemDetailMainActions, logo, statusBadge, textItemDetailWatch, title, titleContainer,
          txtClassificationRating);
    }
    // getResourceName returns the full name in package:type/entry form, so with badges_container
    // present and btn_bookmark missing, id holds R.id.btn_bookmark and the message ends in
    // :id/btn_bookmark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
