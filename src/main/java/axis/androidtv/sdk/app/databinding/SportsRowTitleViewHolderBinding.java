/*
 * Binds the sports_row_title_view_holder layout, a LinearLayout root holding two text views for a
 * row's tagline and title, looking both up by id and throwing a NullPointerException that names
 * the first one not found. It is used on its own through inflate, or nested:
 * SportsListLegacyEntryViewHolderBinding passes an already inflated title view straight to bind.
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

public final class SportsRowTitleViewHolderBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A {@link android.widget.TextView} used to visualize a sports row subtitle.
   */
  @NonNull
  public final TextView sportsRowTagline;

  /**
   * A {@link android.widget.TextView} used to visualize a sports row title.
   */
  @NonNull
  public final TextView sportsRowTitle;

  private SportsRowTitleViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sportsRowTagline, @NonNull TextView sportsRowTitle) {
    this.rootView = rootView;
    this.sportsRowTagline = sportsRowTagline;
    this.sportsRowTitle = sportsRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsRowTitleViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsRowTitleViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent by hand when attachToParent is true,
    // in which case parent must not be null.
    View root = inflater.inflate(R.layout.sports_row_title_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsRowTitleViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // The tagline is checked before the title, so with both missing the message names
    // sportsRowTagline; the message comes from getResourceName, for example Missing required view
    // with ID: <package>:id/sportsRowTagline.
    missingId: {
      id = R.id.sportsRowTagline;
      TextView sportsRowTagline = ViewBindings.findChildViewById(rootView, id);
      if (sportsRowTagline == null) {
        break missingId;
      }

      id = R.id.sportsRowTitle;
      TextView sportsRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportsRowTitle == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null views; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new SportsRowTitleViewHolderBinding((LinearLayout) rootView, sportsRowTagline,
          sportsRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
