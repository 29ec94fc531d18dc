/*
 * Binds the dh_main_buttons layout, a CustomTableRow holding bookmark and rating image buttons
 * plus watch and trailer text views. The inflate overloads inflate the row detached and pass it to
 * bind. bind looks up the four children by id in a fixed order, then casts the root to fill the
 * row field. Callers use the public fields to reach the buttons, and the row is exposed both
 * through getRoot and itemDetailMainActions.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomTableRow;

public final class DhMainButtonsBinding implements ViewBinding {
  @NonNull
  private final CustomTableRow rootView;

  @NonNull
  public final ImageButton btnBookmark;

  /**
   * Declared as TextView, so the view under this id may be any TextView subclass, such as a
   * Button.
   */
  @NonNull
  public final TextView btnItemDetailWatch;

  @NonNull
  public final ImageButton btnRating;

  @NonNull
  public final TextView btnTrailer;

  /**
   * Same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CustomTableRow itemDetailMainActions;

  private DhMainButtonsBinding(@NonNull CustomTableRow rootView, @NonNull ImageButton btnBookmark,
      @NonNull TextView btnItemDetailWatch, @NonNull ImageButton btnRating,
      @NonNull TextView btnTrailer, @NonNull CustomTableRow itemDetailMainActions) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnItemDetailWatch = btnItemDetailWatch;
    this.btnRating = btnRating;
    this.btnTrailer = btnTrailer;
    this.itemDetailMainActions = itemDetailMainActions;
  }

  @Override
  @NonNull
  public CustomTableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static DhMainButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DhMainButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dh_main_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DhMainButtonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_bookmark;
      ImageButton btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btn_item_detail_watch;
      TextView btnItemDetailWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnItemDetailWatch == null) {
        break missingId;
      }

      id = R.id.btn_rating;
      ImageButton btnRating = ViewBindings.findChildViewById(rootView, id);
      if (btnRating == null) {
        break missingId;
      }

      id = R.id.btn_trailer;
      TextView btnTrailer = ViewBindings.findChildViewById(rootView, id);
      if (btnTrailer == null) {
        break missingId;
      }

      // The cast runs only after all four children were found, so a missing child is reported
      // before a root of the wrong type throws ClassCastException.
      CustomTableRow itemDetailMainActions = (CustomTableRow) rootView;

      return new DhMainButtonsBinding((CustomTableRow) rootView, btnBookmark, btnItemDetailWatch,
          btnRating, btnTrailer, itemDetailMainActions);
    }
    // For example, if btn_rating is absent the block breaks with id set to it, and btn_trailer is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
