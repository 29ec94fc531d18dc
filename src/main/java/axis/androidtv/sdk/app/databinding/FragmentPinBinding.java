/*
 * Turns the fragment_pin layout into typed references to its eight required child views. Both
 * inflate overloads inflate the layout detached, optionally add it to a parent, then pass the root
 * to bind. bind looks up each child by id and either builds the binding or throws, naming the
 * first id it could not find. Callers then use the public fields directly, and getRoot for the
 * RelativeLayout at the top.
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
import axis.androidtv.sdk.app.ui.widget.PinEditText;

public final class FragmentPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPinCancel;

  @NonNull
  public final TextView btnPinCreate;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ProgressBar loadProgressBar;

  @NonNull
  public final PinEditText pinEditText;

  @NonNull
  public final TextView pinResultTitle;

  @NonNull
  public final TextView pinSubTitle;

  @NonNull
  public final TextView pinTitle;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * a view, leaving no field null.
   */
  private FragmentPinBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPinCancel,
      @NonNull TextView btnPinCreate, @NonNull LinearLayout contentContainer,
      @NonNull ProgressBar loadProgressBar, @NonNull PinEditText pinEditText,
      @NonNull TextView pinResultTitle, @NonNull TextView pinSubTitle, @NonNull TextView pinTitle) {
    this.rootView = rootView;
    this.btnPinCancel = btnPinCancel;
    this.btnPinCreate = btnPinCreate;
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
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is told not to attach, so it returns the layout's own root
    // rather than the parent, and bind receives the right view. Attaching by hand afterwards keeps
    // that. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is one exit for every failed lookup: break skips the constructor and lands
    // on the error report with id still holding the failed lookup. Lookups run in field order. If
    // btn_pin_cancel is present and btn_pin_create is absent, id is R.id.btn_pin_create when the
    // block is left.
    missingId: {
      id = R.id.btn_pin_cancel;
      TextView btnPinCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPinCancel == null) {
        break missingId;
      }

      id = R.id.btn_pin_create;
      TextView btnPinCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnPinCreate == null) {
        break missingId;
      }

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
      PinEditText pinEditText = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast only after all eight lookups succeed. A root that is not a RelativeLayout
      // fails here with a ClassCastException, not with the missing-view report.
      return new FragmentPinBinding((RelativeLayout) rootView, btnPinCancel, btnPinCreate,
          contentContainer, loadProgressBar, pinEditText, pinResultTitle, pinSubTitle, pinTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
