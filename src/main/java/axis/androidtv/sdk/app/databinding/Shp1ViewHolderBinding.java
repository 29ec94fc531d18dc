/*
 * Binds the shp1 view holder layout, a ConstraintLayout root with ten required children. Besides
 * text views and an image container, it holds a follow image button, an EllipsizedText for key
 * words, a GravityImageContainer logo inside a FrameLayout, a metadata linear layout and a plain
 * shadow view. inflate creates the root and passes it to bind. bind resolves each child by ID in
 * field order and stores it in a final field, throwing at the first one it cannot find.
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

import axis.android.sdk.client.ui.widget.GravityImageContainer;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;
import axis.androidtv.sdk.app.ui.widget.EllipsizedText;

public final class Shp1ViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageButton btnFollow;

  @NonNull
  public final TextView description;

  @NonNull
  public final CustomImageContainer imgContainer;

  /**
   * This is declared as EllipsizedText rather than TextView, so the view under keyWords in this
   * layout must be that widget, or the assignment in bind fails its cast. The same ID is a plain
   * TextView in the shc1 and she1 bindings, which works because each lookup is scoped to its own
   * root.
   */
  @NonNull
  public final EllipsizedText keyWords;

  /**
   * Unlike the other holder bindings, which type logo as CustomImageContainer, this field uses
   * GravityImageContainer. Code shared across holders cannot assume one logo type.
   */
  @NonNull
  public final GravityImageContainer logo;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final LinearLayout metadata;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView title;

  /**
   * Only bind builds an instance, and only after all ten children are found, so none of these
   * fields is ever null.
   */
  private Shp1ViewHolderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull ImageButton btnFollow, @NonNull TextView description,
      @NonNull CustomImageContainer imgContainer, @NonNull EllipsizedText keyWords,
      @NonNull GravityImageContainer logo, @NonNull FrameLayout logoContainer,
      @NonNull LinearLayout metadata, @NonNull View shadow, @NonNull TextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.btnFollow = btnFollow;
    this.description = description;
    this.imgContainer = imgContainer;
    this.keyWords = keyWords;
    this.logo = logo;
    this.logoContainer = logoContainer;
    this.metadata = metadata;
    this.shadow = shadow;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Shp1ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from XML are not resolved at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Shp1ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the inflated root as the return value. The
    // addView below attaches it, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shp1_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Shp1ViewHolderBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out and is reported by its resource name.
    int id;
    // After a break, id names the lookup that failed. For example, if everything up to logo is
    // found but logoContainer is absent, the exception message carries the logoContainer resource
    // name. metadata, shadow and title are skipped.
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      ImageButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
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

      id = R.id.keyWords;
      EllipsizedText keyWords = ViewBindings.findChildViewById(rootView, id);
      if (keyWords == null) {
        break missingId;
      }

      id = R.id.logo;
      GravityImageContainer logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoContainer;
      FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.metadata;
      LinearLayout metadata = ViewBindings.findChildViewById(rootView, id);
      if (metadata == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only once every lookup has succeeded. A root of another
      // type that has all the children fails here with ClassCastException.
      return new Shp1ViewHolderBinding((ConstraintLayout) rootView, badge, btnFollow, description,
          imgContainer, keyWords, logo, logoContainer, metadata, shadow, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception takes the place of a null return, so a returned binding is always complete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
