/*
 * Binds the sports_list_legacy_entry_view_holder layout to typed fields: a LinearLayout root
 * holding a horizontal SportsRecyclerView and a title block. inflate builds the view tree from the
 * layout and passes its root to bind, which looks up both children by id and throws if either is
 * absent. The title block is not kept as a raw view but wrapped in its own
 * SportsRowTitleViewHolderBinding, so callers reach its tagline and title text through title.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.SportsRecyclerView;

public final class SportsListLegacyEntryViewHolderBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final LinearLayout rootView;

  @NonNull
  public final SportsRecyclerView listViewHorizontal;

  /**
   * Nested binding built from the child with id title; its own bind checks that view's children
   * too, so a missing tagline or title text view also makes this binding fail.
   */
  @NonNull
  public final SportsRowTitleViewHolderBinding title;

  private SportsListLegacyEntryViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull SportsRecyclerView listViewHorizontal,
      @NonNull SportsRowTitleViewHolderBinding title) {
    this.rootView = rootView;
    this.listViewHorizontal = listViewHorizontal;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsListLegacyEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsListLegacyEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without attaching;
    // when attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sports_list_legacy_entry_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsListLegacyEntryViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break out of this labeled block carries the missing
    // view's id to the exception below; lookups run in a fixed order, so with both views missing
    // list_view_horizontal is the one reported.
    missingId: {
      id = R.id.list_view_horizontal;
      SportsRecyclerView listViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (listViewHorizontal == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      SportsRowTitleViewHolderBinding binding_title = SportsRowTitleViewHolderBinding.bind(title);

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SportsListLegacyEntryViewHolderBinding((LinearLayout) rootView, listViewHorizontal, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
