/*
 * Base class for the app's page screens, built on DrAnalyticsPageFragment. onCreate gets the
 * subclass's PageViewModel and feeds it the fragment arguments, and onCreateView builds the root
 * view once and keeps it for reuse. onViewCreated then loads the page, repopulates it from the
 * copy still held, or reloads after a state restore. The populate hooks show the progress bar
 * before a page is filled, hide it afterwards, and can append a bottom entry. A listener on the
 * transition animation also loads a dynamic page that is not held yet once the animation ends.
 */
package axis.androidtv.sdk.app.template.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.AccessibilityUtils;
import axis.android.sdk.common.util.FragmentManagerExtensions;
import axis.android.sdk.dr.shared.ui.fragment.DrAnalyticsPageFragment;
import axis.android.sdk.service.model.NavEntry;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.scroll.ScrollUtils;
import axis.androidtv.sdk.app.utils.CommonUtils;

import butterknife.Unbinder;

public abstract class PageFragment extends DrAnalyticsPageFragment {
    protected NavEntry navEntry;
    protected PageViewModel pageViewModel;
    /**
     * Read from the is_featured argument in onCreate; featured pages do not register an options
     * menu.
     */
    protected boolean isFeatured = false;
    /**
     * Set when the view is destroyed and cleared on the next animation request, so a fragment
     * re-entering with a rebuilt view skips its enter animation.
     */
    protected boolean isViewDestroyed = false;
    protected Activity activity;
    protected Unbinder unbinder;
    protected View rootView;
    public static final String SHOW_GLOBAL_HEADER = "show_global_header";
    public static final String HIDE_GLOBAL_HEADER = "hide_global_header";
    public static final String SCROLL_TO_TOP = "scroll_to_top";
    public static final String BACK_TO_TOP = "back_to_top";
    /**
     * When true, onPopulate appends a PAGE_BOTTOM entry to the page, at most once per page.
     */
    protected boolean isAddBottomFragment = false;
    public static final String PAGE_BOTTOM = "Detail Page Bottom";

    public abstract ProgressBar getPageProgressBar();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = getActivity();
        addToLifeCycle();

        pageViewModel = providePageViewModel();
        // The view model is set up from the arguments before anything else reads them; PageFactory
        // puts the route, featured flag, title and nav entry there.
        pageViewModel.extractArguments(getArguments());

        isFeatured = getArguments() != null && getArguments().getBoolean("is_featured", false);

        if (!isFeatured) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    protected void addToLifeCycle() {
    }

    @Override
    protected void onPrePopulate() {
        super.onPrePopulate();
        // The progress bar is optional for subclasses, so both populate hooks check it for null.
        if (getPageProgressBar() != null) {
            getPageProgressBar().setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPopulate(Page page) {
        super.onPopulate(page);
        if (isAddBottomFragment) {
            PageEntry pageEntry = new PageEntry();
            pageEntry.setTemplate(PAGE_BOTTOM);
            // Adds the bottom entry only when the last entry is not one already, so repeated
            // populates of the same Page do not stack copies. The last entry is read without a
            // size check, so the page needs at least one entry.
            if (!page.getEntries().get(page.getEntries().size() - 1).getTemplate().equals(PAGE_BOTTOM)) {
                page.getEntries().add(pageEntry);
            }
        }
    }

    @Override
    protected void onPostPopulate(boolean isPageContainsItems) {
        super.onPostPopulate(isPageContainsItems);
        if (getPageProgressBar() != null) {
            getPageProgressBar().setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Resets the view model to PRE_POPULATE before the base teardown runs.
        pageViewModel.setState(PageViewModel.State.PRE_POPULATE);
        super.onDestroy();

        // Cleared after super.onDestroy so the fragment holds no Activity reference once
        // destroyed.
        this.activity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view outlives onDestroyView, so on a return from the back stack the same view
        // is handed back and setupLayout does not run a second time.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            setupLayout();
        }
        return rootView;
    }

    @Override
    protected void unbind() {
        // Only subclasses that bind views set unbinder, so it may be null here.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.unbind();
    }

    public void onMainAction(String source) {
        // To be overridden by fragments who want to know when main button action is pressed in page activity.
    }

    protected abstract PageViewModel providePageViewModel();

    protected abstract void setupLayout();

    /**
     * Acts only when the menu button holds focus, sending a D-pad down press; requireActivity
     * throws if the fragment is not attached.
     */
    protected void simulateDpadDownEvent() {
        View focusedView = requireActivity().getCurrentFocus();
        if (focusedView != null && focusedView.getId() == R.id.ic_menu_btn) {
            ScrollUtils.performKeyEvent(KeyEvent.KEYCODE_DPAD_DOWN, false);
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        boolean isTransitionAnimation;

        // An enter after the view was destroyed means the fragment is returning with a rebuilt
        // view and gets no_animation. Example: enter true after onDestroyView gives no_animation,
        // while a first entry or any exit keeps the normal animation.
        if (enter && isViewDestroyed) {
            isTransitionAnimation = false;
        } else {
            isTransitionAnimation = true;
        }
        // Cleared on every animation request, so only the first request after a view rebuild skips
        // the animation.
        isViewDestroyed = false;

        Animation animation = super.onCreateAnimation(transit, enter, nextAnim);

        // If the base class returns no animation but a resource id was given, it is loaded here so
        // the listener below can still be attached.
        if (animation == null && nextAnim != 0) {
            animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        }

        if (animation != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Loads only when no page is held yet and the page is dynamic.
                    if (getPage() == null && isDynamicPage()) {
                        loadPage();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        // The no_animation replacement carries no listener, so in that case the load at animation
        // end does not run.
        return isTransitionAnimation ? animation : AnimationUtils.loadAnimation(activity, R.anim.no_animation);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh start with no page loads a dynamic page, a restore with a page still held
        // repopulates it without a reload, and a restore with no page reloads whether dynamic or
        // not. A fresh start that already holds a page, or holds none and is not dynamic, does
        // nothing here.
        if (savedInstanceState == null && getPage() == null && isDynamicPage()) {
            loadPage();
        } else if (savedInstanceState != null && getPage() != null) {
            onPopulate(getPage());
        } else if (savedInstanceState != null) {
            loadPage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // With TalkBack on, the activity's fragment manager is set up for accessibility each time
        // the page resumes.
        if (AccessibilityUtils.isTalkBackOn(getActivity())) {
            FragmentManagerExtensions.setupForAccessibility(getActivity().getSupportFragmentManager());
        }
    }

    protected void populateError(String errorMessage) {
        // Only hides the progress bar and logs the message; nothing is shown to the user here.
        UiUtils.setViewVisibility(getPageProgressBar(), View.GONE);
        AxisLogger.instance().e(errorMessage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewDestroyed = true;
    }

    private void loadPage() {
        // Every load from this class uses the fixed name primary.
        super.loadPage("primary");
    }

    public NavEntry getNavEntry() {
        return navEntry;
    }

    public String getPagePath() {
        // Null when no route has been set.
        return pageRoute == null ? null : pageRoute.getPath();
    }

    protected void simulateDpadEvent(int keyCode) {
        View focusedView = getActivity() == null ? null : getActivity().getCurrentFocus();
        if (focusedView != null && focusedView.getId() == R.id.ic_menu_btn) {
            CommonUtils.simulateAction(keyCode, false);
        }
    }

    @Override
    protected boolean isFeatured() {
        return isFeatured;
    }
}
