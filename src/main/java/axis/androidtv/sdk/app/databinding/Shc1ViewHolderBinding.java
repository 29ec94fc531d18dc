/*
 * Binds the shc1 view holder layout, a ConstraintLayout root with ten required children: five text
 * views, two CustomImageContainer views, two linear layouts and a plain scroll anchor view.
 * inflate builds the root and hands it to bind. bind resolves each child by ID in the order the
 * fields are declared and stores it in a public final field. If any child is absent, bind throws
 * instead of returning a partial binding, so every field of a returned instance points at a real
 * view inside the root.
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
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class Shc1ViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView description;

  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final TextView keyWords;

  @NonNull
  public final CustomImageContainer logo;

  @NonNull
  public final View scrollAnchor;

  @NonNull
  public final TextView tagline;

  @NonNull
  public final LinearLayout text;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout wallpaper;

  private Shc1ViewHolderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull TextView description, @NonNull CustomImageContainer imgContainer,
      @NonNull TextView keyWords, @NonNull CustomImageContainer logo, @NonNull View scrollAnchor,
      @NonNull TextView tagline, @NonNull LinearLayout text, @NonNull TextView title,
      @NonNull LinearLayout wallpaper) {
    this.rootView = rootView;
    this.badge = badge;
    this.description = description;
    this.imgContainer = imgContainer;
    this.keyWords = keyWords;
    this.logo = logo;
    this.scrollAnchor = scrollAnchor;
    this.tagline = tagline;
    this.text = text;
    this.title = title;
    this.wallpaper = wallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Shc1ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from. The root's own
    // layout attributes are therefore not applied until some parent later gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Shc1ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate the root's layout params. The manual addView attaches the
    // view when requested, so the returned binding always wraps the inflated root and never the
    // parent. attachToParent set to true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.shc1_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Shc1ViewHolderBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out and is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID that failed.
    // For example, if badge and description are found but imgContainer is not, getResourceName
    // yields the package-qualified entry ending in id/imgContainer. The later lookups are never
    // tried, so only the first absent child is reported.
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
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
      TextView keyWords = ViewBindings.findChildViewById(rootView, id);
      if (keyWords == null) {
        break missingId;
      }

      id = R.id.logo;
      CustomImageContainer logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.scrollAnchor;
      View scrollAnchor = ViewBindings.findChildViewById(rootView, id);
      if (scrollAnchor == null) {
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

      // The ConstraintLayout cast runs only after all ten lookups succeed. A root of the wrong
      // type that has every child surfaces as a ClassCastException here, not as a missing-view
      // error.
      return new Shc1ViewHolderBinding((ConstraintLayout) rootView, badge, description, imgContainer,
          keyWords, logo, scrollAnchor, tagline, text, title, wallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException rather than returning null, so callers never
    // have to null-check the binding itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
