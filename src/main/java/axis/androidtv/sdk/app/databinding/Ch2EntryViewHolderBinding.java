/*
 * Binds the ch2_entry_view_holder layout to typed fields: the LinearLayout root, the
 * CustomRecycleView listViewHorizontal, the TextViews txtListTitle and txtListCustomTagLine, and
 * the TextView txtNoSchedule with its FrameLayout txtNoScheduleContainer. It has the same fields
 * as AhListEntryViewHolderBinding plus those last two views. bind requires all five children and
 * reuses the root as listEntryContainer, so those two fields point to the same view.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

public final class Ch2EntryViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listEntryContainer;

  @NonNull
  public final CustomRecycleView listViewHorizontal;

  @NonNull
  public final TextView txtListCustomTagLine;

  @NonNull
  public final TextView txtListTitle;

  /**
   * txtNoSchedule and txtNoScheduleContainer are separate references. Both must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final TextView txtNoSchedule;

  @NonNull
  public final FrameLayout txtNoScheduleContainer;

  private Ch2EntryViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listEntryContainer, @NonNull CustomRecycleView listViewHorizontal,
      @NonNull TextView txtListCustomTagLine, @NonNull TextView txtListTitle,
      @NonNull TextView txtNoSchedule, @NonNull FrameLayout txtNoScheduleContainer) {
    this.rootView = rootView;
    this.listEntryContainer = listEntryContainer;
    this.listViewHorizontal = listViewHorizontal;
    this.txtListCustomTagLine = txtListCustomTagLine;
    this.txtListTitle = txtListTitle;
    this.txtNoSchedule = txtNoSchedule;
    this.txtNoScheduleContainer = txtNoScheduleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ch2EntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ch2EntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false, so the parent only sets layout params. attachToParent true adds the
    // view next and then requires a non-null parent.
    View root = inflater.inflate(R.layout.ch2_entry_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ch2EntryViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken as the container without a lookup, so this cast, rather than a search,
      // fails when the root is not a LinearLayout.
      LinearLayout listEntryContainer = (LinearLayout) rootView;

      // Five lookups follow, each after setting id. A layout missing only
      // txt_no_schedule_container reaches the last check and breaks with id equal to that id.
      id = R.id.list_view_horizontal;
      CustomRecycleView listViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (listViewHorizontal == null) {
        break missingId;
      }

      id = R.id.txt_list_custom_tag_line;
      TextView txtListCustomTagLine = ViewBindings.findChildViewById(rootView, id);
      if (txtListCustomTagLine == null) {
        break missingId;
      }

      id = R.id.txt_list_title;
      TextView txtListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtListTitle == null) {
        break missingId;
      }

      id = R.id.txt_no_schedule;
      TextView txtNoSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSchedule == null) {
        break missingId;
      }

      id = R.id.txt_no_schedule_container;
      FrameLayout txtNoScheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (txtNoScheduleContainer == null) {
        break missingId;
      }

      // rootView and listEntryContainer receive the same object here.
      return new Ch2EntryViewHolderBinding((LinearLayout) rootView, listEntryContainer,
          listViewHorizontal, txtListCustomTagLine, txtListTitle, txtNoSchedule,
          txtNoScheduleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
