/*
 * Data-binding class for the endboard_rating_popover layout. It exposes the layout's spacer and
 * rating bar as fields, and every static inflate or bind method ends in ViewDataBinding, using
 * DataBindingUtil's default component unless the caller passes one.
 */
package axis.android.sdk.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import axis.android.sdk.player.R;
import axis.android.sdk.uicomponents.widget.AxisRatingBar;

/**
 * Abstract with a protected constructor, so instances come from inflateInternal or bind and not
 * from direct construction.
 */
public abstract class EndboardRatingPopoverBinding extends ViewDataBinding {
  @NonNull
  public final Space episodeRateOffset;

  @NonNull
  public final AxisRatingBar ratPopUpItemRating;

  protected EndboardRatingPopoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space episodeRateOffset, AxisRatingBar ratPopUpItemRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeRateOffset = episodeRateOffset;
    this.ratPopUpItemRating = ratPopUpItemRating;
  }

  @NonNull
  public static EndboardRatingPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EndboardRatingPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to that root;
    // otherwise the root only supplies layout parameters.
    return ViewDataBinding.<EndboardRatingPopoverBinding>inflateInternal(inflater, R.layout.endboard_rating_popover, root, attachToRoot, component);
  }

  @NonNull
  public static EndboardRatingPopoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EndboardRatingPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attaching, the returned view has no parent, and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<EndboardRatingPopoverBinding>inflateInternal(inflater, R.layout.endboard_rating_popover, null, false, component);
  }

  public static EndboardRatingPopoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EndboardRatingPopoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an endboard_rating_popover layout; the result is cast
    // to this type.
    return (EndboardRatingPopoverBinding)bind(component, view, R.layout.endboard_rating_popover);
  }
}
