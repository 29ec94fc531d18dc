package axis.androidtv.sdk.app.template.page.itemdetail;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.page.PageFragment;
import axis.android.sdk.client.ui.page.PageViewModel;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.databinding.FragmentItemDetailBinding;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.widget.ItemDetailRecyclerView;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Detail page of a movie, show, season, episode or program: the item's wallpaper over its rows
 * (the detail hero with play / resume, bookmark, rating, trailer and "read more", the seasons and
 * episodes, related items, a "back to top" row). BACK from below the hero first returns to the top
 * of the page, from the hero it leaves the page.
 */
public class ItemDetailFragment extends PageFragment {

    private static final String ERROR_DIALOG_TAG = "item_detail_error";

    @BindView(R.id.pb_page_load)
    ProgressBar progressBar;
    @BindView(R.id.rv_detail_list)
    ItemDetailRecyclerView detailList;
    @BindView(R.id.iv_hero_detail)
    ImageContainer imgContainer;

    /**
     * The page's view model is built only when the fragment first asks for it.
     */
    @Inject
    Provider<ItemDetailPageVm> viewModelFactory;

    private FragmentItemDetailBinding binding;
    private Unbinder unbinder;
    private boolean isResumedAfterPause = false;

    private final ViewTreeObserver.OnGlobalFocusChangeListener focusChangeListener =
            (oldFocus, newFocus) -> onFocusChanged(newFocus);

