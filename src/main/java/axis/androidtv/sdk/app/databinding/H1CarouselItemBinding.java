package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

/**
 * Binding for h1_carousel_item.xml: seven required views under a RelativeLayout root, among them a
 * CustomImageContainer.
 */
public final class H1CarouselItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The [img_branded] ImageView that can be referenced using the binding object.
   * The ID of this [ImageView] is [img_branded]
   * The layout file associated with this binding is [h1_carousel_item.xml]
   */
  public final ImageView imgBranded;

  /**
   * The [img_branded_title] ImageView that can be referenced using the binding object.
   * The ID of this [ImageView] is [img_branded_title]
   * The layout file associated with this binding is [h1_carousel_item.xml]
   */
  public final ImageView imgBrandedTitle;

  /**
   * The [img_container] CustomImageContainer that can be referenced using the binding object.
   * The ID of this [CustomImageContainer] is [img_container]
   * The layout file associated with this binding is [h1_carousel_item.xml]
   */
  public final CustomImageContainer imgContainer;

  /**
   * The [meta_data_content] LinearLayout that can be referenced using the binding object.
   * The ID of this [LinearLayout] is [meta_data_content]
   * The layout file associated with this binding is [h1_carousel_item.xml]
   */
  public final LinearLayout metaDataContent;

  /**
   * The [titleView] TextView that can be referenced using the binding object.
   * The ID of this [TextView] is [titleView]
   * The layout file associated with this binding is [h1_carousel_item.xml]
   */
  public final TextView titleView;

  /**
   * The [txt_badge] TextView that can be referenced using the binding object.
   * The ID of this [TextView] is [txt_badge]
   * The layout file associated with this binding is [h1_carousel_item.xml]
   */
  public final TextView txtBadge;

  /**
   * The [txt_tag_line] TextView that can be referenced using the binding object.
   * The ID of this [TextView] is [txt_tag_line]
   * The layout file associated with this binding is [h1_carousel_item.xml]
   */
  public final TextView txtTagLine;

  /**
   * The two ImageView and three TextView parameters share types, so reordering arguments compiles
   * silently. bind passes them in field order.
   */
  private H1CarouselItemBinding(RelativeLayout rootView, ImageView imgBranded,
      ImageView imgBrandedTitle, CustomImageContainer imgContainer,
      LinearLayout metaDataContent, TextView titleView,
      TextView txtBadge, TextView txtTagLine) {
    this.rootView = rootView;
    this.imgBranded = imgBranded;
    this.imgBrandedTitle = imgBrandedTitle;
    this.imgContainer = imgContainer;
    this.metaDataContent = metaDataContent;
    this.titleView = titleView;
    this.txtBadge = txtBadge;
    this.txtTagLine = txtTagLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static H1CarouselItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static H1CarouselItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the result is the layout's own root. parent only lends layout
    // parameters.
    View root = inflater.inflate(R.layout.h1_carousel_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in field order. The first null breaks out with id still set to that view, so
   * at most one missing view is ever reported.
   */
  public static H1CarouselItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_branded;
      ImageView imgBranded = ViewBindings.findChildViewById(rootView, id);
      if (imgBranded == null) {
        break missingId;
      }

      id = R.id.img_branded_title;
      ImageView imgBrandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandedTitle == null) {
        break missingId;
      }

      id = R.id.img_container;
      // The lookup casts without checking. A view of another class under img_container throws
      // ClassCastException instead of the missing-view error.
      CustomImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.meta_data_content;
      LinearLayout metaDataContent = ViewBindings.findChildViewById(rootView, id);
      if (metaDataContent == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.txt_badge;
      TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      id = R.id.txt_tag_line;
      TextView txtTagLine = ViewBindings.findChildViewById(rootView, id);
      if (txtTagLine == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups, so a wrong root type surfaces as
      // ClassCastException here.
      return new H1CarouselItemBinding((RelativeLayout) rootView, imgBranded, imgBrandedTitle,
          imgContainer, metaDataContent, titleView, txtBadge, txtTagLine);
    }
    // getResourceName yields the full package:id/name form. For example, it ends in id/txt_badge
    // when only the badge is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
