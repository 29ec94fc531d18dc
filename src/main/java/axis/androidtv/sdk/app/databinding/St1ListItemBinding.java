/*
 * Binds the st1_list_item layout to typed fields for a ConstraintLayout item showing an image
 * container, an event state badge, badge text, a time, a title and additional info text. inflate
 * builds the tree from the layout and passes its root to bind, which looks up the six child views
 * in a fixed order. bind either returns a binding holding every one of them or throws a
 * NullPointerException naming the first id it could not find. All fields are final and set once in
 * the private constructor, so a binding keeps the views that were present when bind ran.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.SportsEventStateBadge;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class St1ListItemBinding implements ViewBinding {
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
   * A {@link android.widget.TextView} used to visualize badge text.
   */
  @NonNull
  public final TextView badge;

  /**
   * Image slot found under the img_container id.
   */
  @NonNull
  public final CustomImageContainer imgContainer;

  /**
   * Event state badge found under status_badge; it is a separate view from the text-only badge
   * field.
   */
  @NonNull
  public final SportsEventStateBadge statusBadge;

  /**
   * Text view found under the time id.
   */
  @NonNull
  public final TextView time;

  /**
   * A {@link android.widget.TextView} representing title info section of the stage.
   */
  @NonNull
  public final TextView title;

  private St1ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView additionalInfo,
      @NonNull TextView badge, @NonNull CustomImageContainer imgContainer,
      @NonNull SportsEventStateBadge statusBadge, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.badge = badge;
    this.imgContainer = imgContainer;
    this.statusBadge = statusBadge;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static St1ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static St1ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; the root joins parent solely through the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.st1_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static St1ListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and break skips the return, so the code after this
    // block reports the id of the lookup that returned null; additionalInfo is checked first and
    // title last.
    missingId: {
      id = R.id.additionalInfo;
      TextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.img_container;
      CustomImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.status_badge;
      SportsEventStateBadge statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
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

      // Every required child has been found at this point; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new St1ListItemBinding((ConstraintLayout) rootView, additionalInfo, badge, imgContainer, statusBadge, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
