/*
 * Gives typed access to the epg_schedule_bottom_section layout: a root LinearLayout that holds two
 * TextViews. The inflate overloads create the view tree and hand it to bind. bind resolves the two
 * text views by ID and throws, naming the ID, if either is absent. The root is exposed twice, once
 * through getRoot and once as epgScheduleBottom.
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

public final class EpgScheduleBottomSectionBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView backToTopButton;

  @NonNull public final LinearLayout epgScheduleBottom;

  @NonNull public final TextView nextDayButton;

  private EpgScheduleBottomSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backToTopButton, @NonNull LinearLayout epgScheduleBottom,
      @NonNull TextView nextDayButton) {
    this.rootView = rootView;
    this.backToTopButton = backToTopButton;
    this.epgScheduleBottom = epgScheduleBottom;
    this.nextDayButton = nextDayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgScheduleBottomSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgScheduleBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root and not the parent.
    // When attachToParent is true, addView below does the attaching, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.epg_schedule_bottom_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgScheduleBottomSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.backToTopButton;
      TextView backToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (backToTopButton == null) {
        break missingId;
      }

      // The root itself serves as this container, so no lookup is needed. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout epgScheduleBottom = (LinearLayout) rootView;

      id = R.id.nextDayButton;
      TextView nextDayButton = ViewBindings.findChildViewById(rootView, id);
      if (nextDayButton == null) {
        break missingId;
      }

      return new EpgScheduleBottomSectionBinding((LinearLayout) rootView, backToTopButton,
          epgScheduleBottom, nextDayButton);
    }
    // The ID still holds the view that failed, for example nextDayButton when backToTopButton was
    // found but nextDayButton was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
