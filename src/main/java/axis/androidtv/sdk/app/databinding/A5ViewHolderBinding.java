/*
 * Wraps the a5_view_holder layout: a LinearLayout root holding a classification button,
 * description and message texts, a Switch and a ConstraintLayout, and a row title. inflate always
 * goes through bind. bind looks up each of the six children in turn and stops at the first one
 * absent, so callers get either every field set or an exception.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class A5ViewHolderBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under the container name; it is the root cast, not a
   * looked-up child.
   */
  public final LinearLayout a5RowContainer;

  public final Button btnParentalLockClassification;

  public final TextView parentalLockDescription;

  public final TextView parentalLockMessageTxt;

  public final Switch parentalLockToggle;

  public final ConstraintLayout parentalLockToggleLayout;

  public final TextView txtRowTitle;

  private A5ViewHolderBinding(LinearLayout rootView,
      LinearLayout a5RowContainer, Button btnParentalLockClassification,
      TextView parentalLockDescription, TextView parentalLockMessageTxt,
      Switch parentalLockToggle, ConstraintLayout parentalLockToggleLayout,
      TextView txtRowTitle) {
    this.rootView = rootView;
    this.a5RowContainer = a5RowContainer;
    this.btnParentalLockClassification = btnParentalLockClassification;
    this.parentalLockDescription = parentalLockDescription;
    this.parentalLockMessageTxt = parentalLockMessageTxt;
    this.parentalLockToggle = parentalLockToggle;
    this.parentalLockToggleLayout = parentalLockToggleLayout;
    this.txtRowTitle = txtRowTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static A5ViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static A5ViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the parent supply LayoutParams without
    // the view being added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.a5_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static A5ViewHolderBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error below.
      LinearLayout a5RowContainer = (LinearLayout) rootView;

      id = R.id.btn_parental_lock_classification;
      Button btnParentalLockClassification = ViewBindings.findChildViewById(rootView, id);
      if (btnParentalLockClassification == null) {
        break missingId;
      }

      id = R.id.parental_lock_description;
      TextView parentalLockDescription = ViewBindings.findChildViewById(rootView, id);
      if (parentalLockDescription == null) {
        break missingId;
      }

      id = R.id.parental_lock_message_txt;
      TextView parentalLockMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (parentalLockMessageTxt == null) {
        break missingId;
      }

      id = R.id.parental_lock_toggle;
      // The Switch and the ConstraintLayout are looked up separately from the root, so neither
      // needs to be a direct child: findChildViewById searches each child's subtree.
      Switch parentalLockToggle = ViewBindings.findChildViewById(rootView, id);
      if (parentalLockToggle == null) {
        break missingId;
      }

      id = R.id.parental_lock_toggle_layout;
      ConstraintLayout parentalLockToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentalLockToggleLayout == null) {
        break missingId;
      }

      id = R.id.txt_row_title;
      TextView txtRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRowTitle == null) {
        break missingId;
      }

      return new A5ViewHolderBinding((LinearLayout) rootView, a5RowContainer,
          btnParentalLockClassification, parentalLockDescription, parentalLockMessageTxt,
          parentalLockToggle, parentalLockToggleLayout, txtRowTitle);
    }
    // Example: if the button and description exist but parental_lock_message_txt does not, id
    // still holds R.id.parental_lock_message_txt at the break, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
