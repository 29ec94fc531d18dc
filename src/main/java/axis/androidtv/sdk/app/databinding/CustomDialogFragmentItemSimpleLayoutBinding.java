/*
 * Binds the custom_dialog_fragment_item_simple_layout layout, whose root is a single TextView.
 * categoryBtn and the root are the same object, so bind has no ids to look up. It can only fail on
 * a null root or a root that is not a TextView.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class CustomDialogFragmentItemSimpleLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView categoryBtn;

  private CustomDialogFragmentItemSimpleLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView categoryBtn) {
    this.rootView = rootView;
    this.categoryBtn = categoryBtn;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogFragmentItemSimpleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogFragmentItemSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_fragment_item_simple_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogFragmentItemSimpleLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not enforced at run time, so a null root is rejected
    // here, with the argument's name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is this one view; a root of any other type throws ClassCastException here.
    TextView categoryBtn = (TextView) rootView;

    return new CustomDialogFragmentItemSimpleLayoutBinding((TextView) rootView, categoryBtn);
  }
}
