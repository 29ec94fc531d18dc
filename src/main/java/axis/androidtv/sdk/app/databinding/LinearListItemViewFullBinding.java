/*
 * Binds the linear_list_item_view_full layout: a background view and a title TextView under a
 * FrameLayout root, which is also exposed as linearListItemViewFull. The inflate overloads inflate
 * the layout with this package's R and pass the root to bind. bind looks up background_holder and
 * then txt_view_full_title and builds the binding. The first ID it cannot find is named in a
 * NullPointerException.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.android.sdk.client.databinding.LinearListItemFullScheduleBinding;

public final class LinearListItemViewFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundHolder;

  @NonNull
  public final FrameLayout linearListItemViewFull;

  @NonNull
  public final TextView txtViewFullTitle;

  private LinearListItemViewFullBinding(@NonNull FrameLayout rootView,
      @NonNull View backgroundHolder, @NonNull FrameLayout linearListItemViewFull,
      @NonNull TextView txtViewFullTitle) {
    this.rootView = rootView;
    this.backgroundHolder = backgroundHolder;
    this.linearListItemViewFull = linearListItemViewFull;
    this.txtViewFullTitle = txtViewFullTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearListItemViewFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearListItemViewFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false sizes the root's layout params for that container
    // without adding it. addView below does the adding, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.linear_list_item_view_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearListItemViewFullBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.background_holder;
      View backgroundHolder = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHolder == null) {
        break missingId;
      }

      // This field is the root itself, cast to FrameLayout, and id is left as background_holder. A
      // root of another type throws a ClassCastException here, not the missing-ID error.
      FrameLayout linearListItemViewFull = (FrameLayout) rootView;

      // Looked up after background_holder, so if both are absent only background_holder appears in
      // the message.
      id = R.id.txt_view_full_title;
      TextView txtViewFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFullTitle == null) {
        break missingId;
      }

      return new LinearListItemViewFullBinding((FrameLayout) rootView, backgroundHolder,
          linearListItemViewFull, txtViewFullTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
