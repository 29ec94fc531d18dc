/*
 * Binds one item summary in a TV row. registerViewItems must run before bind: it binds the views,
 * loads the zoom animations, sizes the image and lays out the title according to the row's
 * ASSET_TITLE_POSITION property, and it stores that value in propertyValue for later binds. bind
 * then fills the title, metadata, play icon, progress, image and badge, and it sets the listeners
 * for each row element. When a custom link is given, the holder instead shows a fixed "view all"
 * tile whose click opens that link. Focus changes zoom and raise the card and report its adapter
 * position.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.ThemeUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.dr.analytics.helper.ClickEventHelper;
import axis.android.sdk.dr.shared.ui.badge.BadgeInfo;
import axis.android.sdk.dr.shared.ui.badge.BadgeInfoProvider;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.ThemeColor;
import axis.android.sdk.uicomponents.DateFormatUtils;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.androidtv.sdk.app.ui.contextmenu.ContextMenuBuilder;
import axis.androidtv.sdk.app.ui.scroll.ScrollUtils;
import axis.androidtv.sdk.app.utils.CommonUtils;
import axis.androidtv.sdk.app.utils.DeviceTvUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.CompositeDisposable;

import java.text.MessageFormat;
import java.util.List;

public class ListItemSummaryViewHolder extends BaseListItemSummaryViewHolder {

    /**
     * The elevation is applied to the whole item while it has focus and reset to 0 when focus
     * leaves, so the focused card draws above its neighbours.
     */
    public static final float FOCUSED_ITEM_ELEVATION = 10f;
    private static final String TAG = "ListItemSummaryViewHolder";
    /**
     * This is an optional wrapper around the image. When it exists, it takes the card background
     * and serves as the anchor for the title layout rules in place of imageContainer.
     */
    @BindView(R.id.img_container_layout)
    protected View imageContainerLayout;

    @BindView(R.id.titleView)
    protected TextView txtAssetTitle;

    @BindView(R.id.badgeView)
    protected TextView txtAssetBadge;

    /**
     * This view is optional in the layout, so every use is null-checked; when it is absent, the
     * default layout gives the title two lines instead.
     */
    @BindView(R.id.txt_metadata)
    protected TextView txtMetadata;

    @BindView(R.id.title_container)
    protected LinearLayout titleContainer;

    @BindView(R.id.img_container)
    protected ImageContainer imageContainer;

    @BindView(R.id.iv_play)
    protected ImageView ivPlay;

    /**
     * This view is optional. Whether it exists also changes the bottom padding of an overlaid
     * title.
     */
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    protected final ContentActions contentActions;
    /**
     * setupCustomProperties sets this from the row properties. It stays null when the row has no
     * properties, and setupTitle then treats it as not OVERLAY and fills the metadata.
     */
    protected PropertyValue propertyValue;

    /**
     * When false, a focused item still zooms but gets no selected background, focus callback or
     * focus event; only an error is logged.
     */
    private boolean canGetFocus = true;
    /**
     * The padding is subtracted from the calculated item width for both sizing and loading, so the
     * image fits inside the focus frame: a width of 300 with a padding of 10 gives 290.
     */
    private int focusFramePadding;
    private ColorFilter defaultFilter;
    private Animation zoomInAnimation;
    private Animation zoomOutAnimation;
    /**
     * Only the second constructor sets this. A present value switches the holder into "view all"
     * mode for bind and getItemSummary.
     */
    private String customLink;
    private final ClickEventHelper clickEventHelper;

    /**
     * No custom link is stored here, so this holder always binds as a normal item.
     */
    public ListItemSummaryViewHolder(View itemView, ListItemConfigHelper listItemConfigHelper,
                                     ContentActions contentActions, CompositeDisposable disposable) {
        super(itemView, listItemConfigHelper, disposable);

        this.contentActions = contentActions;
        clickEventHelper = new ClickEventHelper(contentActions);
    }

    public ListItemSummaryViewHolder(View itemView, ListItemConfigHelper listItemConfigHelper,
                                     String customLink, ContentActions contentActions, io.reactivex.disposables.CompositeDisposable disposable) {
        super(itemView, listItemConfigHelper, disposable);
        this.customLink = customLink;
        this.contentActions = contentActions;
        clickEventHelper = new ClickEventHelper(contentActions);
    }

    @Override
    public void bind(final ListItemRowElement listItemRowElement) {
        // In "view all" mode the tile is fully set up by setMoreElementItem, and nothing below
        // runs for the row element.
        if (setMoreElementItem()) return;

        focusFramePadding = itemView.getResources().getDimensionPixelSize(R.dimen.focus_frame_padding);
        this.listItemRowElement = listItemRowElement;
        // A null element is stored and the method stops, so the views keep whatever they last
        // showed.
        if (listItemRowElement == null) return;

        // Normal items are tagged with their id, while "view all" tiles are tagged with the
        // view_all resource id, so the two kinds carry different tags.
        itemView.setTag(listItemRowElement.getItemSummary().getId());

        imageContainer.getImageView().setVisibility(View.VISIBLE);
        setupTitle(listItemRowElement);

        // The play icon shows only when the item list id equals the continue-watching type name; a
        // missing item list hides it.
        if(ivPlay!=null) {
            if (listItemConfigHelper.getItemList() != null &&
                    ListItemType.CONTINUE_WATCHING
                            .toString()
                            .equals(listItemConfigHelper.getItemList().getId())) {

                ivPlay.setVisibility(View.VISIBLE);

            } else {
                ivPlay.setVisibility(View.GONE);
            }
        }

        setupProgressbar();
        loadImage();

        setupContextMenuListener();

        // The click first records analytics, then passes the summary to the row's listener; if the
        // row has no listener, no click handler is set here.
        if (listItemConfigHelper.getItemClickListener() != null) {
            itemView.setOnClickListener(v -> {
                trackItemClickedEvent();
                listItemConfigHelper.getItemClickListener().call(listItemRowElement.getItemSummary());
            });
        }

        bindBadge();
    }

    /**
     * Links get the S3 title styling unless the row asks for no title. When the key is missing,
     * the lookup default is BELOW, and a row without properties is styled as well.
     */
    private void setupTitle(ListItemRowElement listItemRowElement) {
        String assetTitle = listItemRowElement.getTitle();

        if (listItemRowElement.getType() == ItemSummary.TypeEnum.LINK) {
            PageEntryProperties rowProperties = listItemConfigHelper.getRowProperties();

            if (rowProperties != null) {
                final PropertyValue propertyValue =
                        rowProperties.getCustomPropertyValue(
                                PropertyKey.ASSET_TITLE_POSITION,
                                PropertyValue.BELOW
                        );

                // With NONE, the title text is left unset here; setupAssetTitleNone has already
                // hidden the title views.
                if (propertyValue != PropertyValue.NONE) {
                    setS3StyleRows(assetTitle);
                }
            } else {
                setS3StyleRows(assetTitle);
            }
        } else {
            txtAssetTitle.setText(assetTitle);

            // Dark T_1 rows show plain titles in white instead of the colour chosen during layout
            // setup.
            if (isMoreLikeThis()) {
                txtAssetTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white_one));
            }
        }

        // The "ExtraDetails" custom field feeds both the spoken description and the metadata line.
        String extraDetail = CustomFieldsUtils.getCustomFieldStringValue(
                listItemRowElement.getItemSummary().getCustomFields(),
                "ExtraDetails");
        // The content description joins the title and the formatted extra detail, using the Danish
        // locale for the format call.
        itemView.setContentDescription(String.format(StringUtils.DANISH_LOCALE, "%s %s", assetTitle, DateFormatUtils.formatMetadataFullDesc(itemView.getContext(), extraDetail)));

        // In overlay mode setupAssetTitleOverlay has hidden the metadata, so it is not refilled
        // here.
        if (txtMetadata != null && propertyValue != PropertyValue.OVERLAY) {
            UiUtils.setTextWithVisibility(txtMetadata, extraDetail);
        }
    }

    /**
     * The comparison is case-insensitive and runs on the enum value, so a null template gives
     * false instead of failing.
     */
    private boolean isMoreLikeThis() {
        return PageEntryTemplate.T_1_DARK.getTemplateValue().equalsIgnoreCase(listItemConfigHelper.getTemplate());
    }

    /**
     * The badge depends on both the item and the row template. When the provider returns no badge,
     * the badge view is hidden so it shows nothing from an earlier bind.
     */
    private void bindBadge() {
        if (txtAssetBadge != null) {
            BadgeInfo badgeInfo = BadgeInfoProvider.getBadgeInfo(listItemRowElement.getItemSummary(), listItemConfigHelper.getTemplate());

            if (badgeInfo != null) {
                txtAssetBadge.setVisibility(View.VISIBLE);
                txtAssetBadge.setText(badgeInfo.getText());
                txtAssetBadge.setBackgroundColor(badgeInfo.getBackgroundColor());
                txtAssetBadge.setTextColor(badgeInfo.getTextColor());
            } else {
                txtAssetBadge.setVisibility(View.GONE);
            }
        }
    }

    private void trackItemClickedEvent() {
        clickEventHelper.trackItemClicked(
                listItemConfigHelper,
                getClickedItemAnalyticsUiHelper(),
                getItemSummary());
    }

    // With a custom link the item is shown as a "view all" tile pointing to that link
    private boolean setMoreElementItem() {
        // The tile's click is not tracked through clickEventHelper, unlike a normal item click.
        if (!StringUtils.isNull(customLink)) {
            itemView.setTag(R.string.view_all);
            setupProperties();
            // This summary is a synthetic LINK whose id is the view_all resource id written as
            // text and whose path is the custom link; getItemSummary builds the same shape.
            final ItemSummary itemSummary = new ItemSummary()
                    .type(ItemSummary.TypeEnum.LINK)
                    .id(MessageFormat.format("{0}", R.string.view_all))
                    .path(customLink);

            itemView.setOnClickListener(v -> listItemConfigHelper.getItemClickListener().call(itemSummary));
            return true;
        }
        return false;
    }

    /**
     * Replaces the title layout params instead of editing them, which drops any BELOW or overlay
     * rules. Centring the title and aligning both its top and bottom to the image stretches it
     * over the image's height.
     */
    private void setupProperties() {
        imageContainer.getImageView().setVisibility(View.VISIBLE);
        imageContainer.getImageView().setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.black));

        View titleView = titleContainer != null ? titleContainer : txtAssetTitle;
        // The anchor is the wrapper when it exists, otherwise the image container itself.
        int viewIdBottom = imageContainerLayout != null ? imageContainerLayout.getId() : imageContainer.getId();

        // reset title view
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, viewIdBottom);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, viewIdBottom);
        titleView.setLayoutParams(layoutParams);
        titleView.setVisibility(View.VISIBLE);
        txtAssetTitle.setVisibility(View.VISIBLE);
        if (txtMetadata != null) {
            txtMetadata.setVisibility(View.GONE);
        }
        txtAssetTitle.setText(itemView.getContext().getResources().getText(R.string.view_all));
        txtAssetTitle.setAllCaps(true);
        txtAssetTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getContext()
                .getResources().getDimensionPixelSize(R.dimen.txt_size_row_list_item_view_all));
        txtAssetTitle.setGravity(Gravity.CENTER);
        txtAssetTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        txtAssetTitle.setTextColor(Color.WHITE);
    }

    /**
     * ButterKnife.bind has to come first, because every later step reads the bound view fields.
     */
    @Override
    protected void registerViewItems() {
        ButterKnife.bind(this, itemView);
        initAnimations();

        if (imageContainerLayout == null) {
            imageContainer.setBackgroundResource(R.drawable.d_row_item_detail_bg);
        } else {
            imageContainerLayout.setBackgroundResource(R.drawable.d_row_item_detail_bg);
        }

        itemView.setOnFocusChangeListener(this::handleItemFocusChange);

        ScrollUtils.setTagForView(itemView, listItemConfigHelper.getScrollTag());
        // The initial filter is captured once, so loadImage can reset the image to it on each
        // bind.
        defaultFilter = imageContainer.getImageView().getColorFilter();
        // focusFramePadding is read here as well, so this sizing matches the size used to load.
        focusFramePadding = itemView.getResources().getDimensionPixelSize(R.dimen.focus_frame_padding);
        // The size is requested before any image is loaded, using the same width minus padding
        // that loadImage passes.
        updateImageContainerSize();
        setupCustomProperties();
    }

    /**
     * Only NONE, OVERLAY and BELOW change the layout; any other value leaves it as inflated. A row
     * without properties gets the BELOW layout while propertyValue stays null.
     */
    @Override
    protected void setupCustomProperties() {
        PageEntryProperties rowProperties = listItemConfigHelper.getRowProperties();

        if (rowProperties != null) {
            propertyValue =
                    rowProperties.getCustomPropertyValue(
                            PropertyKey.ASSET_TITLE_POSITION, PropertyValue.BELOW);

            switch (propertyValue) {
                case NONE:
                    setupAssetTitleNone();
                    break;
                case OVERLAY:
                    setupAssetTitleOverlay();
                    break;
                case BELOW:
                    setupDefaultAssetTitle();
                    break;
                default:
                    break;
            }
        } else {
            setupDefaultAssetTitle();
        }
    }

    /**
     * The line count and text size come from resources, and long titles are cut with a trailing
     * ellipsis.
     */
    private void setS3StyleRows(final String assetTitle) {
        UiUtils.setTextWithVisibility(txtAssetTitle, assetTitle);
        txtAssetTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                itemView.getResources().getDimension(R.dimen.s3_title_txt_size)
        );
        txtAssetTitle.setMaxLines(itemView.getResources().getInteger(R.integer.s3_asset_title_max_lines));
        txtAssetTitle.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * For a "view all" tile, a fresh LINK summary is built on each call, so analytics and callers
     * see the custom link path instead of a row element.
     */
    @Override
    protected ItemSummary getItemSummary() {
        if (StringUtils.isNull(customLink)) {
            return super.getItemSummary();
        }
        return new ItemSummary()
                .type(ItemSummary.TypeEnum.LINK)
                .id(MessageFormat.format("{0}", R.string.view_all))
                .path(customLink);
    }

    public void canGetFocus(boolean canGetFocus) {
        this.canGetFocus = canGetFocus;
    }

    protected void updateImageContainerSize() {
        imageContainer.requestAspectSizing(
                listItemConfigHelper.getImageType(),
                listItemConfigHelper.getCalculatedItemWidth() - focusFramePadding
        );
    }

    /**
     * CommonUtils.showEmptyImg decides, from the item's images and the row's image type, whether
     * to draw the placeholder instead of loading.
     */
    protected void loadImage() {
        if (CommonUtils.showEmptyImg(listItemRowElement.getItemSummary().getImages(), listItemConfigHelper.getImageType())) {
            imageContainer.getImageView().setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.black_four));
            imageContainer.getImageView().setImageResource(R.drawable.ic_image_black_24dp);
            // CENTER_INSIDE keeps the small placeholder icon at its own size in the middle of the
            // dark background.
            imageContainer.getImageView().setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            // Resets the filter captured at registration before loading, so a filter set earlier
            // does not carry over into this load.
            imageContainer.getImageView().setColorFilter(defaultFilter);

            imageContainer.loadImage(
                    listItemRowElement.getImages(),
                    listItemConfigHelper.getImageType(),
                    listItemConfigHelper.getCalculatedItemWidth() - focusFramePadding
            );
        }
    }

    protected void setupAssetTitleNone() {
        txtAssetTitle.setVisibility(View.GONE);
        if(txtMetadata!=null) {
            txtMetadata.setVisibility(View.GONE);
        }
        if (titleContainer != null) {
            titleContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The bar is touched only when it exists and the list is a watched or continue-watching list;
     * otherwise its visibility is left as it was.
     */
    protected void setupProgressbar() {
        if (progressBar != null && isDisplayProgressbar()) {

            // A watched status whose first flag is false shows the bar with the duration as its
            // maximum: a duration of 3600 and a second value of 900 fill a quarter of it. A true
            // flag or a null status hides the bar.
            if (listItemRowElement.getWatchedStatus() != null &&
                    !listItemRowElement.getWatchedStatus().first
                    ) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setMax(listItemRowElement.getDuration());
                progressBar.setProgress(listItemRowElement.getWatchedStatus().second);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This check reads the list params id, while the play icon check in bind reads the item list
     * id.
     */
    private boolean isDisplayProgressbar() {
        return listItemConfigHelper.getListParams() != null &&
                (ListItemType.WATCHED.toString()
                        .equals(listItemConfigHelper.getListParams().getId())
                        || ListItemType.CONTINUE_WATCHING.toString()
                        .equals(listItemConfigHelper.getListParams().getId()));
    }

    /**
     * Only Fire TV gets the key handler. A MENU key-down opens a context menu for the item, and
     * both the down and up events of MENU are consumed while every other key passes on.
     */
    protected void setupContextMenuListener() {
        if (DeviceTvUtils.isFireTv() && listItemConfigHelper.getItemMenuListener() != null) {
            itemView.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
                    listItemConfigHelper
                            .getItemMenuListener()
                            .call(new ContextMenuBuilder(itemView.getContext(), disposable, listItemRowElement.getItemSummary()));
                }
                return keyCode == KeyEvent.KEYCODE_MENU;
            });
        }
    }

    /**
     * Pins the title to the bottom of the image instead of below it. It removes the BELOW rule
     * from the container, fixes the height and pads the text.
     */
    private void setupAssetTitleOverlay() {
        final RelativeLayout.LayoutParams layoutParams;

        if (titleContainer != null) {
            layoutParams = (RelativeLayout.LayoutParams) titleContainer.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.BELOW);
        } else {
            layoutParams = (RelativeLayout.LayoutParams) txtAssetTitle.getLayoutParams();
        }

        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, imageContainerLayout == null ? R.id.img_container : R.id.img_container_layout);
        layoutParams.height = itemView.getResources().getDimensionPixelSize(R.dimen.height_list_item_title);
        int padding = itemView.getResources().getDimensionPixelSize(R.dimen.padding_bottom_txt_row_list_item_title_overlay);
        // When a progress bar exists, a different bottom padding resource is used.
        int paddingBottom = progressBar == null ? padding : (int) UiUtils.getDimensionRes(itemView.getContext(), R.dimen.padding_bottom_txt_user_list_item_title);
        txtAssetTitle.setPaddingRelative(padding, padding, padding, paddingBottom);
        txtAssetTitle.setGravity(Gravity.BOTTOM);
        // The primary colour set here can be replaced by setCustomTitleColor for DRTB_4 rows.
        txtAssetTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primary));


        if (txtMetadata != null) {
            txtMetadata.setVisibility(View.GONE);
        }

        setCustomTitleColor();
    }

    /**
     * Applies only to DRTB_4 rows that have an item list. The first custom theme colour goes to
     * the title and the metadata, and an empty theme list leaves the colours unchanged.
     */
    private void setCustomTitleColor() {
        if (listItemConfigHelper.getTemplate() != null && listItemConfigHelper.getTemplate().equalsIgnoreCase(PageEntryTemplate.DRTB_4.getTemplateValue())) {
            if (listItemConfigHelper.getItemList() != null) {
                List<ThemeColor> customThemeColor = ThemeUtils.getCustomThemeColors(listItemConfigHelper.getItemList().getThemes());
                if (!customThemeColor.isEmpty()) {
                    PageUiUtils.setTextThemeColor(txtAssetTitle, customThemeColor.get(0));
                    if (txtMetadata != null) {
                        PageUiUtils.setTextThemeColor(txtMetadata, customThemeColor.get(0));
                    }
                }
            }
        }
    }

    /**
     * Places the title below the image or its wrapper, or places the title container there when
     * one exists.
     */
    private void setupDefaultAssetTitle() {
        RelativeLayout.LayoutParams layoutParams;
        if (titleContainer != null) {
            layoutParams = (RelativeLayout.LayoutParams) titleContainer.getLayoutParams();
        } else {
            layoutParams = (RelativeLayout.LayoutParams) txtAssetTitle.getLayoutParams();
        }
        layoutParams.addRule(RelativeLayout.BELOW, imageContainerLayout == null ? R.id.img_container : R.id.img_container_layout);

        // Without a metadata view, the title takes two lines.
        if (txtMetadata == null) {
            txtAssetTitle.setLines(2);
        }

        // A null template also gets the black_one colour; only CHD1 rows keep their inflated
        // colour.
        if (listItemConfigHelper.getTemplate() == null || !listItemConfigHelper.getTemplate().equalsIgnoreCase(PageEntryTemplate.CHD1.getTemplateValue())) {
            txtAssetTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black_one));
        }

        setCustomTitleColor();
    }

    /**
     * The zoom and elevation change run on every focus change, including when canGetFocus is
     * false.
     */
    private void handleItemFocusChange(final View v, final boolean hasFocus) {
        startAnimation(v, hasFocus);

        if (hasFocus) {
            if (canGetFocus) {
                imageContainer.setBackground(ContextCompat.getDrawable(v.getContext(), R.drawable.image_card_view_selected));
                if (listItemConfigHelper.getOnFocusListener() != null) {
                    listItemConfigHelper.getOnFocusListener().call(getAdapterPosition());
                }
                startTriggerFocusEvent();
            } else {
                AxisLogger.instance().e(TAG, "OnFocusChangeListener current Item cannot get focus");
            }
        } else {
            // On focus loss the selected frame is cleared to transparent whatever canGetFocus is.
            imageContainer.setBackgroundColor(ContextCompat.getColor(v.getContext(), R.color.transparent));
        }
    }


    private void initAnimations() {
        zoomInAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.zoom_in);
        // fillAfter keeps the scaled state after the animation ends, so a focused card stays
        // zoomed until the zoom-out runs.
        zoomInAnimation.setFillAfter(true);

        zoomOutAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.zoom_out);
        zoomOutAnimation.setFillAfter(true);
    }

    private void startAnimation(View view, boolean start) {
        view.startAnimation(start ? zoomInAnimation : zoomOutAnimation);
        itemView.setElevation(start ? FOCUSED_ITEM_ELEVATION : 0f);
    }
}
