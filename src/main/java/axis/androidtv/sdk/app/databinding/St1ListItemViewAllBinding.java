/*
 * Binds the st1_list_item_view_all layout, a ConstraintLayout root holding an image container and
 * a view_all text view. inflate creates the tree and hands it to bind, which looks up the two
 * children by id and throws a NullPointerException naming the first one missing.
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

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class St1ListItemViewAllBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final ConstraintLayout rootView;

  /**
   * Image slot found under img_container, the same id that St1ListItemBinding looks up in its own
   * layout.
   */
  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final TextView viewAll;

  private St1ListItemViewAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageContainer imgContainer, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.imgContainer = imgContainer;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static St1ListItemViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static St1ListItemViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent, which then must
    // not be null.
    View root = inflater.inflate(R.layout.st1_list_item_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static St1ListItemViewAllBinding bind(@NonNull View rootView) {
    int id;
    // img_container is checked before view_all, so if both are absent the message names
    // img_container.
    missingId: {
      id = R.id.img_container;
      CustomImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new St1ListItemViewAllBinding((ConstraintLayout) rootView, imgContainer, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
