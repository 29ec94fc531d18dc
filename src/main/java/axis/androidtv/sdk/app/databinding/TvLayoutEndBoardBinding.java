/*
 * Wraps the tv_layout_end_board tree, a RelativeLayout root holding title and episode text,
 * details and replay buttons, an activity bar, a RecyclerView and an embedded chain-play layout.
 * The inflate overloads build the tree and delegate to bind. bind resolves each id in order, wraps
 * the chain-play view in its own LayoutChainPlayBinding, and reuses the root as layoutEndBoard.
 * Any missing id aborts with a NullPointerException naming it, so a returned instance has every
 * field populated.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class TvLayoutEndBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button endBoardDetails;

  @NonNull
  public final TextView endBoardEpisodeInfo;

  @NonNull
  public final TextView endBoardTitle;

  @NonNull
  public final LinearLayout endBoardTitleLayout;

  @NonNull
  public final LinearLayout layoutActivityBar;

  /**
   * A nested binding rather than a raw view. Callers reach the chain-play children through this
   * object's fields.
   */
  @NonNull
  public final LayoutChainPlayBinding layoutChainPlay;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout layoutEndBoard;

  @NonNull
  public final RecyclerView moreLikeThis;

  @NonNull
  public final Button replayButton;

  private TvLayoutEndBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button endBoardDetails, @NonNull TextView endBoardEpisodeInfo,
      @NonNull TextView endBoardTitle, @NonNull LinearLayout endBoardTitleLayout,
      @NonNull LinearLayout layoutActivityBar, @NonNull LayoutChainPlayBinding layoutChainPlay,
      @NonNull RelativeLayout layoutEndBoard, @NonNull RecyclerView moreLikeThis,
      @NonNull Button replayButton) {
    this.rootView = rootView;
    this.endBoardDetails = endBoardDetails;
    this.endBoardEpisodeInfo = endBoardEpisodeInfo;
    this.endBoardTitle = endBoardTitle;
    this.endBoardTitleLayout = endBoardTitleLayout;
    this.layoutActivityBar = layoutActivityBar;
    this.layoutChainPlay = layoutChainPlay;
    this.layoutEndBoard = layoutEndBoard;
    this.moreLikeThis = moreLikeThis;
    this.replayButton = replayButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvLayoutEndBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvLayoutEndBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params during inflation. Attachment is a separate addView
    // step that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tv_layout_end_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvLayoutEndBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in this order. For example, if both end_board_title and replay_button are
      // absent, the message names end_board_title.
      id = R.id.end_board_details;
      Button endBoardDetails = ViewBindings.findChildViewById(rootView, id);
      if (endBoardDetails == null) {
        break missingId;
      }

      id = R.id.end_board_episode_info;
      TextView endBoardEpisodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (endBoardEpisodeInfo == null) {
        break missingId;
      }

      id = R.id.end_board_title;
      TextView endBoardTitle = ViewBindings.findChildViewById(rootView, id);
      if (endBoardTitle == null) {
        break missingId;
      }

      id = R.id.end_board_title_layout;
      LinearLayout endBoardTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (endBoardTitleLayout == null) {
        break missingId;
      }

      id = R.id.layout_activity_bar;
      LinearLayout layoutActivityBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivityBar == null) {
        break missingId;
      }

      id = R.id.layout_chain_play;
      // Looked up as a plain View because it is handed to another binding. Only presence is
      // checked here, not its type.
      View layoutChainPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutChainPlay == null) {
        break missingId;
      }
      // Inner views of the chain-play layout are resolved by LayoutChainPlayBinding.bind. This
      // happens before more_like_this and replay_button are checked, so a failure inside that
      // nested bind surfaces first.
      LayoutChainPlayBinding binding_layoutChainPlay = LayoutChainPlayBinding.bind(layoutChainPlay);

      // The end-board layout is the root, which findChildViewById does not search, so it is cast.
      // A non-RelativeLayout root throws ClassCastException at this point.
      RelativeLayout layoutEndBoard = (RelativeLayout) rootView;

      id = R.id.more_like_this;
      RecyclerView moreLikeThis = ViewBindings.findChildViewById(rootView, id);
      if (moreLikeThis == null) {
        break missingId;
      }

      id = R.id.replay_button;
      Button replayButton = ViewBindings.findChildViewById(rootView, id);
      if (replayButton == null) {
        break missingId;
      }

      // All lookups and the nested bind succeeded. The root appears both as the binding root and
      // as layoutEndBoard.
      return new TvLayoutEndBoardBinding((RelativeLayout) rootView, endBoardDetails,
          endBoardEpisodeInfo, endBoardTitle, endBoardTitleLayout, layoutActivityBar,
          binding_layoutChainPlay, layoutEndBoard, moreLikeThis, replayButton);
    }
    // id holds the last lookup attempted, which is the one that returned null. getResourceName
    // formats it for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
