/*
 * Binds one item of the date selector dialog, a LinearLayout whose only required child is the
 * dateButton text view. With a single lookup, bind checks it directly instead of using a labeled
 * block. It throws a NullPointerException with the id's resource name when the view is absent.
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

/**
 * A view binding for the "date_selector_dialog_fragment_item_layout.xml" layout file.
 */
public final class DateSelectorDialogFragmentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateButton;

  /**
   * Private, so instances come from bind only once dateButton is known to be non-null.
   */
  private DateSelectorDialogFragmentItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateButton) {
    this.rootView = rootView;
    this.dateButton = dateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSelectorDialogFragmentItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSelectorDialogFragmentItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true, addView attaches the root, and parent
    // must not be null.
    View root = inflater.inflate(R.layout.date_selector_dialog_fragment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSelectorDialogFragmentItemLayoutBinding bind(@NonNull View rootView) {
    // Searches below rootView for this id. A view of another type with this id fails the
    // assignment with ClassCastException.
    TextView dateButton = ViewBindings.findChildViewById(rootView, R.id.dateButton);
    if (dateButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dateButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Here the root cast comes after the child lookup, so a missing dateButton is reported before
    // a wrong root type would be.
    return new DateSelectorDialogFragmentItemLayoutBinding((LinearLayout) rootView, dateButton);
  }
}
