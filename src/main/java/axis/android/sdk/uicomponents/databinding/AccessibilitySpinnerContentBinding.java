/*
 * Gives typed access to the views of the accessibility spinner content layout: a LinearLayout root
 * holding an arrow icon, a content icon and a text view that may be absent. Both inflate overloads
 * inflate that layout and pass its root to bind, which looks the children up by ID. The two icons
 * are required, and a missing one raises an exception naming its ID, while a missing text view
 * leaves contentText null.
 */
package axis.android.sdk.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.uicomponents.R;

public final class AccessibilitySpinnerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView contentIcon;

  /**
   * Check for null before use, since bind stores the lookup result as is.
   */
  @Nullable
  public final TextView contentText;

  private AccessibilitySpinnerContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull ImageView contentIcon,
      @Nullable TextView contentText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.contentIcon = contentIcon;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessibilitySpinnerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessibilitySpinnerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; parent only supplies layout params and the
    // root is added afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.accessibility_spinner_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessibilitySpinnerContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each required lookup, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.content_icon;
      ImageView contentIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentIcon == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants
      TextView contentText = ViewBindings.findChildViewById(rootView, R.id.content_text);

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new AccessibilitySpinnerContentBinding((LinearLayout) rootView, arrowIcon, contentIcon,
          contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
