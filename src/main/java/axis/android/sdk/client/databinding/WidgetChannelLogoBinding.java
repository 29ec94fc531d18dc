/*
 * Binds the four child views of the channel logo layout: the logo image container, the short-code
 * container, its text and the text's background view. inflate attaches the layout to the given
 * parent and binds that parent, so the binding's root is the parent itself. bind can also be
 * called on a view that already contains these children. A missing child makes bind throw rather
 * than return a binding with a null field.
 */
package axis.android.sdk.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.R;
import axis.android.sdk.client.ui.widget.GravityImageContainer;

/**
 * Binding of widget_channel_logo, a merge layout: its root is the parent it is inflated into.
 */
public final class WidgetChannelLogoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GravityImageContainer channelLogoImage;

  @NonNull
  public final FrameLayout shortCodeLogoContainer;

  @NonNull
  public final TextView shortCodeText;

  @NonNull
  public final View shortCodeTextBackground;

  private WidgetChannelLogoBinding(@NonNull View rootView,
      @NonNull GravityImageContainer channelLogoImage, @NonNull FrameLayout shortCodeLogoContainer,
      @NonNull TextView shortCodeText, @NonNull View shortCodeTextBackground) {
    this.rootView = rootView;
    this.channelLogoImage = channelLogoImage;
    this.shortCodeLogoContainer = shortCodeLogoContainer;
    this.shortCodeText = shortCodeText;
    this.shortCodeTextBackground = shortCodeTextBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetChannelLogoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because inflating with attachment needs a parent to receive the merged
    // children; Java callers can pass null despite the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated children to parent, so bind can then find
    // them inside it.
    inflater.inflate(R.layout.widget_channel_logo, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetChannelLogoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first null breaks out with id still set to that
    // view. If both shortCodeText and shortCodeTextBackground are absent, for example, the message
    // names shortCodeText.
    missingId: {
      id = R.id.channelLogoImage;
      GravityImageContainer channelLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (channelLogoImage == null) {
        break missingId;
      }

      id = R.id.shortCodeLogoContainer;
      FrameLayout shortCodeLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (shortCodeLogoContainer == null) {
        break missingId;
      }

      id = R.id.shortCodeText;
      TextView shortCodeText = ViewBindings.findChildViewById(rootView, id);
      if (shortCodeText == null) {
        break missingId;
      }

      id = R.id.shortCodeTextBackground;
      View shortCodeTextBackground = ViewBindings.findChildViewById(rootView, id);
      if (shortCodeTextBackground == null) {
        break missingId;
      }

      return new WidgetChannelLogoBinding(rootView, channelLogoImage, shortCodeLogoContainer,
          shortCodeText, shortCodeTextBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
