/*
 * Wraps the a1_view_holder layout, whose root is a RelativeLayout, and exposes its row container,
 * a web-url text and a row title. Both inflate paths end in bind, which resolves every required
 * child and throws if one is absent, so a returned binding never holds a null view.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class A1ViewHolderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout a1RowContainer;

  public final TextView accountDetailWebUrl;

  public final TextView txtRowTitle;

  private A1ViewHolderBinding(RelativeLayout rootView,
      RelativeLayout a1RowContainer, TextView accountDetailWebUrl,
      TextView txtRowTitle) {
    this.rootView = rootView;
    this.a1RowContainer = a1RowContainer;
    this.accountDetailWebUrl = accountDetailWebUrl;
    this.txtRowTitle = txtRowTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static A1ViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, so the parent only supplies layout params. The view is then
   * added by hand when attachToParent is true, which needs a non-null parent or addView throws.
   */
  public static A1ViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a1_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static A1ViewHolderBinding bind(View rootView) {
    int id;
    missingId: {
      // The container is the root itself, taken by cast rather than lookup because
      // findChildViewById searches only below the root. A root of another type throws
      // ClassCastException here.
      RelativeLayout a1RowContainer = (RelativeLayout) rootView;

      id = R.id.account_detail_web_url;
      TextView accountDetailWebUrl = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailWebUrl == null) {
        break missingId;
      }

      id = R.id.txt_row_title;
      TextView txtRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRowTitle == null) {
        break missingId;
      }

      return new A1ViewHolderBinding((RelativeLayout) rootView, a1RowContainer, accountDetailWebUrl,
          txtRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
