/*
 * Turns the fragment_pin_confirm layout into typed references to six required child views. inflate
 * creates the view tree detached, attaches it on request and hands it to bind. bind checks each id
 * in turn and throws with the resource name of the first one absent. A successful bind yields a
 * binding whose getRoot is the layout's RelativeLayout.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public final class FragmentPinConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ProgressBar loadProgressBar;

  /**
   * Typed as the library's PinEntryEditText, while FragmentPinBinding reads the same pin_edit_text
   * id as PinEditText, so each layout gives callers a different widget class.
   */
  @NonNull
  public final PinEntryEditText pinEditText;

  @NonNull
  public final TextView pinResultTitle;

  @NonNull
  public final TextView pinSubTitle;

  @NonNull
  public final TextView pinTitle;

  private FragmentPinConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull ProgressBar loadProgressBar,
      @NonNull PinEntryEditText pinEditText, @NonNull TextView pinResultTitle,
      @NonNull TextView pinSubTitle, @NonNull TextView pinTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.loadProgressBar = loadProgressBar;
    this.pinEditText = pinEditText;
    this.pinResultTitle = pinResultTitle;
    this.pinSubTitle = pinSubTitle;
    this.pinTitle = pinTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs. The
    // root is added to the parent afterwards only when asked, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_pin_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out with id naming that view. With content_container and
    // load_progress_bar present but pin_edit_text absent, the report names pin_edit_text and the
    // later ids are never checked.
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.load_progress_bar;
      ProgressBar loadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressBar == null) {
        break missingId;
      }

      id = R.id.pin_edit_text;
      PinEntryEditText pinEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinEditText == null) {
        break missingId;
      }

      id = R.id.pin_result_title;
      TextView pinResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinResultTitle == null) {
        break missingId;
      }

      id = R.id.pin_sub_title;
      TextView pinSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinSubTitle == null) {
        break missingId;
      }

      id = R.id.pin_title;
      TextView pinTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws if the root is not a
      // RelativeLayout.
      return new FragmentPinConfirmBinding((RelativeLayout) rootView, contentContainer,
          loadProgressBar, pinEditText, pinResultTitle, pinSubTitle, pinTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
