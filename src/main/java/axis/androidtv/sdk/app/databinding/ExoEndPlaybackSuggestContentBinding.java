/*
 * Wraps the exo_end_playback_suggest_content layout: a RelativeLayout root holding a RecyclerView
 * and a title TextView. inflate creates that tree from the layout resource and passes it to bind.
 * bind finds both children by ID and builds the holder, or throws, naming whichever ID is missing
 * first.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class ExoEndPlaybackSuggestContentBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  /**
   * Only the view reference is held here; its adapter and layout manager are set by whoever uses
   * this holder.
   */
  @NonNull public final RecyclerView endPlaybackSuggestedContent;

  @NonNull public final TextView suggestTitle;

  private ExoEndPlaybackSuggestContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView endPlaybackSuggestedContent, @NonNull TextView suggestTitle) {
    this.rootView = rootView;
    this.endPlaybackSuggestedContent = endPlaybackSuggestedContent;
    this.suggestTitle = suggestTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoEndPlaybackSuggestContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoEndPlaybackSuggestContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the root bind needs. addView below handles
    // attachment, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.exo_end_playback_suggest_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoEndPlaybackSuggestContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.end_playback_suggested_content;
      RecyclerView endPlaybackSuggestedContent = ViewBindings.findChildViewById(rootView, id);
      if (endPlaybackSuggestedContent == null) {
        break missingId;
      }

      id = R.id.suggest_title;
      TextView suggestTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestTitle == null) {
        break missingId;
      }

      // The root is not looked up by ID but cast directly. A root that is not a RelativeLayout
      // throws a ClassCastException here.
      return new ExoEndPlaybackSuggestContentBinding((RelativeLayout) rootView,
          endPlaybackSuggestedContent, suggestTitle);
    }
    // If the RecyclerView is missing, the title is never looked up, and the message names
    // end_playback_suggested_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
