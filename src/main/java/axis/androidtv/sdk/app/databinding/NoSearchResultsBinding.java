/*
 * Gives typed access to the no_search_results layout: its root layout and a single text view. Both
 * inflate overloads load the layout and pass its root to bind, which casts the root and looks up
 * the one text view by ID, throwing with that view's resource name if it is absent.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class NoSearchResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final RelativeLayout searchNoResultsLayout;

  @NonNull
  public final TextView txtSearchNoResultLine1;

  private NoSearchResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout searchNoResultsLayout, @NonNull TextView txtSearchNoResultLine1) {
    this.rootView = rootView;
    this.searchNoResultsLayout = searchNoResultsLayout;
    this.txtSearchNoResultLine1 = txtSearchNoResultLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachToParent true requires a non-null
    // parent for the add below.
    View root = inflater.inflate(R.layout.no_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSearchResultsBinding bind(@NonNull View rootView) {
    // The String and the block label share the name missingId without conflict, since Java keeps
    // labels and variables in separate namespaces.
    String missingId;
    missingId: {
      // Cast rather than looked up because it is the root itself; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout searchNoResultsLayout = (RelativeLayout) rootView;

      int id = R.id.txt_search_no_result_line_1;
      TextView txtSearchNoResultLine1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchNoResultLine1 == null) {
        // With a single lookup, the name is resolved here before the break, so no separate id
        // variable is needed after the block.
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }

      return new NoSearchResultsBinding((RelativeLayout) rootView, searchNoResultsLayout,
          txtSearchNoResultLine1);
    }
    // Only the failed lookup reaches this line, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
