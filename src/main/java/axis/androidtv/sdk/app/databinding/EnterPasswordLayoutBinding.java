/*
 * Binds the enter_password_layout to typed fields for a title, a password EditText, an error
 * message and cancel and confirm texts. The inflate overloads inflate the layout and finish in
 * bind, which can also take an already inflated view. bind looks up all five children in a fixed
 * order and throws a NullPointerException naming the first missing id, so a returned binding
 * always has every field filled. Unlike several other bindings, the root RelativeLayout is kept
 * only in rootView and not under a second name.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class EnterPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView enterPasswordCancelBtn;

  @NonNull
  public final TextView enterPasswordConfirmBtn;

  @NonNull
  public final TextView enterPasswordErrorMessage;

  /**
   * Typed as EditText, so a plain TextView under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final EditText enterPasswordText;

  @NonNull
  public final TextView enterPasswordTitle;

  private EnterPasswordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView enterPasswordCancelBtn, @NonNull TextView enterPasswordConfirmBtn,
      @NonNull TextView enterPasswordErrorMessage, @NonNull EditText enterPasswordText,
      @NonNull TextView enterPasswordTitle) {
    this.rootView = rootView;
    this.enterPasswordCancelBtn = enterPasswordCancelBtn;
    this.enterPasswordConfirmBtn = enterPasswordConfirmBtn;
    this.enterPasswordErrorMessage = enterPasswordErrorMessage;
    this.enterPasswordText = enterPasswordText;
    this.enterPasswordTitle = enterPasswordTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from the parent because attachToRoot is false. The explicit
    // addView handles attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.enter_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPasswordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id holding that child's id. Since the buttons are checked
    // first, a tree missing both the confirm button and the title reports the confirm button.
    missingId: {
      id = R.id.enter_password_cancel_btn;
      TextView enterPasswordCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordCancelBtn == null) {
        break missingId;
      }

      id = R.id.enter_password_confirm_btn;
      TextView enterPasswordConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordConfirmBtn == null) {
        break missingId;
      }

      id = R.id.enter_password_error_message;
      TextView enterPasswordErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordErrorMessage == null) {
        break missingId;
      }

      id = R.id.enter_password_text;
      // Assigning the generic lookup result to an EditText throws ClassCastException if that id
      // names a view of another class.
      EditText enterPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordText == null) {
        break missingId;
      }

      id = R.id.enter_password_title;
      TextView enterPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new EnterPasswordLayoutBinding((RelativeLayout) rootView, enterPasswordCancelBtn,
          enterPasswordConfirmBtn, enterPasswordErrorMessage, enterPasswordText, enterPasswordTitle);
    }
    // Turns the failing id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
