/*
 * Binds the st3_stage_selector layout, a LinearLayout root holding a single stage_title text view.
 * inflate creates the tree and passes its root to bind, which looks up that one child and throws a
 * NullPointerException naming stage_title if it is absent.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class St3StageSelectorBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A {@link android.widget.TextView} representing title info section of the stage.
   */
  @NonNull
  public final TextView stageTitle;

  private St3StageSelectorBinding(@NonNull LinearLayout rootView, @NonNull TextView stageTitle) {
    this.rootView = rootView;
    this.stageTitle = stageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static St3StageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static St3StageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root joins parent only through addView when attachToParent is true,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.st3_stage_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static St3StageSelectorBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports stage_title.
    missingId: {
      id = R.id.stage_title;
      TextView stageTitle = ViewBindings.findChildViewById(rootView, id);
      if (stageTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new St3StageSelectorBinding((LinearLayout) rootView, stageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
