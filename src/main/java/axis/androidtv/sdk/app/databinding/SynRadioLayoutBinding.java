/*
 * Wraps the syn_radio_layout tree in typed fields: a LinearLayout root that is also exposed as
 * btnSynOn, plus two ImageView icons. The inflate overloads build the tree and pass it to bind.
 * bind resolves the icons in a fixed order and either returns a fully populated binding or throws
 * with the name of the first id it could not find.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class SynRadioLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSynOn;

  @NonNull
  public final ImageView iconDrsynAudioDesc;

  @NonNull
  public final ImageView iconDrsynAudioSub;

  private SynRadioLayoutBinding(@NonNull LinearLayout rootView,
                                LinearLayout btnSynOn,
                                ImageView iconDrsynAudioDesc, ImageView iconDrsynAudioSub) {
    this.rootView = rootView;
    this.btnSynOn = btnSynOn;
    this.iconDrsynAudioDesc = iconDrsynAudioDesc;
    this.iconDrsynAudioSub = iconDrsynAudioSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SynRadioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynRadioLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.syn_radio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynRadioLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The button is the root view itself, so it is cast rather than searched for. If the root is
      // not a LinearLayout, this throws ClassCastException before any lookup runs.
      LinearLayout btnSynOn = (LinearLayout) rootView;
      id = R.id.icon_drsyn_audio_desc;
      ImageView iconDrsynAudioDesc = ViewBindings.findChildViewById(rootView, id);
      if (iconDrsynAudioDesc == null) {
        break missingId;
      }

      id = R.id.icon_drsyn_audio_sub;
      ImageView iconDrsynAudioSub = ViewBindings.findChildViewById(rootView, id);
      if (iconDrsynAudioSub == null) {
        break missingId;
      }

      return new SynRadioLayoutBinding((LinearLayout) rootView, btnSynOn,
          iconDrsynAudioDesc, iconDrsynAudioSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
