/*
 * Binds the linear_list_item layout to typed fields, so callers reach its eleven child views and
 * the root without repeated lookups. Both inflate overloads inflate the layout and pass the root
 * to bind. bind can also be called on a root inflated elsewhere. It looks up each required child
 * by ID and builds the instance through the private constructor. All fields are final and set
 * once, so a binding stays tied to the one view tree it was built from. A missing child ends bind
 * with a NullPointerException that names its ID.
 */
package axis.android.sdk.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ChannelLogoWidget;
import axis.android.sdk.client.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete layout type.
 */
public final class LinearListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ChannelLogoWidget channelLogoWidget;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final View imgGradient;

  @NonNull
  public final LinearLayoutCompat linearListItem;

  @NonNull
  public final LinearLayoutCompat metadataContainer;

  @NonNull
  public final ProgressBar pbWatchProgress;

  @NonNull
  public final ImageView playSchedule;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtEpisodeDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private LinearListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChannelLogoWidget channelLogoWidget, @NonNull Guideline horizontalGuideline,
      @NonNull ImageContainer imgContainer, @NonNull View imgGradient,
      @NonNull LinearLayoutCompat linearListItem, @NonNull LinearLayoutCompat metadataContainer,
      @NonNull ProgressBar pbWatchProgress, @NonNull ImageView playSchedule,
      @NonNull TextView txtDuration, @NonNull TextView txtEpisodeDescription,
      @NonNull TextView txtTitle, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.channelLogoWidget = channelLogoWidget;
    this.horizontalGuideline = horizontalGuideline;
    this.imgContainer = imgContainer;
    this.imgGradient = imgGradient;
    this.linearListItem = linearListItem;
    this.metadataContainer = metadataContainer;
    this.pbWatchProgress = pbWatchProgress;
    this.playSchedule = playSchedule;
    this.txtDuration = txtDuration;
    this.txtEpisodeDescription = txtEpisodeDescription;
    this.txtTitle = txtTitle;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching happens below. The parent is still passed so the
    // root's layout params are built for that container.
    View root = inflater.inflate(R.layout.linear_list_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's ID,
    // which skips the return. Lookups run in this order, so only the first absent view is
    // reported. For example, if horizontalGuideline and txtTitle are both missing, the error names
    // horizontalGuideline.
    missingId: {
      id = R.id.channelLogoWidget;
      ChannelLogoWidget channelLogoWidget = ViewBindings.findChildViewById(rootView, id);
      if (channelLogoWidget == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.img_container;
      ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.imgGradient;
      View imgGradient = ViewBindings.findChildViewById(rootView, id);
      if (imgGradient == null) {
        break missingId;
      }

      // The root is cast, not searched for, and id is left unchanged. A root that is not a
      // LinearLayoutCompat fails here with a ClassCastException instead of the missing-ID error.
      LinearLayoutCompat linearListItem = (LinearLayoutCompat) rootView;

      id = R.id.metadataContainer;
      LinearLayoutCompat metadataContainer = ViewBindings.findChildViewById(rootView, id);
      if (metadataContainer == null) {
        break missingId;
      }

      id = R.id.pbWatchProgress;
      ProgressBar pbWatchProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWatchProgress == null) {
        break missingId;
      }

      id = R.id.playSchedule;
      ImageView playSchedule = ViewBindings.findChildViewById(rootView, id);
      if (playSchedule == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtEpisodeDescription;
      TextView txtEpisodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The same rootView object ends up
      // in both rootView and linearListItem.
      return new LinearListItemBinding((LinearLayoutCompat) rootView, channelLogoWidget,
          horizontalGuideline, imgContainer, imgGradient, linearListItem, metadataContainer,
          pbWatchProgress, playSchedule, txtDuration, txtEpisodeDescription, txtTitle,
          verticalGuideline);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
