/*
 * Binds the item_detail_page_footer layout, whose RelativeLayout root holds one required
 * back_to_top TextView. Both inflate overloads end in bind. bind looks up that TextView and either
 * returns a binding with non-null fields or throws a NullPointerException naming back_to_top.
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

public final class ItemDetailPageFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backToTop;

  @NonNull
  public final RelativeLayout itemDetailBottomLayout;

  private ItemDetailPageFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backToTop, @NonNull RelativeLayout itemDetailBottomLayout) {
    this.rootView = rootView;
    this.backToTop = backToTop;
    this.itemDetailBottomLayout = itemDetailBottomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailPageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailPageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params but is never attached to here; attachToParent true adds the
    // root via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_page_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailPageFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_to_top;
      TextView backToTop = ViewBindings.findChildViewById(rootView, id);
      if (backToTop == null) {
        break missingId;
      }

      // itemDetailBottomLayout is the root itself, cast to RelativeLayout. A root of another type
      // throws a ClassCastException rather than the missing-ID error.
      RelativeLayout itemDetailBottomLayout = (RelativeLayout) rootView;

      return new ItemDetailPageFooterBinding((RelativeLayout) rootView, backToTop,
          itemDetailBottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
