/*
 * Binds the detail hero from DhHeroViewModel. bindWatchButton, bindBookmark and bindRating each
 * read the model and reset their button from scratch, so they run on bind and again whenever the
 * model's profile-action stream emits. Bookmark and rating changes are Rx calls added to the base
 * disposable, and the button stays disabled until the call ends. Dialogs open only while the page
 * fragment is added. Bind ends by giving focus to the watch button.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.itemdetail.RateDialogFragment;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.DhHeroViewModel;
import axis.androidtv.sdk.app.ui.ExpandedDescriptionDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

/**
 * Detail hero (DH1, DH2) at the top of an item's page: branded title image or title, facts,
 * synopsis (opens in full when clicked), the episode to resume with its progress, and the watch,
 * bookmark, rating and trailer buttons. Changes of the profile (bookmarks, ratings, progress
 * watched in the player) show at once.
 */
public class DhHeroViewHolder extends BasePageEntryViewHolder {

    private static final String TAG = "DhHeroViewHolder";
    /**
     * Fragment manager tags for the two dialogs this row opens.
     */
    private static final String SYNOPSIS_TAG = "synopsis";
    private static final String RATE_TAG = "rate";

    @BindView(R.id.txt_item_detail_header_title)
    TextView txtTitle;
    @BindView(R.id.txt_dh_synopsis)
    TextView txtSynopsis;
    @BindView(R.id.txt_dh_episode_title)
    TextView txtResumeTitle;
    @BindView(R.id.btn_bookmark)
    ImageButton btnBookmark;
    @BindView(R.id.btn_item_detail_watch)
    RelativeLayout btnWatch;
    @BindView(R.id.item_detail_watch_tv)
    TextView watchText;
    @BindView(R.id.pb_in_button)
    ProgressBar pbInButton;
    @BindView(R.id.btn_trailer)
    ImageButton btnTrailer;
    @BindView(R.id.img_branded_title)
    ImageContainer imgBrandedTitle;
    @BindView(R.id.white_sticker)
    View whiteSticker;
    @BindView(R.id.txt_title_extra_details)
    TextView txtTitleExtraDetails;
    @BindView(R.id.txt_classification_rating)
    TextView txtClassificationRating;
    @BindView(R.id.pb_item_progress)
    ProgressBar pbItemProgress;

    private ImageButton btnRating;

    private final DhHeroViewModel dhHeroViewModel;
    /**
     * Subscriptions of the current bind, kept apart so that a rebind can drop them without
     * clearing the base disposable.
     */
    private CompositeDisposable profileUpdates;

    public DhHeroViewHolder(View itemView, DhHeroViewModel dhHeroViewModel, int layoutResId) {
        super(itemView);
        this.dhHeroViewModel = dhHeroViewModel;
        addView(layoutResId);
        ButterKnife.bind(this, itemView);
        btnRating = itemView.findViewById(R.id.btn_rating);
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        bindTitle();
        UiUtils.setTextWithVisibility(txtTitleExtraDetails, dhHeroViewModel.getTitleExtraDetails());
        UiUtils.setTextWithVisibility(txtClassificationRating, dhHeroViewModel.getClassificationRating());
        UiUtils.setTextWithVisibility(txtSynopsis, dhHeroViewModel.getDescription());
        // Made focusable so a D-pad user can reach the synopsis and open it in full.
        txtSynopsis.setFocusable(true);
        txtSynopsis.setOnClickListener(v -> showSynopsis());
        UiUtils.setTextWithVisibility(txtResumeTitle, dhHeroViewModel.getResumeTitle());
        bindWatchButton();
        bindBookmark();
        bindRating();
        listenProfileUpdates();

        boolean hasTrailer = dhHeroViewModel.areTrailersAvailable();
        btnTrailer.setVisibility(hasTrailer ? View.VISIBLE : View.GONE);
        btnTrailer.setOnClickListener(v -> dhHeroViewModel.playTrailer());
        // When the item is not playable the button is GONE, so this request has no effect.
        btnWatch.requestFocus();
    }

