/*
 * Binds the linear_list_item_full_schedule layout to typed fields: a background view, a title
 * TextView and the FrameLayout root. The inflate overloads inflate the layout and hand the root to
 * bind. bind finds the two children by ID, takes the root itself as viewFullContainer, and fails
 * with a NullPointerException that names the first ID it cannot find.
 */
package axis.android.sdk.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.R;

public final class LinearListItemFullScheduleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundHolder;

  @NonNull
  public final TextView txtViewFullTitle;

  @NonNull
  public final FrameLayout viewFullContainer;

  private LinearListItemFullScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull View backgroundHolder, @NonNull TextView txtViewFullTitle,
      @NonNull FrameLayout viewFullContainer) {
    this.rootView = rootView;
    this.backgroundHolder = backgroundHolder;
    this.txtViewFullTitle = txtViewFullTitle;
    this.viewFullContainer = viewFullContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearListItemFullScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearListItemFullScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while passing the parent gives the root layout params for
    // that container. The attach itself is done by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.linear_list_item_full_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearListItemFullScheduleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run backgroundHolder first, then txt_view_full_title; if both are missing, only
    // backgroundHolder is named in the error.
    missingId: {
      id = R.id.backgroundHolder;
      View backgroundHolder = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHolder == null) {
        break missingId;
      }

      id = R.id.txt_view_full_title;
      TextView txtViewFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFullTitle == null) {
        break missingId;
      }

      // viewFullContainer is the root, cast to FrameLayout. A root of any other type throws a
      // ClassCastException here, and no ID lookup is involved.
      FrameLayout viewFullContainer = (FrameLayout) rootView;

      return new LinearListItemFullScheduleBinding((FrameLayout) rootView, backgroundHolder,
          txtViewFullTitle, viewFullContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
