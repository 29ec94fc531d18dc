/*
 * Binds the EPG layout's eleven required children to typed fields. These mix platform widgets, a
 * Guideline and the app's ChannelRecyclerView, EpgListEntryLinearLayout and
 * TvEpgScheduleListWidget. Either inflate overload builds the layout and hands its root to bind,
 * which looks each id up in a fixed order. bind throws a NullPointerException naming the first id
 * missing, so an instance exists only when every view was found. getRoot returns the root
 * ConstraintLayout, and the final fields keep pointing at the views found at bind time.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.ChannelRecyclerView;
import axis.androidtv.sdk.app.ui.widget.EpgListEntryLinearLayout;
import axis.androidtv.sdk.app.ui.widget.TvEpgScheduleListWidget;

public final class FragmentEpgBinding implements ViewBinding {
  /**
   * Root of the layout, private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View child of the ConstraintLayout, so bind finds and requires it like the
   * widgets.
   */
  @NonNull
  public final Guideline arrowGuideline;

  /**
   * Held as the app's ChannelRecyclerView: the element under channelsRecyclerView must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ChannelRecyclerView channelsRecyclerView;

  @NonNull
  public final RelativeLayout datePickerContainer;

  @NonNull
  public final TextView datePickerTextView;

  @NonNull
  public final EpgListEntryLinearLayout epg1ListEntryLinearLayout;

  @NonNull
  public final View gradientView;

  @NonNull
  public final LinearLayout headerEntriesContainer;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ProgressBar pageProgress;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TvEpgScheduleListWidget scheduleListWidget;

  /**
   * Private; only bind builds it, after all eleven lookups have succeeded.
   */
  private FragmentEpgBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline arrowGuideline,
      @NonNull ChannelRecyclerView channelsRecyclerView,
      @NonNull RelativeLayout datePickerContainer, @NonNull TextView datePickerTextView,
      @NonNull EpgListEntryLinearLayout epg1ListEntryLinearLayout, @NonNull View gradientView,
      @NonNull LinearLayout headerEntriesContainer, @NonNull ImageView leftArrow,
      @NonNull ProgressBar pageProgress, @NonNull ImageView rightArrow,
      @NonNull TvEpgScheduleListWidget scheduleListWidget) {
    this.rootView = rootView;
    this.arrowGuideline = arrowGuideline;
    this.channelsRecyclerView = channelsRecyclerView;
    this.datePickerContainer = datePickerContainer;
    this.datePickerTextView = datePickerTextView;
    this.epg1ListEntryLinearLayout = epg1ListEntryLinearLayout;
    this.gradientView = gradientView;
    this.headerEntriesContainer = headerEntriesContainer;
    this.leftArrow = leftArrow;
    this.pageProgress = pageProgress;
    this.rightArrow = rightArrow;
    this.scheduleListWidget = scheduleListWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_epg, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Any failed check breaks out of this labeled block to the error path, with id left at the
    // lookup that failed.
    missingId: {
      id = R.id.arrow_guideline;
      Guideline arrowGuideline = ViewBindings.findChildViewById(rootView, id);
      if (arrowGuideline == null) {
        break missingId;
      }

      // R.id constants take the layout's id names as written, so camelCase ids such as
      // channelsRecyclerView sit beside snake_case ones such as gradient_view.
      id = R.id.channelsRecyclerView;
      ChannelRecyclerView channelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (channelsRecyclerView == null) {
        break missingId;
      }

      id = R.id.datePickerContainer;
      RelativeLayout datePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (datePickerContainer == null) {
        break missingId;
      }

      id = R.id.datePickerTextView;
      TextView datePickerTextView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTextView == null) {
        break missingId;
      }

      id = R.id.epg1ListEntryLinearLayout;
      EpgListEntryLinearLayout epg1ListEntryLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (epg1ListEntryLinearLayout == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.headerEntriesContainer;
      LinearLayout headerEntriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerEntriesContainer == null) {
        break missingId;
      }

      id = R.id.leftArrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.pageProgress;
      ProgressBar pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // Last lookup: if only scheduleListWidget is missing, all ten earlier lookups succeed before
      // the failure is reported.
      id = R.id.scheduleListWidget;
      TvEpgScheduleListWidget scheduleListWidget = ViewBindings.findChildViewById(rootView, id);
      if (scheduleListWidget == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new FragmentEpgBinding((ConstraintLayout) rootView, arrowGuideline,
          channelsRecyclerView, datePickerContainer, datePickerTextView, epg1ListEntryLinearLayout,
          gradientView, headerEntriesContainer, leftArrow, pageProgress, rightArrow,
          scheduleListWidget);
    }
    // The name comes in package:type/entry form; for example, a missing left arrow gives a name
    // ending in id/leftArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
