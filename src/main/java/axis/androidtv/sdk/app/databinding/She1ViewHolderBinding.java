/*
 * Binds the she1 view holder layout, a ConstraintLayout root with sixteen required children. They
 * include text views, two image containers, a bookmark image button, a watch button frame with a
 * separate label, a CustomTableRow of main actions and a SportsEventStateBadge. inflate produces
 * the root and forwards it to bind. bind looks up each child by ID in field declaration order and
 * stops at the first one that is absent. A successful bind yields an object whose public final
 * fields all reference views inside that root, so callers can update them without searching again.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class She1ViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final LinearLayout badgesContainer;

  @NonNull
  public final ImageButton btnBookmark;

  /**
   * This is a FrameLayout container rather than a button widget. Its visible text lives in the
   * separate textItemDetailWatch field.
   */
  @NonNull
  public final FrameLayout btnItemDetailWatch;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView description;

  @NonNull
  public final CustomImageContainer imgContainer;

  /**
   * The field is typed as CustomTableRow, and bind's assignment from the generic lookup casts to
   * that type. If the layout swapped in another view class under this ID, bind would fail with
   * ClassCastException.
   */
  @NonNull
  public final CustomTableRow itemDetailMainActions;

  @NonNull
  public final TextView keyWords;

  @NonNull
  public final CustomImageContainer logo;

  /**
   * This is the only field here whose type comes from the client SDK widget package. A layout
   * change must keep a SportsEventStateBadge under status_badge, or the assignment cast fails.
   */
  @NonNull
  public final SportsEventStateBadge statusBadge;

  @NonNull
  public final TextView tagline;

  @NonNull
  public final LinearLayout text;

  @NonNull
  public final TextView textItemDetailWatch;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout wallpaper;

  /**
   * Only bind invokes this, once all sixteen lookups are non-null. The argument order must match
   * the field order, because many parameters share the TextView type and a swap would still
   * compile.
   */
  private She1ViewHolderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull LinearLayout badgesContainer, @NonNull ImageButton btnBookmark,
      @NonNull FrameLayout btnItemDetailWatch, @NonNull TextView datetime,
      @NonNull TextView description, @NonNull CustomImageContainer imgContainer,
      @NonNull CustomTableRow itemDetailMainActions, @NonNull TextView keyWords,
      @NonNull CustomImageContainer logo, @NonNull SportsEventStateBadge statusBadge,
      @NonNull TextView tagline, @NonNull LinearLayout text,
      @NonNull TextView textItemDetailWatch, @NonNull TextView title,
      @NonNull LinearLayout wallpaper) {
    this.rootView = rootView;
    this.badge = badge;
    this.badgesContainer = badgesContainer;
    this.btnBookmark = btnBookmark;
    this.btnItemDetailWatch = btnItemDetailWatch;
    this.datetime = datetime;
    this.description = description;
    this.imgContainer = imgContainer;
    this.itemDetailMainActions = itemDetailMainActions;
    this.keyWords = keyWords;
    this.logo = logo;
    this.statusBadge = statusBadge;
    this.tagline = tagline;
    this.text = text;
    this.textItemDetailWatch = textItemDetailWatch;
    this.title = title;
    this.wallpaper = wallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static She1ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout attributes get no params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static She1ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the she1 root itself. Attaching, when
    // asked for, is done by the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.she1_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static She1ViewHolderBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out and is reported by its resource name.
    int id;
    // Because id is assigned just before each lookup, a break leaves it naming the absent view. If
    // status_badge is missing, the ten lookups before it succeed, id stays at R.id.status_badge
    // and the message names that entry, while tagline and the later children are never checked.
    // Shared names such as badge or title resolve only within this root, so other layouts using
    // the same IDs do not interfere.
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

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

      id = R.id.keyWords;
      TextView keyWords = ViewBindings.findChildViewById(rootView, id);
      if (keyWords == null) {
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

      id = R.id.tagline;
      TextView tagline = ViewBindings.findChildViewById(rootView, id);
      if (tagline == null) {
        break missingId;
      }

      id = R.id.text;
      LinearLayout text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_item_detail_watch;
      TextView textItemDetailWatch = ViewBindings.findChildViewById(rootView, id);
      if (textItemDetailWatch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wallpaper;
      LinearLayout wallpaper = ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point. A wrongly typed root that still
      // has all sixteen children throws ClassCastException here instead of the missing-view
      // exception.
      return new She1ViewHolderBinding((ConstraintLayout) rootView, badge, badgesContainer,
          btnBookmark, btnItemDetailWatch, datetime, description, imgContainer,
          itemDetailMainActions, keyWords, logo, statusBadge, tagline, text, textItemDetailWatch,
          title, wallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID appears in the message, so fixing one absent view can expose the
    // next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
