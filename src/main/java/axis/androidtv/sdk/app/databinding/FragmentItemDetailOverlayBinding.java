/*
 * Binds the fragment_item_detail_overlay layout, rooted in a FrameLayout, to fifteen typed fields:
 * containers, several TextViews, an image, a ProgressBar and a ConstraintLayout Barrier. Callers
 * inflate through either overload, which delegates to bind. bind resolves every child by id in a
 * fixed sequence and builds the holder only when all fifteen are present. A single missing view
 * aborts the whole binding with a NullPointerException naming that view's resource, so the layout
 * and this class must keep the same set of ids.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

public final class FragmentItemDetailOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionsContainer;

  /**
   * Barrier is a View subclass from ConstraintLayout, so it is located and required like any
   * visible child even though it only guides constraints.
   */
  @NonNull
  public final Barrier barrierBadges;

  @NonNull
  public final TextView classificationTextView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final FrameLayout descriptionContainer;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView episodeTextView;

  @NonNull
  public final TextView genreListTextView;

  /**
   * ImageContainer is a custom widget class; the view with this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ImageContainer itemImageView;

  @NonNull
  public final LinearLayout metadataContainer;

  /**
   * Declared as TextView, as is watchNowButton, so callers get only TextView methods without a
   * cast, whatever the view is styled as.
   */
  @NonNull
  public final TextView moreDetailsButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView watchNowButton;

  /**
   * Private, so bind is the only source of instances and every field is non-null once built.
   */
  private FragmentItemDetailOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionsContainer, @NonNull Barrier barrierBadges,
      @NonNull TextView classificationTextView, @NonNull ConstraintLayout contentContainer,
      @NonNull FrameLayout descriptionContainer, @NonNull TextView descriptionTextView,
      @NonNull TextView durationTextView, @NonNull TextView episodeTextView,
      @NonNull TextView genreListTextView, @NonNull ImageContainer itemImageView,
      @NonNull LinearLayout metadataContainer, @NonNull TextView moreDetailsButton,
      @NonNull ProgressBar progressBar, @NonNull TextView titleTextView,
      @NonNull TextView watchNowButton) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.barrierBadges = barrierBadges;
    this.classificationTextView = classificationTextView;
    this.contentContainer = contentContainer;
    this.descriptionContainer = descriptionContainer;
    this.descriptionTextView = descriptionTextView;
    this.durationTextView = durationTextView;
    this.episodeTextView = episodeTextView;
    this.genreListTextView = genreListTextView;
    this.itemImageView = itemImageView;
    this.metadataContainer = metadataContainer;
    this.moreDetailsButton = moreDetailsButton;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
    this.watchNowButton = watchNowButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemDetailOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without any parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemDetailOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so attachToParent true with a null
    // parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_item_detail_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemDetailOverlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order and stop at the first null. When several views are missing, only
    // the earliest one in this sequence is reported.
    missingId: {
      id = R.id.actionsContainer;
      // findChildViewById searches the root's descendants, and its result is cast to the assigned
      // type. A view with this id but a different class throws ClassCastException here.
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.barrierBadges;
      Barrier barrierBadges = ViewBindings.findChildViewById(rootView, id);
      if (barrierBadges == null) {
        break missingId;
      }

      id = R.id.classificationTextView;
      TextView classificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (classificationTextView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      FrameLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.episodeTextView;
      TextView episodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (episodeTextView == null) {
        break missingId;
      }

      id = R.id.genreListTextView;
      TextView genreListTextView = ViewBindings.findChildViewById(rootView, id);
      if (genreListTextView == null) {
        break missingId;
      }

      id = R.id.itemImageView;
      ImageContainer itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.metadataContainer;
      LinearLayout metadataContainer = ViewBindings.findChildViewById(rootView, id);
      if (metadataContainer == null) {
        break missingId;
      }

      id = R.id.moreDetailsButton;
      TextView moreDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.watchNowButton;
      TextView watchNowButton = ViewBindings.findChildViewById(rootView, id);
      if (watchNowButton == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The FrameLayout cast comes last, so a
      // wrong root type together with a missing child reports the missing id rather than a
      // ClassCastException.
      return new FragmentItemDetailOverlayBinding((FrameLayout) rootView, actionsContainer,
          barrierBadges, classificationTextView, contentContainer, descriptionContainer,
          descriptionTextView, durationTextView, episodeTextView, genreListTextView, itemImageView,
          metadataContainer, moreDetailsButton, progressBar, titleTextView, watchNowButton);
    }
    // Example: if only titleTextView is absent, the thirteen checks before it pass, id holds
    // R.id.titleTextView and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
