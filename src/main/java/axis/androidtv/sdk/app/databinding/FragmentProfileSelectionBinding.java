/*
 * Turns the fragment_profile_selection layout into typed references to ten required child views.
 * These are a logo, a title, a horizontal CustomRecycleView list, containers, a progress bar and
 * several text buttons. inflate produces a detached tree, attaches it on request and passes it to
 * bind. bind resolves each id in a fixed order and throws naming the first that is absent. Callers
 * read the public fields after that and use getRoot for the RelativeLayout root.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

public final class FragmentProfileSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBtnContainer;

  @NonNull
  public final TextView btnModifyProfile;

  @NonNull
  public final TextView faerdigProfileBtn;

  @NonNull
  public final TextView helpBtn;

  @NonNull
  public final ProgressBar loadProgressBar;

  @NonNull
  public final TextView logOutBtn;

  @NonNull
  public final LinearLayout profileListContainer;

  @NonNull
  public final TextView profileListTitle;

  @NonNull
  public final CustomRecycleView profileListViewHorizontal;

  @NonNull
  public final ImageView profileSelectionLogo;

  /**
   * Private, so the only way to get an instance is bind, which has confirmed all ten views exist
   * first.
   */
  private FragmentProfileSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBtnContainer, @NonNull TextView btnModifyProfile,
      @NonNull TextView faerdigProfileBtn, @NonNull TextView helpBtn,
      @NonNull ProgressBar loadProgressBar, @NonNull TextView logOutBtn,
      @NonNull LinearLayout profileListContainer, @NonNull TextView profileListTitle,
      @NonNull CustomRecycleView profileListViewHorizontal,
      @NonNull ImageView profileSelectionLogo) {
    this.rootView = rootView;
    this.bottomBtnContainer = bottomBtnContainer;
    this.btnModifyProfile = btnModifyProfile;
    this.faerdigProfileBtn = faerdigProfileBtn;
    this.helpBtn = helpBtn;
    this.loadProgressBar = loadProgressBar;
    this.logOutBtn = logOutBtn;
    this.profileListContainer = profileListContainer;
    this.profileListTitle = profileListTitle;
    this.profileListViewHorizontal = profileListViewHorizontal;
    this.profileSelectionLogo = profileSelectionLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects. The addView step
    // below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow field order, and each assigns id before searching. If log_out_btn is missing,
    // the five views before it are found, id becomes R.id.log_out_btn, break exits the block, and
    // the last four ids are never checked.
    missingId: {
      id = R.id.bottom_btn_container;
      LinearLayout bottomBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnContainer == null) {
        break missingId;
      }

      id = R.id.btn_modify_profile;
      TextView btnModifyProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyProfile == null) {
        break missingId;
      }

      id = R.id.faerdig_profile_btn;
      TextView faerdigProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (faerdigProfileBtn == null) {
        break missingId;
      }

      id = R.id.help_btn;
      TextView helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.load_progress_bar;
      ProgressBar loadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressBar == null) {
        break missingId;
      }

      id = R.id.log_out_btn;
      TextView logOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logOutBtn == null) {
        break missingId;
      }

      id = R.id.profile_list_container;
      LinearLayout profileListContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileListContainer == null) {
        break missingId;
      }

      id = R.id.profile_list_title;
      TextView profileListTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileListTitle == null) {
        break missingId;
      }

      id = R.id.profile_list_view_horizontal;
      // findChildViewById is generic, so the result is cast to the variable's type. A view with
      // this id that is not a CustomRecycleView throws ClassCastException here instead of being
      // reported as missing.
      CustomRecycleView profileListViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (profileListViewHorizontal == null) {
        break missingId;
      }

      id = R.id.profile_selection_logo;
      ImageView profileSelectionLogo = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectionLogo == null) {
        break missingId;
      }

      // The constructor is reached only when no lookup broke out. The root cast throws if the
      // layout's root is not a RelativeLayout.
      return new FragmentProfileSelectionBinding((RelativeLayout) rootView, bottomBtnContainer,
          btnModifyProfile, faerdigProfileBtn, helpBtn, loadProgressBar, logOutBtn,
          profileListContainer, profileListTitle, profileListViewHorizontal, profileSelectionLogo);
    }
    // The numeric id is converted to its resource name so the thrown message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
