/*
 * Gives typed access to the views of the epg_channel_item layout: a channel code text, a channel
 * logo inside an image container and a logo container, and a select indicator with its line. The
 * inflate overloads inflate the layout and delegate to bind, which can also be used on an existing
 * view. bind checks six ids in order and throws a NullPointerException naming the first one it
 * cannot resolve. The root ConstraintLayout is stored both in rootView and as epg1LinearListItem.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class EpgChannelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView channelCode;

  @NonNull
  public final ImageView channelLogo;

  /**
   * Same object as rootView and getRoot, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout epg1LinearListItem;

  /**
   * Custom container type; a different view class under img_container throws ClassCastException
   * when bind assigns it.
   */
  @NonNull
  public final axis.androidtv.sdk.app.ui.widget.CustomImageContainer imgContainer;

  @NonNull
  public final ConstraintLayout logoContainer;

  @NonNull
  public final RelativeLayout selectIndicator;

  /**
   * Declared as plain View, so any view class under select_indicator_line satisfies the lookup,
   * but callers get no subtype methods.
   */
  @NonNull
  public final View selectIndicatorLine;

  private EpgChannelItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView channelCode,
      @NonNull ImageView channelLogo, @NonNull ConstraintLayout epg1LinearListItem,
      @NonNull axis.androidtv.sdk.app.ui.widget.CustomImageContainer imgContainer,
      @NonNull ConstraintLayout logoContainer, @NonNull RelativeLayout selectIndicator,
      @NonNull View selectIndicatorLine) {
    this.rootView = rootView;
    this.channelCode = channelCode;
    this.channelLogo = channelLogo;
    this.epg1LinearListItem = epg1LinearListItem;
    this.imgContainer = imgContainer;
    this.logoContainer = logoContainer;
    this.selectIndicator = selectIndicator;
    this.selectIndicatorLine = selectIndicatorLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item view without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent is used only to build layout parameters, and addView below does the
    // attaching. A null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.epg_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgChannelItemBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this block, leaving id set to that child's id. For example,
    // if channel_code and channel_logo resolve but img_container does not, the message names
    // img_container.
    missingId: {
      id = R.id.channel_code;
      TextView channelCode = ViewBindings.findChildViewById(rootView, id);
      if (channelCode == null) {
        break missingId;
      }

      id = R.id.channel_logo;
      ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      // This cast of the root runs before the remaining lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even if later ids are missing.
      ConstraintLayout epg1LinearListItem = (ConstraintLayout) rootView;

      id = R.id.img_container;
      axis.androidtv.sdk.app.ui.widget.CustomImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.logo_container;
      ConstraintLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.select_indicator;
      RelativeLayout selectIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectIndicator == null) {
        break missingId;
      }

      id = R.id.select_indicator_line;
      // Nothing but a null result stops this lookup, because the target type is plain View.
      View selectIndicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (selectIndicatorLine == null) {
        break missingId;
      }

      return new EpgChannelItemBinding((ConstraintLayout) rootView, channelCode, channelLogo,
          epg1LinearListItem, imgContainer, logoContainer, selectIndicator, selectIndicatorLine);
    }
    // Only reached after a break; the numeric id is converted into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