    /**
     * Enabled while the focus is below the hero row.
     */
    private final OnBackPressedCallback backToTopCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            scrollToTop();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_item_detail;
    }

    @NonNull
    @Override
    public PageViewModel providePageViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) viewModelFactory.get();
            }
        }).get(ItemDetailPageVm.class);
    }

    /**
     * The loaded item's helper, which the episodes rows ask for the page's default focus; null
     * until the page has loaded.
     */
    @Nullable
    public ItemDetailPageHelper getPageHelper() {
        return ((ItemDetailPageVm) pageViewModel).getPageHelper();
    }

    @Override
    protected void setupLayout() {
        binding = FragmentItemDetailBinding.bind(rootView);
        unbinder = ButterKnife.bind(this, rootView);
        // Layout managers set in XML are not applied.
        detailList.setLayoutManager(new LinearLayoutManager(requireContext()));
        detailList.setNestedScrollingEnabled(false);
        imgContainer.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backToTopCallback);
        view.getViewTreeObserver().addOnGlobalFocusChangeListener(focusChangeListener);
        // Rows come after the page; once they are laid out, the focus goes where no row has put it.
        pageViewModel.getPageRowsLiveData().observe(getViewLifecycleOwner(), rows -> detailList.post(this::requestDefaultFocus));
    }

    @Override
    public void onDestroyView() {
        if (getView() != null) {
            getView().getViewTreeObserver().removeOnGlobalFocusChangeListener(focusChangeListener);
        }
        super.onDestroyView();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return detailList;
    }

    @Override
    protected ProgressBar getPageProgressBar() {
        return progressBar;
    }

    @Override
    protected void bindPage() {
        super.bindPage();
        if (detailList.getAdapter() != pageEntryAdapter) {
            detailList.setAdapter(pageEntryAdapter);
        }
        populateHeroImage();
    }

    private void populateHeroImage() {
        ItemDetailPageHelper pageHelper = getPageHelper();
        if (pageHelper != null && pageHelper.isHeroImageAvailable()) {
            imgContainer.setVisibility(View.VISIBLE);
            imgContainer.loadImage(pageHelper.getHeroImages(), pageHelper.getHeroImageType(),
                    UiUtils.getScreenWidth(requireContext()));
            imgContainer.setContentDescription(pageViewModel.getPage() != null ? pageViewModel.getPage().getTitle() : null);
        } else {
            imgContainer.clear();
            imgContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A page that could not be loaded shows nothing to act on: the dialog says so, and OK leaves
     * the page. Errors of the network itself are already shown by the activity.
     */
    @Override
    protected void populateError(@Nullable String error) {
        super.populateError(error);
        boolean isPageShown = isPageEntryAdapterInitialized() && pageEntryAdapter.getItemCount() > 0;
        if (!isPageShown && isAdded() && !getParentFragmentManager().isStateSaved()
                && getParentFragmentManager().findFragmentByTag(ERROR_DIALOG_TAG) == null) {
            DialogFactory.createServerNotReachableDialog(requireContext(), buttonAction -> onBackNavigation())
                    .show(getParentFragmentManager(), ERROR_DIALOG_TAG);
        }
    }

    @Override
    public void onMainAction(@NonNull String action) {
        if (BACK_TO_TOP.equals(action)) {
            scrollToTop();
        }
    }

    /**
     * Shows the page from its top again and gives the hero its focus back.
     */
    private void scrollToTop() {
        binding.nsvContainer.smoothScrollTo(0, 0);
        RecyclerView.ViewHolder hero = detailList.findViewHolderForAdapterPosition(0);
        if (hero instanceof BasePageEntryViewHolder) {
            ((BasePageEntryViewHolder) hero).handleBackToTop();
        }
        if (hero != null && !hero.itemView.hasFocus()) {
            hero.itemView.requestFocus();
        }
    }

    /**
     * Unless a row took the focus already, the hero gets it (its watch button), else the first
     * focusable row.
     */
    private void requestDefaultFocus() {
        if (detailList == null || !isResumed() || detailList.getFocusedChild() != null || detailList.getChildCount() == 0) {
            return;
        }
        RecyclerView.ViewHolder hero = detailList.findViewHolderForAdapterPosition(0);
        if (hero instanceof BasePageEntryViewHolder) {
            ((BasePageEntryViewHolder) hero).handleBackToTop();
        }
        if (detailList.getFocusedChild() == null) {
            detailList.requestFocus();
        }
    }

    private void onFocusChanged(View newFocus) {
        if (detailList == null || binding == null || newFocus == null) {
            return;
        }
        RecyclerView.ViewHolder holder = detailList.findContainingViewHolder(newFocus);
        if (holder == null) {
            return;
        }
        boolean isHeroFocused = holder.getBindingAdapterPosition() == 0;
        backToTopCallback.setEnabled(!isHeroFocused);
        // Inside the page's scroll view the row list itself does not scroll: the hero row brings
        // back the whole top of the page, wallpaper included; any other row comes to the top of
        // the screen, as far as its focused view stays on it.
        if (isHeroFocused) {
            binding.nsvContainer.smoothScrollTo(0, 0);
        } else {
            NestedScrollView scrollView = binding.nsvContainer;
            Rect row = new Rect(0, 0, holder.itemView.getWidth(), holder.itemView.getHeight());
            scrollView.offsetDescendantRectToMyCoords(holder.itemView, row);
            Rect focused = new Rect(0, 0, newFocus.getWidth(), newFocus.getHeight());
            scrollView.offsetDescendantRectToMyCoords(newFocus, focused);
            int margin = getResources().getDimensionPixelSize(R.dimen.itemdetail_row_margin_top);
            int scrollY = Math.max(row.top - margin, focused.bottom + margin - scrollView.getHeight());
            scrollView.smoothScrollTo(0, Math.max(0, Math.min(scrollY, focused.top - margin)));
        }
    }

    @Override
    protected void trackPageNavigation() {
        // Loading the page tracks it (PageViewModel.onPostPageLoad); coming back to the loaded page,
        // e.g. from the player, tracks it again.
        if (isResumedAfterPause && pageViewModel.getPage() != null) {
            isResumedAfterPause = false;
            pageViewModel.trackNonNavBarFeaturedPage();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumedAfterPause = true;
    }

    @Override
    public void onDestroy() {
        if (detailList != null) {
            detailList.setAdapter(null);
        }
        if (imgContainer != null) {
            imgContainer.clear();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        binding = null;
        super.onDestroy();
    }
}
