/*
 * Exposes the views of the custom_expanded_controller layout as typed final fields, so code can
 * reach the play/pause, skip, seek, caption and title views without findViewById. Callers get an
 * instance through inflate or bind, and each routes to ViewDataBinding, which inflates or binds
 * R.layout.custom_expanded_controller and returns a concrete subclass whose constructor fills
 * every field. The two subclasses here differ only in which slot of the mapped view array each
 * field is read from.
 */
package axis.android.sdk.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import axis.android.sdk.chromecast.CastSeekBar;
import axis.android.sdk.chromecast.R;

/**
 * Abstract so that each layout variant supplies its own view-to-field mapping; every field is set
 * once in the constructor and never reassigned.
 */
public abstract class CustomExpandedControllerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton accButton;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton backFifteen;

  @NonNull
  public final AppCompatImageButton ccButton;

  @NonNull
  public final ConstraintLayout expandedControllerLayout;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final ImageButton nextFifteen;

  @NonNull
  public final ImageButton playPause;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CastSeekBar seekBar;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView timeRemaining;

  @NonNull
  public final TextView txtCasting;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameter order must match the argument order in every subclass constructor, because
   * several parameters share a type and a swap would compile but bind the wrong view.
   */
  protected CustomExpandedControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton accButton, ImageButton back, ImageButton backFifteen,
      AppCompatImageButton ccButton, ConstraintLayout expandedControllerLayout,
      ImageView mainImage, MediaRouteButton mediaRouteButton, ImageButton nextFifteen,
      ImageButton playPause, ProgressBar progressBar, CastSeekBar seekBar, Button skipButton,
      TextView timeRemaining, TextView txtCasting, TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accButton = accButton;
    this.back = back;
    this.backFifteen = backFifteen;
    this.ccButton = ccButton;
    this.expandedControllerLayout = expandedControllerLayout;
    this.mainImage = mainImage;
    this.mediaRouteButton = mediaRouteButton;
    this.nextFifteen = nextFifteen;
    this.playPause = playPause;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.skipButton = skipButton;
    this.timeRemaining = timeRemaining;
    this.txtCasting = txtCasting;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static CustomExpandedControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomExpandedControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; the layout resource is fixed,
    // so every overload yields the same layout.
    return ViewDataBinding.<CustomExpandedControllerBinding>inflateInternal(inflater, R.layout.custom_expanded_controller, root, attachToRoot, component);
  }

  @NonNull
  public static CustomExpandedControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomExpandedControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<CustomExpandedControllerBinding>inflateInternal(inflater, R.layout.custom_expanded_controller, null, false, component);
  }

  public static CustomExpandedControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomExpandedControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from custom_expanded_controller instead of inflating a new
    // one; the cast narrows the result of ViewDataBinding.bind to this type.
    return (CustomExpandedControllerBinding)bind(component, view, R.layout.custom_expanded_controller);
  }
}
