/*
 * Binds the st3_item_view layout to typed fields for a ConstraintLayout item holding an image
 * container, an event state badge, badge text, a time, a title, additional info text and a nested
 * ConstraintLayout. inflate creates the tree and passes it to bind, which finds seven children by
 * id in a fixed order and throws a NullPointerException naming the first one missing. The root
 * itself is exposed twice, through getRoot and st3ParentContainer, since bind assigns the cast
 * root to that field instead of searching for it.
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

public final class St3ItemViewBinding implements ViewBinding {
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
   * Nested ConstraintLayout found under constraintLayout3 beneath the root; it is a separate view
   * from the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Image slot found under img_container.
   */
  @NonNull
  public final CustomImageContainer imgContainer;

  /**
   * Same object as rootView: bind fills it with the cast root, so changes made through either
   * field affect one view.
   */
  @NonNull
  public final ConstraintLayout st3ParentContainer;

  /**
   * Event state badge from status_badge, separate from the txtBadge text.
   */
  @NonNull
  public final SportsEventStateBadge statusBadge;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Badge text found under txtBadge.
   */
  @NonNull
  public final TextView txtBadge;

  private St3ItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalInfo, @NonNull ConstraintLayout constraintLayout3,
      @NonNull CustomImageContainer imgContainer, @NonNull ConstraintLayout st3ParentContainer,
      @NonNull SportsEventStateBadge statusBadge, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView txtBadge) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.constraintLayout3 = constraintLayout3;
    this.imgContainer = imgContainer;
    this.st3ParentContainer = st3ParentContainer;
    this.statusBadge = statusBadge;
    this.time = time;
    this.title = title;
    this.txtBadge = txtBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static St3ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static St3ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added to parent only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.st3_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static St3ItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so that break carries it to the message below; for example,
    // if only time is absent, the first three lookups succeed, time returns null and the exception
    // names the time id.
    missingId: {
      id = R.id.additionalInfo;
      TextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.img_container;
      CustomImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      // The root layout itself serves as the parent container.
      ConstraintLayout st3ParentContainer = (ConstraintLayout) rootView;

      // The root cast above does not touch id and is not a lookup, so it can never break out of
      // the block; a root that is not a ConstraintLayout fails there with ClassCastException
      // before this lookup.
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

      id = R.id.txtBadge;
      TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView is passed again as the first
      // argument, so both it and st3ParentContainer refer to the root.
      return new St3ItemViewBinding((ConstraintLayout) rootView, additionalInfo, constraintLayout3,
          imgContainer, st3ParentContainer, statusBadge, time, title, txtBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