    private void bindTitle() {
        Map<String, String> images = dhHeroViewModel.getImages();
        // A brand image stands in for the title text.
        if (images != null && images.get(ImageType.BRAND) != null) {
            imgBrandedTitle.setVisibility(View.VISIBLE);
            // The brand image width comes from a dimension resource, truncated to whole pixels.
            // The title becomes the image's content description for accessibility.
            imgBrandedTitle.loadImage(images, ImageType.fromString(ImageType.BRAND),
                    (int) UiUtils.getDimensionRes(itemView.getContext(), R.dimen.rows2_dh_brand_width));
            imgBrandedTitle.setContentDescription(dhHeroViewModel.getTitle());
            txtTitle.setVisibility(View.GONE);
        } else {
            imgBrandedTitle.setVisibility(View.GONE);
            UiUtils.setTextWithVisibility(txtTitle, dhHeroViewModel.getTitle());
        }
    }

    private void bindWatchButton() {
        // A non-playable item hides both the button and the item progress bar.
        if (!dhHeroViewModel.isPlayable()) {
            btnWatch.setVisibility(View.GONE);
            pbItemProgress.setVisibility(View.GONE);
            return;
        }
        int progress = dhHeroViewModel.getWatchedProgress();
        // A positive progress switches the label to Resume and shows the bar; 0 shows Play and
        // hides the bar.
        watchText.setText(progress > 0 ? R.string.rows2_txt_resume : R.string.rows2_txt_play);
        pbItemProgress.setVisibility(progress > 0 ? View.VISIBLE : View.GONE);
        pbItemProgress.setProgress(progress);
        btnWatch.setVisibility(View.VISIBLE);
        btnWatch.setOnClickListener(v -> dhHeroViewModel.play());
    }

    private void bindBookmark() {
        // Only a signed-in profile has bookmarks.
        if (!dhHeroViewModel.isAuthorized()) {
            btnBookmark.setVisibility(View.GONE);
            return;
        }
        btnBookmark.setVisibility(View.VISIBLE);
        // The selected state mirrors the bookmark, and toggleBookmark reads it back to choose
        // between remove and add. The content description names the action a click will perform.
        btnBookmark.setSelected(dhHeroViewModel.isBookmarked());
        btnBookmark.setContentDescription(getString(btnBookmark.isSelected()
                ? R.string.rows2_txt_remove_bookmark : R.string.rows2_txt_add_bookmark));
        btnBookmark.setOnClickListener(v -> toggleBookmark());
    }

    private void toggleBookmark() {
        // Without the base disposable the request could not be tracked, so the click does nothing.
        if (disposable == null) {
            return;
        }
        // Disabled until the call ends, so repeated clicks cannot start overlapping requests.
        btnBookmark.setEnabled(false);
        // Remove returns a Completable and add returns a Single, hence the two scheduler helpers.
        // Either success reads the bookmark back from the model.
        if (btnBookmark.isSelected()) {
            disposable.add(dhHeroViewModel.removeBookmark()
                    .compose(RxUtils.Completables.setSchedulers())
                    .subscribe(this::bindBookmarkDone, this::onBookmarkError));
        } else {
            disposable.add(dhHeroViewModel.addBookmark()
                    .compose(RxUtils.Singles.setSchedulers())
                    .subscribe(bookmark -> bindBookmarkDone(), this::onBookmarkError));
        }
    }

    private void bindRating() {
        // Only a signed-in profile rates.
        if (!dhHeroViewModel.isAuthorized()) {
            btnRating.setVisibility(View.GONE);
            return;
        }
        // A positive rating marks the button as selected; 0 means not rated.
        int rating = dhHeroViewModel.getRating();
        btnRating.setVisibility(View.VISIBLE);
        // Re-enabled here because rate disables the button and a successful save comes back
        // through this method.
        btnRating.setEnabled(true);
        btnRating.setSelected(rating > 0);
        // The stored rating is shown in stars: a rating of 3.5 × RATING_PER_STAR gives
        // Math.round(3.5) = 4.
        btnRating.setContentDescription(rating > 0
                ? getString(R.string.itemdetail_txt_rated, Math.round(rating / (float) RateDialogFragment.RATING_PER_STAR))
                : getString(R.string.itemdetail_txt_rate));
        btnRating.setOnClickListener(v -> showRateDialog());
    }

