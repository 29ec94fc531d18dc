package axis.androidtv.sdk.app.ui

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.content.ContextCompat

import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.navigation.api.NavBarPageRoute
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.navigation.api.StackAction
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.MenuLayoutBinding
import axis.androidtv.sdk.app.databinding.NavigationBarBinding
import axis.androidtv.sdk.app.home.viewmodel.AppTvViewModel
import axis.androidtv.sdk.app.utils.DialogUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

/**
 * The app's menu: the featured pages of the config's navigation in the navigation bar, the selected
 * one marked; moving the focus to another page, or ENTER on it, changes to that page, and ENTER on
 * the selected one moves the focus into the page. Beside them the profile (its name and colour;
 * ENTER opens the profile switch when the account has several profiles) or, signed out, sign-in,
 * and the language (ENTER chooses another of the config's languages). The selected featured page
 * is tracked as a navigation once it has loaded.
 */
class MenuFragment : BaseFragment() {

    @Inject
    lateinit var apptvViewModel: AppTvViewModel

    private var binding: MenuLayoutBinding? = null
    private var navigationBar: NavigationBarBinding? = null
    private var languageView: TextView? = null
    private var featuredPageRoutes: List<NavBarPageRoute> = emptyList()
    private val featuredPageViews = mutableListOf<TextView>()
    private val viewDisposables = CompositeDisposable()

