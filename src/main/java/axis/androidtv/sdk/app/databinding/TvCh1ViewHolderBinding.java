/*
 * Wraps the tv_ch1_view_holder tree in typed fields. The LinearLayout root is exposed both as
 * getRoot and as ch1ContainerLayout, alongside a channel logo, a control container and four text
 * views. inflate builds the tree and delegates to bind. bind resolves the six child ids in order
 * and returns only when all are present, otherwise throwing with the first missing id's resource
 * name.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ChannelLogoWidget;
import axis.androidtv.sdk.app.R;

public final class TvCh1ViewHolderBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind casts the root and passes it for both.
   */
  @NonNull
  public final LinearLayout ch1ContainerLayout;

  @NonNull public final ChannelLogoWidget channelLogoWidget;

  @NonNull public final RelativeLayout controlContainer;

  /**
   * Typed as TextView, so the view with id detailBtn in this layout must be a TextView or one of
   * its subclasses.
   */
  @NonNull public final TextView detailBtn;

  @NonNull public final TextView metaDataContent;

  @NonNull public final TextView scheduleDuration;

  @NonNull public final TextView title;

  private TvCh1ViewHolderBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout ch1ContainerLayout,
      @NonNull ChannelLogoWidget channelLogoWidget,
      @NonNull RelativeLayout controlContainer,
      @NonNull TextView detailBtn,
      @NonNull TextView metaDataContent,
      @NonNull TextView scheduleDuration,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ch1ContainerLayout = ch1ContainerLayout;
    this.channelLogoWidget = channelLogoWidget;
    this.controlContainer = controlContainer;
    this.detailBtn = detailBtn;
    this.metaDataContent = metaDataContent;
    this.scheduleDuration = scheduleDuration;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvCh1ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving attachment to whoever uses the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvCh1ViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. Attaching is done explicitly below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tv_ch1_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvCh1ViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root, which findChildViewById never matches, so it is cast. A root
      // that is not a LinearLayout throws ClassCastException before any lookup.
      LinearLayout ch1ContainerLayout = (LinearLayout) rootView;

      // Search covers only descendants of the root. The first null breaks out, so for example a
      // missing channelLogoWidget is reported even if title is missing too.
      id = R.id.channelLogoWidget;
      ChannelLogoWidget channelLogoWidget = ViewBindings.findChildViewById(rootView, id);
      if (channelLogoWidget == null) {
        break missingId;
      }

      id = R.id.controlContainer;
      RelativeLayout controlContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlContainer == null) {
        break missingId;
      }

      id = R.id.detailBtn;
      TextView detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      id = R.id.meta_data_content;
      TextView metaDataContent = ViewBindings.findChildViewById(rootView, id);
      if (metaDataContent == null) {
        break missingId;
      }

      id = R.id.schedule_duration;
      TextView scheduleDuration = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDuration == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six lookups succeeded. The root is passed twice, once as the binding root and once as
      // ch1ContainerLayout.
      return new TvCh1ViewHolderBinding(
          (LinearLayout) rootView,
          ch1ContainerLayout,
          channelLogoWidget,
          controlContainer,
          detailBtn,
          metaDataContent,
          scheduleDuration,
          title);
    }
    // id still holds the failed lookup because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
