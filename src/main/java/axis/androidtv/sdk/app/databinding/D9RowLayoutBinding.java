/*
 * Binds a row layout made of a RelativeLayout root, a row title and an included details layout.
 * The included layout is wrapped in its own D9DetailsBinding rather than exposed as a plain view.
 * bind finds the details container, binds it and then finds the title. A missing container or
 * title ends in a NullPointerException naming that id.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

/**
 * A view binding for the "d9_row_layout.xml" layout file.
 */
public final class D9RowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout d9RowLayout;

  /**
   * Nested binding for the included layout with id R.id.details; that layout's views are reached
   * through it.
   */
  @NonNull
  public final D9DetailsBinding details;

  @NonNull
  public final TextView txtRowTitle;

  private D9RowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout d9RowLayout, @NonNull D9DetailsBinding details,
      @NonNull TextView txtRowTitle) {
    this.rootView = rootView;
    this.d9RowLayout = d9RowLayout;
    this.details = details;
    this.txtRowTitle = txtRowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D9RowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D9RowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d9_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D9RowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout d9RowLayout = (RelativeLayout) rootView;

      id = R.id.details;
      // Looked up as a plain View, because only the nested bind needs its concrete type.
      View details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      // Runs before the title lookup, so anything D9DetailsBinding.bind throws surfaces even if
      // txt_row_title is also missing.
      D9DetailsBinding binding_details = D9DetailsBinding.bind(details);

      id = R.id.txt_row_title;
      TextView txtRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRowTitle == null) {
        break missingId;
      }

      return new D9RowLayoutBinding((RelativeLayout) rootView, d9RowLayout, binding_details,
          txtRowTitle);
    }
    // Here id is either R.id.details or R.id.txt_row_title, the only two lookups that can break
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
