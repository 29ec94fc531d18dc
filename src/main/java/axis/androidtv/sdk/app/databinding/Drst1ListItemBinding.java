/*
 * Binds the drst1_list_item layout, whose root is a ConstraintLayout, to typed fields for its
 * badge, badge container, image, live indicator, time and title views. inflate loads the layout
 * and hands the root to bind, and bind can also be called on a root inflated elsewhere. The root
 * doubles as drst1ItemParentContainer, so only six children are searched by id, and the object is
 * built only after all six are found.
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

import axis.android.sdk.uicomponents.widget.PulseView;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class Drst1ListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final LinearLayout badgeContainer;

  /**
   * Same object as the root view, so it always equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout drst1ItemParentContainer;

  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final PulseView liveIndicator;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private Drst1ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull LinearLayout badgeContainer,
      @NonNull ConstraintLayout drst1ItemParentContainer,
      @NonNull CustomImageContainer imgContainer, @NonNull PulseView liveIndicator,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.badgeContainer = badgeContainer;
    this.drst1ItemParentContainer = drst1ItemParentContainer;
    this.imgContainer = imgContainer;
    this.liveIndicator = liveIndicator;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Drst1ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Drst1ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to parent is done by addView below rather than by the inflater, and only when
    // requested; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.drst1_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Drst1ListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The first id in this order that is missing is the one named in the thrown error.
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.badge_container;
      LinearLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only beneath the root, so the root itself is used
      // directly as this container, and this step can never break out of the block.
      ConstraintLayout drst1ItemParentContainer = (ConstraintLayout) rootView;

      id = R.id.imgContainer;
      CustomImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.live_indicator;
      PulseView liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new Drst1ListItemBinding((ConstraintLayout) rootView, badge, badgeContainer,
          drst1ItemParentContainer, imgContainer, liveIndicator, time, title);
    }
    // For a missing time view with badge, badge_container, imgContainer and live_indicator
    // present, id is R.id.time and the message ends in the resource name package:id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
