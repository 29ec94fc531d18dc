/*
 * Binds the drd11_view_holder layout: a ConstraintLayout row holding a title and a details
 * TextView. bind reuses the root as rowEntryContainer and looks up the two texts, returning a
 * complete instance or throwing.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class Drd11ViewHolderBinding implements ViewBinding {
  /**
   * Same object as rowEntryContainer.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout rowEntryContainer;

  public final TextView tvDrd11Title;

  public final TextView txtDrd11Details;

  private Drd11ViewHolderBinding(ConstraintLayout rootView, ConstraintLayout rowEntryContainer,
      TextView tvDrd11Title, TextView txtDrd11Details) {
    this.rootView = rootView;
    this.rowEntryContainer = rowEntryContainer;
    this.tvDrd11Title = tvDrd11Title;
    this.txtDrd11Details = txtDrd11Details;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static Drd11ViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView.
   */
  public static Drd11ViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drd11_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a ConstraintLayout throws
   * ClassCastException before either ID is checked. id is assigned before the first possible
   * break, which is what lets it be read after the block.
   */
  public static Drd11ViewHolderBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      ConstraintLayout rowEntryContainer = (ConstraintLayout) rootView;

      id = R.id.tv_drd11_title;
      TextView tvDrd11Title = ViewBindings.findChildViewById(rootView, id);
      if (tvDrd11Title == null) {
        break missingId;
      }

      // Checked second, so if both texts are absent the message names tv_drd11_title, not this ID.
      id = R.id.txt_drd11_details;
      TextView txtDrd11Details = ViewBindings.findChildViewById(rootView, id);
      if (txtDrd11Details == null) {
        break missingId;
      }

      return new Drd11ViewHolderBinding((ConstraintLayout) rootView, rowEntryContainer,
          tvDrd11Title, txtDrd11Details);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
