/*
 * Binds the c1_list_item layout to typed fields: a ConstraintLayout root with the TextViews badge,
 * logoTitle, title and year, the FrameLayout logoContainer, and an ImageContainer. Both inflate
 * methods build the tree and delegate to bind. bind finds each of the six children once and stores
 * them in final fields for reuse.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

public final class C1ListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  /**
   * This ImageContainer comes from the axis.android.sdk.client.ui.widget package, not the app's
   * own widget package used by the other image containers here.
   */
  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final TextView logoTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView year;

  private C1ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull ImageContainer imgContainer, @NonNull FrameLayout logoContainer,
      @NonNull TextView logoTitle, @NonNull TextView title, @NonNull TextView year) {
    this.rootView = rootView;
    this.badge = badge;
    this.imgContainer = imgContainer;
    this.logoContainer = logoContainer;
    this.logoTitle = logoTitle;
    this.title = title;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static C1ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static C1ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call, so the parent only contributes layout params. The view is
    // added below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.c1_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static C1ListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. With a tree missing only year, the first five lookups pass
    // and the break leaves id set to R.id.year for the message below.
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.imgContainer;
      ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.logoContainer;
      FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.logoTitle;
      TextView logoTitle = ViewBindings.findChildViewById(rootView, id);
      if (logoTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // All six children are non-null here. The root must be a ConstraintLayout or the cast
      // throws.
      return new C1ListItemBinding((ConstraintLayout) rootView, badge, imgContainer, logoContainer,
          logoTitle, title, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
