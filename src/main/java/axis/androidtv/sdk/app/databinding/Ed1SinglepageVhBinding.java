/*
 * Holds direct references to the views of the ed1_singlepage_vh layout, so callers can reach them
 * without repeated lookups. Callers either inflate the layout with one of the two inflate methods,
 * both of which end in bind, or pass an already inflated view straight to bind. bind resolves each
 * required child by id in a fixed order and fails fast on the first one it cannot find. As a
 * result, a returned instance always has every field set. The root is a CustomLinerLayout and is
 * exposed twice: through getRoot and as rowEntryContainer.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class Ed1SinglepageVhBinding implements ViewBinding {
  @NonNull
  private final axis.androidtv.sdk.app.ui.widget.CustomLinerLayout rootView;

  @NonNull
  public final ImageView imgHero;

  @NonNull
  public final axis.androidtv.sdk.app.ui.widget.CustomLinerLayout rowEntryContainer;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView txtCaption;

  @NonNull
  public final TextView txtListCustomTagLine;

  @NonNull
  public final TextView txtListTitle;

  private Ed1SinglepageVhBinding(
      @NonNull axis.androidtv.sdk.app.ui.widget.CustomLinerLayout rootView,
      @NonNull ImageView imgHero,
      @NonNull axis.androidtv.sdk.app.ui.widget.CustomLinerLayout rowEntryContainer,
      @NonNull LinearLayout rowLayout, @NonNull TextView txtCaption,
      @NonNull TextView txtListCustomTagLine, @NonNull TextView txtListTitle) {
    this.rootView = rootView;
    this.imgHero = imgHero;
    this.rowEntryContainer = rowEntryContainer;
    this.rowLayout = rowLayout;
    this.txtCaption = txtCaption;
    this.txtListCustomTagLine = txtListCustomTagLine;
    this.txtListTitle = txtListTitle;
  }

  @Override
  @NonNull
  public axis.androidtv.sdk.app.ui.widget.CustomLinerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ed1SinglepageVhBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither gives the view a parent for layout parameters nor attaches it
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ed1SinglepageVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout parameters, and attaching is done by hand
    // below. This means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ed1_singlepage_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ed1SinglepageVhBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing view breaks out to the error path with id still holding the id
    // that failed. For example, if img_hero resolves but row_layout does not, the message names
    // row_layout.
    missingId: {
      id = R.id.img_hero;
      ImageView imgHero = ViewBindings.findChildViewById(rootView, id);
      if (imgHero == null) {
        break missingId;
      }

      // Casts the root itself, so a root of any other class throws ClassCastException here rather
      // than the missing-view error.
      axis.androidtv.sdk.app.ui.widget.CustomLinerLayout rowEntryContainer = (axis.androidtv.sdk.app.ui.widget.CustomLinerLayout) rootView;

      id = R.id.row_layout;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.txt_caption;
      TextView txtCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtCaption == null) {
        break missingId;
      }

      id = R.id.txt_list_custom_tag_line;
      TextView txtListCustomTagLine = ViewBindings.findChildViewById(rootView, id);
      if (txtListCustomTagLine == null) {
        break missingId;
      }

      id = R.id.txt_list_title;
      TextView txtListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtListTitle == null) {
        break missingId;
      }

      return new Ed1SinglepageVhBinding((axis.androidtv.sdk.app.ui.widget.CustomLinerLayout) rootView, imgHero,
          rowEntryContainer, rowLayout, txtCaption, txtListCustomTagLine, txtListTitle);
    }
    // Reached only through a break; it turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
