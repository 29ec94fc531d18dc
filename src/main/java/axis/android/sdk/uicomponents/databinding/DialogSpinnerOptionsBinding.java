/*
 * Gives typed access to the views of the spinner options dialog layout: a LinearLayout root
 * holding a close button, a divider, a header text and a RecyclerView of options. The inflate
 * overloads build the layout and pass its root to bind, which resolves all four children by ID in
 * a fixed order. It builds the binding only when every one is found, and otherwise throws naming
 * the first ID that failed.
 */
package axis.android.sdk.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.uicomponents.R;

public final class DialogSpinnerOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView overlayHeader;

  @NonNull
  public final RecyclerView spinnerOptionsList;

  private DialogSpinnerOptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull View divider, @NonNull TextView overlayHeader,
      @NonNull RecyclerView spinnerOptionsList) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.divider = divider;
    this.overlayHeader = overlayHeader;
    this.spinnerOptionsList = spinnerOptionsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpinnerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpinnerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent giving only layout params; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_spinner_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpinnerOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in declaration order, so when several views are missing the message reports
    // btn_close before divider, and so on.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.overlay_header;
      TextView overlayHeader = ViewBindings.findChildViewById(rootView, id);
      if (overlayHeader == null) {
        break missingId;
      }

      id = R.id.spinner_options_list;
      RecyclerView spinnerOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOptionsList == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws.
      return new DialogSpinnerOptionsBinding((LinearLayout) rootView, btnClose, divider,
          overlayHeader, spinnerOptionsList);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
