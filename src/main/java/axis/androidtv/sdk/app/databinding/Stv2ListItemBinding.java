/*
 * Binds the stv2_list_item layout to typed fields for a ConstraintLayout item holding an image
 * container, an event state badge, badge text, a title, a tagline, a duration time, additional
 * info text, a Guideline and a spacer view. inflate creates the tree and hands it to bind, which
 * finds nine children by id in a fixed order and throws a NullPointerException naming the first id
 * not found. The root is exposed twice, through getRoot and stv2ListItem, since bind assigns the
 * cast root to that field rather than looking it up.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.SportsEventStateBadge;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class Stv2ListItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final ConstraintLayout rootView;

  /**
   * A {@link android.widget.TextView} representing additional info section of the stage.
   */
  @NonNull
  public final TextView additionalInfo;

  /**
   * A {@link android.widget.TextView} representing duration time of the stage.
   */
  @NonNull
  public final TextView durationTime;

  /**
   * Guideline found under the guideline id.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Image slot found under img_container.
   */
  @NonNull
  public final CustomImageContainer imgContainer;

  /**
   * Found under the space id and held only as a plain View, so callers get no narrower type from
   * this field.
   */
  @NonNull
  public final View space;

  /**
   * Event state badge from status_badge, separate from the txtBadge text.
   */
  @NonNull
  public final SportsEventStateBadge statusBadge;

  /**
   * Same object as rootView; bind fills it by casting the root, so it is never the result of an id
   * search.
   */
  @NonNull
  public final ConstraintLayout stv2ListItem;

  /**
   * A {@link android.widget.TextView} representing item tagline.
   */
  @NonNull
  public final TextView tagline;

  /**
   * A {@link android.widget.TextView} representing item title.
   */
  @NonNull
  public final TextView title;

  /**
   * Badge text found under txtBadge.
   */
  @NonNull
  public final TextView txtBadge;

  private Stv2ListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalInfo, @NonNull TextView durationTime, @NonNull Guideline guideline,
      @NonNull CustomImageContainer imgContainer, @NonNull View space,
      @NonNull SportsEventStateBadge statusBadge, @NonNull ConstraintLayout stv2ListItem,
      @NonNull TextView tagline, @NonNull TextView title, @NonNull TextView txtBadge) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.durationTime = durationTime;
    this.guideline = guideline;
    this.imgContainer = imgContainer;
    this.space = space;
    this.statusBadge = statusBadge;
    this.stv2ListItem = stv2ListItem;
    this.tagline = tagline;
    this.title = title;
    this.txtBadge = txtBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Stv2ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Stv2ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.stv2_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Stv2ListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from additionalInfo to txtBadge; id always holds the current one, so if for
    // example guideline is absent the first two lookups succeed and the exception names the
    // guideline id.
    missingId: {
      id = R.id.additionalInfo;
      TextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.durationTime;
      TextView durationTime = ViewBindings.findChildViewById(rootView, id);
      if (durationTime == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_container;
      CustomImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.status_badge;
      SportsEventStateBadge statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      // The root layout itself is exposed as the list item container.
      ConstraintLayout stv2ListItem = (ConstraintLayout) rootView;

      // The root cast above leaves id unchanged, so it does not affect which id a later failure
      // reports; a root that is not a ConstraintLayout throws ClassCastException there before the
      // tagline lookup.
      id = R.id.tagline;
      TextView tagline = ViewBindings.findChildViewById(rootView, id);
      if (tagline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtBadge;
      TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView and stv2ListItem are passed as the
      // same object.
      return new Stv2ListItemBinding((ConstraintLayout) rootView, additionalInfo, durationTime,
          guideline, imgContainer, space, statusBadge, stv2ListItem, tagline, title, txtBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
