/*
 * Binds the bookmark and trailer image buttons of the dh_secondary_actions layout, whose views are
 * inflated straight into a caller's container. inflate adds them to parent and then binds against
 * parent, so getRoot returns that container. bind can also be run on any view that already holds
 * both ids.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class DhSecondaryActionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton btnBookmark;

  @NonNull
  public final ImageButton btnTrailer;

  private DhSecondaryActionsBinding(@NonNull View rootView, @NonNull ImageButton btnBookmark,
      @NonNull ImageButton btnTrailer) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnTrailer = btnTrailer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DhSecondaryActionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here, before inflation, with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the views; its return value is
    // ignored because bind works on parent.
    inflater.inflate(R.layout.dh_secondary_actions, parent);
    return bind(parent);
  }

  @NonNull
  public static DhSecondaryActionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_bookmark;
      ImageButton btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btn_trailer;
      ImageButton btnTrailer = ViewBindings.findChildViewById(rootView, id);
      if (btnTrailer == null) {
        break missingId;
      }

      // rootView is stored as given, so getRoot returns whatever view was searched, not a view
      // taken from the layout.
      return new DhSecondaryActionsBinding(rootView, btnBookmark, btnTrailer);
    }
    // For example, a missing btn_trailer leaves id on it after btn_bookmark was found, giving a
    // message ending in :id/btn_trailer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
