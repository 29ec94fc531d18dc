/*
 * Binds the views of the h6_dr_carousel_item layout, whose root is a FrameLayout, to typed fields.
 * Those views include an ExoPlayer PlayerView, a PulseView live indicator, images and text. The
 * inflate overloads create the view tree and hand it to bind, which resolves thirteen child views
 * by id in a fixed order. A successful bind yields an instance whose public fields all point at
 * views inside that root. The first id that cannot be found stops the process with a
 * NullPointerException carrying that id's resource name.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.uicomponents.widget.PulseView;
import axis.androidtv.sdk.app.R;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binder class for views in h6_dr_carousel_item.xml
 */
public final class H6DrCarouselItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Held separately from txtBadge below; the two come from different ids, badge and txt_badge.
     */
    @NonNull
    public final TextView badge;
    @NonNull
    public final LinearLayout badgeContainer;
    @NonNull
    public final ConstraintLayout carouselItemContainer;
    @NonNull
    public final ImageView imgBrandedTitle;
    @NonNull
    public final ImageView imgChannelLogo;
    @NonNull
    public final ImageContainer imgContainer;
    @NonNull
    public final PulseView liveIndicator;
    @NonNull
    public final View marginSpacer;
    @NonNull
    public final LinearLayout metaDataContent;
    /**
     * The video surface for the item; bind requires it to exist just like the image and text
     * views.
     */
    @NonNull
    public final PlayerView player;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView txtBadge;
    @NonNull
    public final TextView txtTagLine;

    /**
     * Reachable only from bind, after all thirteen lookups have returned non-null views.
     */
    private H6DrCarouselItemBinding(@NonNull FrameLayout rootView, @NonNull TextView badge,
            @NonNull LinearLayout badgeContainer, @NonNull ConstraintLayout carouselItemContainer,
            @NonNull ImageView imgBrandedTitle, @NonNull ImageView imgChannelLogo,
            @NonNull ImageContainer imgContainer, @NonNull PulseView liveIndicator,
            @NonNull View marginSpacer, @NonNull LinearLayout metaDataContent,
            @NonNull PlayerView player, @NonNull TextView titleView, @NonNull TextView txtBadge,
            @NonNull TextView txtTagLine) {
        this.rootView = rootView;
        this.badge = badge;
        this.badgeContainer = badgeContainer;
        this.carouselItemContainer = carouselItemContainer;
        this.imgBrandedTitle = imgBrandedTitle;
        this.imgChannelLogo = imgChannelLogo;
        this.imgContainer = imgContainer;
        this.liveIndicator = liveIndicator;
        this.marginSpacer = marginSpacer;
        this.metaDataContent = metaDataContent;
        this.player = player;
        this.titleView = titleView;
        this.txtBadge = txtBadge;
        this.txtTagLine = txtTagLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static H6DrCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static H6DrCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent but never attaches here, so layout params come from parent.
        // Attachment then depends solely on attachToParent, which requires a non-null parent when
        // true.
        View root = inflater.inflate(R.layout.h6_dr_carousel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static H6DrCarouselItemBinding bind(@NonNull View rootView) {
        int id;
        // Before each search, id is set to the view being sought, so breaking out leaves id naming
        // the failure. For example, if every view except player exists, the lookups succeed
        // through meta_data_content, player returns null, and the message reports player.
        missingId: {
            id = R.id.badge;
            TextView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.badge_container;
            LinearLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
            if (badgeContainer == null) {
                break missingId;
            }

            id = R.id.carousel_item_container;
            ConstraintLayout carouselItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (carouselItemContainer == null) {
                break missingId;
            }

            id = R.id.img_branded_title;
            ImageView imgBrandedTitle = ViewBindings.findChildViewById(rootView, id);
            if (imgBrandedTitle == null) {
                break missingId;
            }

            id = R.id.img_channel_logo;
            ImageView imgChannelLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgChannelLogo == null) {
                break missingId;
            }

            id = R.id.img_container;
            ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgContainer == null) {
                break missingId;
            }

            id = R.id.live_indicator;
            PulseView liveIndicator = ViewBindings.findChildViewById(rootView, id);
            if (liveIndicator == null) {
                break missingId;
            }

            id = R.id.marginSpacer;
            // Typed as plain View, so any widget with the marginSpacer id satisfies the check.
            View marginSpacer = ViewBindings.findChildViewById(rootView, id);
            if (marginSpacer == null) {
                break missingId;
            }

            id = R.id.meta_data_content;
            LinearLayout metaDataContent = ViewBindings.findChildViewById(rootView, id);
            if (metaDataContent == null) {
                break missingId;
            }

            id = R.id.player;
            PlayerView player = ViewBindings.findChildViewById(rootView, id);
            if (player == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.txt_badge;
            TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
            if (txtBadge == null) {
                break missingId;
            }

            id = R.id.txt_tag_line;
            TextView txtTagLine = ViewBindings.findChildViewById(rootView, id);
            if (txtTagLine == null) {
                break missingId;
            }

            // Runs only when nothing broke out of the block. The cast requires the inflated root
            // to be a FrameLayout, or it throws ClassCastException.
            return new H6DrCarouselItemBinding((FrameLayout) rootView, badge, badgeContainer,
                    carouselItemContainer, imgBrandedTitle, imgChannelLogo, imgContainer,
                    liveIndicator, marginSpacer, metaDataContent, player, titleView, txtBadge,
                    txtTagLine);
        }
        // Reached only through a break, so id is always the last id assigned inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
