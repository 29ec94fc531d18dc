/*
 * Gives typed access to the views of the menu_layout layout: a category layout, a close button, a
 * left layout, and a subcategory layout inside a scroll view and a root layout. Both inflate
 * overloads load the layout and pass its root to bind. bind looks up all six views as children of
 * the root, in order, and builds the binding only if every one is found. Otherwise it throws,
 * naming the first missing ID.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class MenuLayoutBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final ImageButton closeMenu;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout subcategoryLayout;

  @NonNull
  public final ScrollView subcategoryLayoutScrollview;

  @NonNull
  public final RelativeLayout subcategoryRootLayout;

  private MenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout categoryLayout, @NonNull ImageButton closeMenu,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout subcategoryLayout,
      @NonNull ScrollView subcategoryLayoutScrollview,
      @NonNull RelativeLayout subcategoryRootLayout) {
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.closeMenu = closeMenu;
    this.leftLayout = leftLayout;
    this.subcategoryLayout = subcategoryLayout;
    this.subcategoryLayoutScrollview = subcategoryLayoutScrollview;
    this.subcategoryRootLayout = subcategoryRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the parent only shapes layout parameters; adding to the parent is done
    // below, once, and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every field here comes from a child lookup, and none is taken from the root; each step
    // records its ID in id first, so that if, say, left_layout is missing, the error names
    // left_layout and the three later views are not searched.
    missingId: {
      id = R.id.category_layout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.close_menu;
      ImageButton closeMenu = ViewBindings.findChildViewById(rootView, id);
      if (closeMenu == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.subcategory_layout;
      LinearLayout subcategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryLayout == null) {
        break missingId;
      }

      id = R.id.subcategory_layout_scrollview;
      ScrollView subcategoryLayoutScrollview = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryLayoutScrollview == null) {
        break missingId;
      }

      id = R.id.subcategory_root_layout;
      RelativeLayout subcategoryRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryRootLayout == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout fails with
      // ClassCastException after all six lookups succeed.
      return new MenuLayoutBinding((RelativeLayout) rootView, categoryLayout, closeMenu,
          leftLayout, subcategoryLayout, subcategoryLayoutScrollview, subcategoryRootLayout);
    }
    // Only a break leads here, and id then holds the ID of the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