    private void showRateDialog() {
        // Skipped when the page fragment is missing or not added, because its fragment manager is
        // needed to show the dialog.
        if (pageFragment == null || !pageFragment.isAdded()) {
            return;
        }
        RateDialogFragment dialog = RateDialogFragment.newInstance(dhHeroViewModel.getTitle(), dhHeroViewModel.getRating());
        // The rating the user picks comes back through rate.
        dialog.setOnRateListener(this::rate);
        dialog.show(pageFragment.getParentFragmentManager(), RATE_TAG);
    }

    private void rate(int rating) {
        if (disposable == null) {
            return;
        }
        btnRating.setEnabled(false);
        // On success bindRating reads the model again and re-enables the button. On failure the
        // button is re-enabled, the error is logged and a toast is shown.
        disposable.add(dhHeroViewModel.rate(rating)
                .compose(RxUtils.Singles.setSchedulers())
                .subscribe(userRating -> bindRating(), throwable -> {
                    AxisLogger.instance().e(TAG, "Rating not saved", throwable);
                    btnRating.setEnabled(true);
                    Toast.makeText(itemView.getContext(), R.string.itemdetail_txt_rate_failed, Toast.LENGTH_LONG).show();
                }));
    }

    /**
     * Bookmarks, ratings and watched progress change in the profile (here, in other rows or in the
     * player); the buttons follow without taking the focus.
     */
    private void listenProfileUpdates() {
        // Without the base disposable nothing would own the subscriptions, so profile changes are
        // not followed.
        if (disposable == null) {
            return;
        }
        // A rebind replaces the previous subscriptions.
        if (profileUpdates != null) {
            profileUpdates.dispose();
        }
        profileUpdates = new CompositeDisposable();
        // The model is given the same composite, so its own subscriptions end together with this
        // listener.
        dhHeroViewModel.bind(profileUpdates);
        profileUpdates.add(dhHeroViewModel.getPopulateProfileAction()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> {
                    bindWatchButton();
                    bindBookmark();
                    bindRating();
                }, throwable -> AxisLogger.instance().e(TAG, "Profile updates failed", throwable)));
        // Also added to the base disposable, so disposing that one ends these subscriptions as
        // well.
        disposable.add(profileUpdates);
    }

    /**
     * Re-enables the button and reads the bookmark state from the model, which updates its
     * selection and description.
     */
    private void bindBookmarkDone() {
        btnBookmark.setEnabled(true);
        bindBookmark();
    }

    /**
     * Only re-enables the button; its selected state and description stay as they were before the
     * click.
     */
    private void onBookmarkError(Throwable throwable) {
        AxisLogger.instance().e(TAG, "Bookmark not changed", throwable);
        btnBookmark.setEnabled(true);
    }

    private void showSynopsis() {
        // The full synopsis dialog needs the page fragment's manager, so it opens only while the
        // fragment is added.
        if (pageFragment != null && pageFragment.isAdded()) {
            ExpandedDescriptionDialog.newInstance(dhHeroViewModel.getTitle(), dhHeroViewModel.getDescription(), null)
                    .show(pageFragment.getParentFragmentManager(), SYNOPSIS_TAG);
        }
    }

    @Override
    public void handleBackToTop() {
        // Returns focus to the watch button only when it is shown; for a non-playable item the
        // focus stays where it is.
        if (btnWatch.getVisibility() == View.VISIBLE) {
            btnWatch.requestFocus();
        }
    }

    @Override
    public void unbind() {
        // Clears the brand image; every other view is reset by the next bind.
        imgBrandedTitle.clear();
    }
}
