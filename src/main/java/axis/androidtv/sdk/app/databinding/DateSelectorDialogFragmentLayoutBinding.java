/*
 * Binds the date selector dialog layout: a LinearLayout root holding a scroll view, a list layout
 * for the dates, a gradient view and a subcategory title. bind looks up these four required
 * children by id. It either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find. The root is reached only through
 * getRoot and has no field of its own.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

/**
 * A view binding for the "date_selector_dialog_fragment_layout.xml" layout file.
 */
public final class DateSelectorDialogFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child found by the id dateListLayout. It is not the root, which is available only through
   * getRoot.
   */
  @NonNull
  public final LinearLayout dateListLayout;

  @NonNull
  public final ScrollView dateSelectorScrollView;

  /**
   * Typed as a plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View imageContainerGradientView;

  @NonNull
  public final TextView subCategoryTitle;

  private DateSelectorDialogFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateListLayout, @NonNull ScrollView dateSelectorScrollView,
      @NonNull View imageContainerGradientView, @NonNull TextView subCategoryTitle) {
    this.rootView = rootView;
    this.dateListLayout = dateListLayout;
    this.dateSelectorScrollView = dateSelectorScrollView;
    this.imageContainerGradientView = imageContainerGradientView;
    this.subCategoryTitle = subCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSelectorDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSelectorDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. attachToParent decides whether addView is called afterwards, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.date_selector_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSelectorDialogFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first one to return null breaks out, leaving id set for the
    // message after the block.
    missingId: {
      id = R.id.dateListLayout;
      // Example: if this lookup succeeds but date_selector_scroll_view is absent, id becomes
      // R.id.date_selector_scroll_view, the block is left, and the exception names that id.
      LinearLayout dateListLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateListLayout == null) {
        break missingId;
      }

      id = R.id.date_selector_scroll_view;
      ScrollView dateSelectorScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorScrollView == null) {
        break missingId;
      }

      id = R.id.image_container_gradient_view;
      View imageContainerGradientView = ViewBindings.findChildViewById(rootView, id);
      if (imageContainerGradientView == null) {
        break missingId;
      }

      id = R.id.sub_category_title;
      TextView subCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryTitle == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type only shows up once every child
      // was found.
      return new DateSelectorDialogFragmentLayoutBinding((LinearLayout) rootView, dateListLayout,
          dateSelectorScrollView, imageContainerGradientView, subCategoryTitle);
    }
    // Converts the id of the failing lookup into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
