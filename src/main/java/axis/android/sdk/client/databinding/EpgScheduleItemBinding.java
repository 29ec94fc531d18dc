/*
 * Wraps the epg_schedule_item layout in an object that holds typed references to its views. Both
 * inflate overloads build the view tree from that layout and pass the root to bind. bind looks up
 * each required child by ID and either returns a fully populated holder or throws, naming the
 * first ID it could not find. Callers can also call bind directly on a view inflated elsewhere,
 * provided its root is a LinearLayout. The fields are final and set once, so a holder keeps
 * pointing at the same views for its whole life.
 */
package axis.android.sdk.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.GravityImageContainer;
import axis.android.sdk.client.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

public final class EpgScheduleItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as scheduleItemContainer.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final GravityImageContainer channelLogoImage;

  @NonNull public final TextView channelShortCode;

  @NonNull public final TextView durationTextView;

  @NonNull public final TextView episodeDescriptionTextView;

  @NonNull public final ImageContainer imgContainer;

  @NonNull public final View imgGradient;

  @NonNull public final LinearLayout metadataContainer;

  @NonNull public final ImageView playSchedule;

  /**
   * Not found by ID: bind casts the root to LinearLayout and stores it here, so this and getRoot
   * always return the same view.
   */
  @NonNull public final LinearLayout scheduleItemContainer;

  @NonNull public final TextView titleTextView;

  @NonNull public final ProgressBar watchProgress;

  /**
   * Private, so bind is the only way to get an instance, and it passes a value only after its null
   * check has succeeded.
   */
  private EpgScheduleItemBinding(@NonNull LinearLayout rootView,
      @NonNull GravityImageContainer channelLogoImage, @NonNull TextView channelShortCode,
      @NonNull TextView durationTextView, @NonNull TextView episodeDescriptionTextView,
      @NonNull ImageContainer imgContainer, @NonNull View imgGradient,
      @NonNull LinearLayout metadataContainer, @NonNull ImageView playSchedule,
      @NonNull LinearLayout scheduleItemContainer, @NonNull TextView titleTextView,
      @NonNull ProgressBar watchProgress) {
    this.rootView = rootView;
    this.channelLogoImage = channelLogoImage;
    this.channelShortCode = channelShortCode;
    this.durationTextView = durationTextView;
    this.episodeDescriptionTextView = episodeDescriptionTextView;
    this.imgContainer = imgContainer;
    this.imgGradient = imgGradient;
    this.metadataContainer = metadataContainer;
    this.playSchedule = playSchedule;
    this.scheduleItemContainer = scheduleItemContainer;
    this.titleTextView = titleTextView;
    this.watchProgress = watchProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached;
    // the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // while still returning the root itself; if it attached here, the returned view would be the
    // parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.epg_schedule_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgScheduleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    // Lookups run in the order written and stop at the first miss. If both titleTextView and
    // watchProgress are absent, the error names titleTextView, because it is checked first.
    missingId: {
      id = R.id.channelLogoImage;
      GravityImageContainer channelLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (channelLogoImage == null) {
        break missingId;
      }

      id = R.id.channelShortCode;
      TextView channelShortCode = ViewBindings.findChildViewById(rootView, id);
      if (channelShortCode == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.episodeDescriptionTextView;
      TextView episodeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (episodeDescriptionTextView == null) {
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

      id = R.id.metadataContainer;
      LinearLayout metadataContainer = ViewBindings.findChildViewById(rootView, id);
      if (metadataContainer == null) {
        break missingId;
      }

      id = R.id.playSchedule;
      ImageView playSchedule = ViewBindings.findChildViewById(rootView, id);
      if (playSchedule == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws a ClassCastException instead
      // of the missing-view error below.
      LinearLayout scheduleItemContainer = (LinearLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.watchProgress;
      ProgressBar watchProgress = ViewBindings.findChildViewById(rootView, id);
      if (watchProgress == null) {
        break missingId;
      }

      return new EpgScheduleItemBinding((LinearLayout) rootView, channelLogoImage, channelShortCode,
          durationTextView, episodeDescriptionTextView, imgContainer, imgGradient,
          metadataContainer, playSchedule, scheduleItemContainer, titleTextView, watchProgress);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry, so the message
    // reads like "Missing required view with ID: package:id/playSchedule".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