    /**
     * Moving the focus to a featured page changes to it, except when the focus comes from outside
     * the menu: then it goes to the selected page (also when it came to the language), so coming up
     * from a page changes nothing.
     */
    private val focusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus ->
        val position = featuredPageViews.indexOf(newFocus)
        if (position != NO_POSITION && position != selectedPosition || newFocus === languageView) {
            val selectedView = featuredPageViews.getOrNull(selectedPosition)
            if (selectedView != null && !isInMenu(oldFocus)) {
                selectedView.requestFocus()
            } else if (position != NO_POSITION) {
                changeFeaturedPage(position)
            }
        }
    }

    /**
     * The position of the selected featured page, NO_POSITION before one is selected.
     */
    var selectedPosition = NO_POSITION
        private set

    override fun getLayoutId(): Int = R.layout.menu_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = MenuLayoutBinding.bind(view)
        this.binding = binding
        // The menu has no sub-pages to open or close: the navigation bar holds it all.
        binding.closeMenu.visibility = View.GONE
        binding.leftLayout.visibility = View.GONE
        binding.subcategoryLayoutScrollview.visibility = View.GONE
        binding.subcategoryRootLayout.visibility = View.GONE
        navigationBar = NavigationBarBinding.inflate(layoutInflater, binding.categoryLayout, true).apply {
            // The featured pages of the navigation stand for the menu, search and settings buttons.
            icMenuBtn.visibility = View.GONE
            icNotificationsBtn.visibility = View.GONE
            icSearchBtn.visibility = View.GONE
            icSettingsBtn.visibility = View.GONE
            icProfileBtn.isFocusable = true
            icProfileBtn.setOnClickListener { switchProfile() }
            icSignBtn.setText(R.string.menu_sign_in)
            icSignBtn.isFocusable = true
            icSignBtn.setBackgroundResource(R.drawable.rows2_focus_frame)
            icSignBtn.setOnClickListener { apptvViewModel.pageNavigator.changePage(Screen.forPageKey(PageKey.SIGN_IN)) }
        }
        // The language ends the navigation bar's row, after the featured pages.
        languageView = TextView(requireContext()).also {
            val padding = resources.getDimensionPixelSize(R.dimen.menu_item_padding)
            it.setPadding(padding, padding, padding, padding)
            it.isFocusable = true
            it.setBackgroundResource(R.drawable.rows2_focus_frame)
            it.setOnClickListener { showLanguageSelector() }
        }
        view.viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)

        refresh()
        observeUpdates()
        if (apptvViewModel.pageRoute == null) {
            // Nothing is shown yet: the menu opens the first featured page.
            changeFeaturedPage(0)
        }
    }

    private fun observeUpdates() {
        apptvViewModel.pageUpdates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { AxisLogger.instance().e(it.message) }, onNext = { onPageUpdate(it.first) })
            .addTo(viewDisposables)
        // Choosing a profile is a profile update, not an account one.
        Observable.merge<Any>(apptvViewModel.accountUpdates,
                apptvViewModel.contentActions.profileActions.profileModel.updateAction
                    .filter { it == ProfileModel.Action.CURRENT_PROFILE_UPDATED })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { AxisLogger.instance().e(it.message) }, onNext = { populateProfile() })
            .addTo(viewDisposables)
        RxEventBus.getInstance().trackFeaturedPageEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { AxisLogger.instance().e(it.message) }, onNext = { trackSelectedFeaturedPage() })
            .addTo(viewDisposables)
    }

    /**
     * Builds the menu again from the config's navigation, the profile and the language, keeping
     * the selected page. Before the config has loaded there is nothing to show.
     */
    fun refresh() {
        if (!apptvViewModel.isAppConfigLoaded) {
            return
        }
        populateFeaturedPages()
        populateProfile()
        populateLanguage()
    }

    private fun populateFeaturedPages() {
        val tabLayout = navigationBar?.tabLayout ?: return
        val selectedPath = featuredPageRoutes.getOrNull(selectedPosition)?.pageRoute?.path ?: apptvViewModel.pagePath
        featuredPageRoutes = apptvViewModel.featuredPageRoutes
        tabLayout.removeAllViews()
        featuredPageViews.clear()
        featuredPageRoutes.forEachIndexed { position, navBarPageRoute ->
            val pageView = createFeaturedPageView(position, navBarPageRoute)
            featuredPageViews.add(pageView)
            tabLayout.addView(pageView)
        }
        languageView?.let { tabLayout.addView(it) }
        selectedPosition = NO_POSITION
        selectedPath?.let { markSelectedPath(it) }
    }

    private fun createFeaturedPageView(position: Int, navBarPageRoute: NavBarPageRoute): TextView {
        val padding = resources.getDimensionPixelSize(R.dimen.menu_item_padding)
        return TextView(requireContext()).apply {
            text = navBarPageRoute.navEntry.label ?: navBarPageRoute.pageRoute.convertTitle()
            isFocusable = true
            setPadding(padding, padding, padding, padding)
            setBackgroundResource(R.drawable.rows2_focus_frame)
            setOnClickListener {
                if (position == selectedPosition) moveFocusToPage() else changeFeaturedPage(position)
            }
        }
    }

    private fun populateProfile() {
        val navigationBar = navigationBar ?: return
        val profile = apptvViewModel.contentActions.profileActions.profileModel.profile
        val showProfile = apptvViewModel.isAuthorizedNotAnonymous && profile != null
        navigationBar.icProfileBtnContainer.visibility = if (showProfile) View.VISIBLE else View.GONE
        navigationBar.icProfileBtn.visibility = if (showProfile) View.VISIBLE else View.GONE
        navigationBar.txtProfileName.visibility = if (showProfile) View.VISIBLE else View.GONE
        navigationBar.signInParent.visibility = if (showProfile) View.GONE else View.VISIBLE
        navigationBar.icSignBtn.visibility = if (showProfile) View.GONE else View.VISIBLE
        if (showProfile) {
            val name = apptvViewModel.profileName
            navigationBar.txtProfileName.text = name
            navigationBar.icProfileBtn.text = name.take(1).uppercase()
            navigationBar.icProfileBtn.background = createProfileBackground(apptvViewModel.profileColor)
            // Only an account with several profiles has a profile to switch to.
            navigationBar.icProfileBtn.isFocusable = apptvViewModel.isSwitchProfileAvailable
        }
    }

    private fun createProfileBackground(color: String?): GradientDrawable {
        val size = resources.getDimensionPixelSize(R.dimen.menu_profile_size)
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setSize(size, size)
            setColor(parseColor(color))
            setStroke(resources.getDimensionPixelSize(R.dimen.menu_item_padding) / 4,
                ContextCompat.getColorStateList(requireContext(), R.color.rows2_focus_color))
        }
    }

    private fun parseColor(color: String?): Int =
        try {
            Color.parseColor(if (color?.startsWith("#") == true) color else "#$color")
        } catch (exception: IllegalArgumentException) {
            ContextCompat.getColor(requireContext(), R.color.rows2_normal_fill)
        }

    private fun populateLanguage() {
        val languageName = apptvViewModel.currentLanguageName
        languageView?.text = languageName?.let { getString(R.string.menu_language, it) }
        languageView?.visibility = if (languageName == null) View.GONE else View.VISIBLE
    }

    /**
     * The config's languages in a menu; the one chosen reloads the app in it.
     */
    private fun showLanguageSelector() {
        val selector = apptvViewModel.createLanguageSelector() ?: return
        DialogUtils.showContextMenu(getString(R.string.menu_language_title), selector.languages) { name ->
            selector.selectedAction.call(selector.languages.indexOf(name))
        }
    }

    private fun switchProfile() {
        if (apptvViewModel.isSwitchProfileAvailable) {
            apptvViewModel.addSwitchProfileToSiteMap()
            apptvViewModel.pageNavigator.changePage(Screen.forPageKey(PageKey.SWITCH_PROFILES))
        }
    }

    /**
     * Changes to the featured page at the position and marks it; the page is tracked when it is
     * already loaded, else once it has loaded.
     */
    private fun changeFeaturedPage(position: Int) {
        val path = featuredPageRoutes.getOrNull(position)?.pageRoute?.path ?: return
        apptvViewModel.setFeaturedPageRouteForPosition(position)
        markSelected(position)
        apptvViewModel.changePage(path, true)
        trackSelectedFeaturedPage()
    }

    /**
     * A root page pushed from elsewhere (the back stack, a link) marks its featured page.
     */
    private fun onPageUpdate(action: StackAction) {
        if (action == StackAction.ROOT_PUSHED || action == StackAction.POPPED) {
            apptvViewModel.pageRoute?.takeIf { it.isRoot }?.path?.let { markSelectedPath(it) }
        }
    }

    private fun markSelectedPath(path: String) {
        val position = featuredPageRoutes.indexOfFirst { it.pageRoute.path == path }
        if (position != NO_POSITION) {
            markSelected(position)
        }
    }

    private fun markSelected(position: Int) {
        selectedPosition = position
        val context = context ?: return
        featuredPageViews.forEachIndexed { index, pageView ->
            val isSelected = index == position
            pageView.isSelected = isSelected
            pageView.isActivated = isSelected
            pageView.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            pageView.setTextColor(ContextCompat.getColor(context, if (isSelected) R.color.rows2_selected_color else R.color.white))
        }
    }

    /**
     * Tracks the selected featured page as a navigation when it is loaded and was not the last one
     * tracked.
     */
    private fun trackSelectedFeaturedPage() {
        val pageRoute = featuredPageRoutes.getOrNull(selectedPosition)?.pageRoute ?: return
        val path = pageRoute.path ?: return
        val page = apptvViewModel.pageModel.getPage(path) ?: return
        if (apptvViewModel.shouldTrackNavPage(page, pageRoute)) {
            apptvViewModel.trackFeaturedNavPage(page, pageRoute)
        }
    }

    /**
     * Gives the focus to the selected featured page; false when there is none.
     */
    fun requestMenuFocus(): Boolean = featuredPageViews.getOrNull(selectedPosition)?.requestFocus() ?: false

    /**
     * Moves the focus from the menu into the page below it.
     */
    fun moveFocusToPage() {
        val focused = view?.findFocus() ?: featuredPageViews.getOrNull(selectedPosition) ?: return
        focused.focusSearch(View.FOCUS_DOWN)?.takeIf { !isInMenu(it) }?.requestFocus()
    }

    /**
     * BACK while the menu has the focus goes to the first featured page; true when it did so, false
     * when the activity should handle BACK itself.
     */
    fun onBackPressed(): Boolean {
        if (view?.hasFocus() != true || selectedPosition <= 0) {
            return false
        }
        changeFeaturedPage(0)
        featuredPageViews.getOrNull(0)?.requestFocus()
        return true
    }

    private fun isInMenu(view: View?): Boolean {
        val root = this.view ?: return false
        var current: View? = view
        while (current != null) {
            if (current === root) {
                return true
            }
            current = current.parent as? ViewGroup
        }
        return false
    }

    override fun onDestroyView() {
        view?.viewTreeObserver?.removeOnGlobalFocusChangeListener(focusChangeListener)
        viewDisposables.clear()
        featuredPageViews.clear()
        navigationBar = null
        languageView = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "MenuFragment"
        const val NO_POSITION = -1

        @JvmStatic
        fun newInstance() = MenuFragment()
    }
}
