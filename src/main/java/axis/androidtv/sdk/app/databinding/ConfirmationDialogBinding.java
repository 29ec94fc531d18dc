/*
 * Wraps the views of the confirmation_dialog layout in one object: a ConstraintLayout root plus
 * four TextViews for the title, the message and the negative and positive buttons. Callers can
 * inflate the layout through inflate, which hands the new tree to bind, or they can pass an
 * existing tree straight to bind. bind looks up every child by id and builds the holder only when
 * all four are found; otherwise it throws. The fields are final, so a binding keeps the views it
 * was built with.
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

public final class ConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogConfirmationBtnNegative;

  @NonNull
  public final TextView dialogConfirmationBtnPositive;

  @NonNull
  public final TextView dialogConfirmationMessageText;

  @NonNull
  public final TextView dialogConfirmationTitleText;

  /**
   * Private, so that instances come only from bind, after each view has been found non-null.
   */
  private ConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogConfirmationBtnNegative,
      @NonNull TextView dialogConfirmationBtnPositive,
      @NonNull TextView dialogConfirmationMessageText,
      @NonNull TextView dialogConfirmationTitleText) {
    this.rootView = rootView;
    this.dialogConfirmationBtnNegative = dialogConfirmationBtnNegative;
    this.dialogConfirmationBtnPositive = dialogConfirmationBtnPositive;
    this.dialogConfirmationMessageText = dialogConfirmationMessageText;
    this.dialogConfirmationTitleText = dialogConfirmationTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false here even when a parent is given, so the parent only supplies layout
    // params for the root. This also makes the inflater return the layout's own root and not the
    // parent, which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.confirmation_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first view not found. For
    // example, with the positive button absent, id is R.id.dialog_confirmation_btn_positive and
    // the message and title are never searched.
    missingId: {
      id = R.id.dialog_confirmation_btn_negative;
      TextView dialogConfirmationBtnNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmationBtnNegative == null) {
        break missingId;
      }

      id = R.id.dialog_confirmation_btn_positive;
      TextView dialogConfirmationBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmationBtnPositive == null) {
        break missingId;
      }

      id = R.id.dialog_confirmation_message_text;
      TextView dialogConfirmationMessageText = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmationMessageText == null) {
        break missingId;
      }

      id = R.id.dialog_confirmation_title_text;
      TextView dialogConfirmationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmationTitleText == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast; any other root type fails here
      // with a ClassCastException.
      return new ConfirmationDialogBinding((ConstraintLayout) rootView,
          dialogConfirmationBtnNegative, dialogConfirmationBtnPositive,
          dialogConfirmationMessageText, dialogConfirmationTitleText);
    }
    // getResourceName turns the int id into its package:id/name form, and that name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
