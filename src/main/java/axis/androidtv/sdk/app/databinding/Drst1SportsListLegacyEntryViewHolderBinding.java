/*
 * Binds the drst1_sports_list_legacy_entry_view_holder layout, a LinearLayout root holding a
 * SportsRecyclerView and an included title layout. inflate delegates to bind, which finds
 * list_view_horizontal and then title by id. The title child is not stored as a plain view: bind
 * wraps it in its own SportsRowTitleViewHolderBinding, so the nested binding's checks also run
 * during bind.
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

public final class Drst1SportsListLegacyEntryViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Horizontal recycler view of the sports list
   */
  @NonNull
  public final SportsRecyclerView listViewHorizontal;

  /**
   * List section title component
   */
  @NonNull
  public final SportsRowTitleViewHolderBinding title;

  private Drst1SportsListLegacyEntryViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull SportsRecyclerView listViewHorizontal, @NonNull SportsRowTitleViewHolderBinding title) {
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
  public static Drst1SportsListLegacyEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Drst1SportsListLegacyEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.drst1_sports_list_legacy_entry_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Drst1SportsListLegacyEntryViewHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The recycler view is checked first, so if it and the title are both missing only
      // list_view_horizontal is named.
      id = R.id.list_view_horizontal;
      SportsRecyclerView listViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (listViewHorizontal == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because it is the root of an included layout whose own binding
      // resolves its children.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Any view missing inside the title layout makes this nested bind throw its own error,
      // naming that inner id instead of one from this layout.
      SportsRowTitleViewHolderBinding binding_title = SportsRowTitleViewHolderBinding.bind(title);

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new Drst1SportsListLegacyEntryViewHolderBinding((LinearLayout) rootView,
          listViewHorizontal, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
