/*
 * Gives typed access to the dr_hero_layout views: a CustomViewPager for hero content plus next and
 * previous ImageView buttons under a ConstraintLayout root. inflate builds the tree and delegates
 * to bind, which finds all three children or throws, so a returned instance never holds a null
 * field.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.CustomViewPager;
import axis.androidtv.sdk.app.R;

public final class DrHeroLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView buttonNext;

  public final ImageView buttonPrevious;

  public final CustomViewPager heroViewPager;

  private DrHeroLayoutBinding(ConstraintLayout rootView, ImageView buttonNext,
      ImageView buttonPrevious, CustomViewPager heroViewPager) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.heroViewPager = heroViewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DrHeroLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added with parent.addView
   * after inflating; otherwise the parent is used only for layout params.
   */
  public static DrHeroLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dr_hero_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both button_previous and hero_view_pager were absent, the message would name
   * button_previous, the earlier of the two checks.
   */
  public static DrHeroLayoutBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_next;
      ImageView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_previous;
      ImageView buttonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevious == null) {
        break missingId;
      }

      id = R.id.hero_view_pager;
      CustomViewPager heroViewPager = ViewBindings.findChildViewById(rootView, id);
      if (heroViewPager == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException once the lookups pass.
      return new DrHeroLayoutBinding((ConstraintLayout) rootView, buttonNext, buttonPrevious,
          heroViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
