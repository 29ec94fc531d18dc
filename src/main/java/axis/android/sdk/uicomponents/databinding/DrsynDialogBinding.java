/*
 * Gives typed access to the views of the drsyn dialog layout, whose RelativeLayout root holds
 * three icons, a LinearLayout, four text views and a separator. The inflate overloads inflate that
 * layout and pass its root to bind, which resolves nine children by ID. It returns a binding only
 * if all of them exist, and otherwise throws with the first missing ID. The root is exposed twice:
 * through getRoot and through relativelayoutDrsynRoot, which bind fills with the root itself
 * rather than a lookup.
 */
package axis.android.sdk.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.uicomponents.R;

public final class DrsynDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconDrsynAudioDesc;

  @NonNull
  public final ImageView iconDrsynAudioSub;

  @NonNull
  public final ImageView iconDrsynClose;

  @NonNull
  public final LinearLayout layoutDrsynCta;

  /**
   * Same object as rootView, so changes made through either reference affect the one root view.
   */
  @NonNull
  public final RelativeLayout relativelayoutDrsynRoot;

  @NonNull
  public final TextView textDrsynAudioDesc;

  @NonNull
  public final TextView textDrsynAudioSub;

  @NonNull
  public final TextView textDrsynMessage;

  @NonNull
  public final TextView textDrsynTitle;

  @NonNull
  public final View viewDrsynSeparator;

  private DrsynDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconDrsynAudioDesc, @NonNull ImageView iconDrsynAudioSub,
      @NonNull ImageView iconDrsynClose, @NonNull LinearLayout layoutDrsynCta,
      @NonNull RelativeLayout relativelayoutDrsynRoot, @NonNull TextView textDrsynAudioDesc,
      @NonNull TextView textDrsynAudioSub, @NonNull TextView textDrsynMessage,
      @NonNull TextView textDrsynTitle, @NonNull View viewDrsynSeparator) {
    this.rootView = rootView;
    this.iconDrsynAudioDesc = iconDrsynAudioDesc;
    this.iconDrsynAudioSub = iconDrsynAudioSub;
    this.iconDrsynClose = iconDrsynClose;
    this.layoutDrsynCta = layoutDrsynCta;
    this.relativelayoutDrsynRoot = relativelayoutDrsynRoot;
    this.textDrsynAudioDesc = textDrsynAudioDesc;
    this.textDrsynAudioSub = textDrsynAudioSub;
    this.textDrsynMessage = textDrsynMessage;
    this.textDrsynTitle = textDrsynTitle;
    this.viewDrsynSeparator = viewDrsynSeparator;
  }

  /**
   * Returns the same instance stored in relativelayoutDrsynRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrsynDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrsynDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout params during inflation; with attachToParent true the
    // root is added afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.drsyn_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrsynDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each required lookup assigns id first, so after a break id holds the view that was not
    // found.
    missingId: {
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

      id = R.id.icon_drsyn_close;
      ImageView iconDrsynClose = ViewBindings.findChildViewById(rootView, id);
      if (iconDrsynClose == null) {
        break missingId;
      }

      id = R.id.layout_drsyn_cta;
      LinearLayout layoutDrsynCta = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrsynCta == null) {
        break missingId;
      }

      // No lookup and no change to id: the field is the root itself cast to RelativeLayout, so it
      // can never be the missing view reported below.
      RelativeLayout relativelayoutDrsynRoot = (RelativeLayout) rootView;

      id = R.id.text_drsyn_audio_desc;
      TextView textDrsynAudioDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDrsynAudioDesc == null) {
        break missingId;
      }

      id = R.id.text_drsyn_audio_sub;
      TextView textDrsynAudioSub = ViewBindings.findChildViewById(rootView, id);
      if (textDrsynAudioSub == null) {
        break missingId;
      }

      id = R.id.text_drsyn_message;
      TextView textDrsynMessage = ViewBindings.findChildViewById(rootView, id);
      if (textDrsynMessage == null) {
        break missingId;
      }

      id = R.id.text_drsyn_title;
      TextView textDrsynTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDrsynTitle == null) {
        break missingId;
      }

      id = R.id.view_drsyn_separator;
      View viewDrsynSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewDrsynSeparator == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout has already thrown ClassCastException at the earlier
      // cast, so this cast cannot fail.
      return new DrsynDialogBinding((RelativeLayout) rootView, iconDrsynAudioDesc, iconDrsynAudioSub,
          iconDrsynClose, layoutDrsynCta, relativelayoutDrsynRoot, textDrsynAudioDesc,
          textDrsynAudioSub, textDrsynMessage, textDrsynTitle, viewDrsynSeparator);
    }
    // getResourceName gives the package:type/entry name of the failing id for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
