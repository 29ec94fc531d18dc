/*
 * Wraps the dh_item_progress layout, a TableRow holding a progress bar and a remaining-duration
 * text view, so callers reach them as typed fields instead of looking them up. Both inflate
 * overloads inflate the layout and pass its root to bind, which finds each required child by id
 * and builds the instance. bind can also be called on a row that is already inflated. Once built,
 * an instance only holds references and does no further lookups.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class DhItemProgressBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final ProgressBar pbItemProgress;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final TableRow tbrProgress;

  @NonNull
  public final TextView txtItemDetailDurationLeft;

  private DhItemProgressBinding(@NonNull TableRow rootView, @NonNull ProgressBar pbItemProgress,
      @NonNull TableRow tbrProgress, @NonNull TextView txtItemDetailDurationLeft) {
    this.rootView = rootView;
    this.pbItemProgress = pbItemProgress;
    this.tbrProgress = tbrProgress;
    this.txtItemDetailDurationLeft = txtItemDetailDurationLeft;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static DhItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DhItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params; attaching, when
    // asked, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dh_item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DhItemProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.pb_item_progress;
      ProgressBar pbItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbItemProgress == null) {
        break missingId;
      }

      // A root that is not a TableRow fails here with ClassCastException, but only after the
      // progress bar was found; if the bar was missing, the missing-view error wins.
      TableRow tbrProgress = (TableRow) rootView;

      id = R.id.txt_item_detail_duration_left;
      TextView txtItemDetailDurationLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDetailDurationLeft == null) {
        break missingId;
      }

      return new DhItemProgressBinding((TableRow) rootView, pbItemProgress, tbrProgress,
          txtItemDetailDurationLeft);
    }
    // Reached only through a break, with id holding the first lookup that failed; a missing
    // txt_item_detail_duration_left gives a message ending in :id/txt_item_detail_duration_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
