package axis.androidtv.sdk.app.template.page

import axis.androidtv.sdk.app.R

import dagger.android.HasAndroidInjector

/**
 * The page a route falls back to when no other page fits its template: the page's rows under its
 * title, and a prompt when it has none.
 */
class DefaultFragment : StaticPageFragment() {

    override fun getEmptyPromptText(): String = getString(R.string.static_page_empty)

    /**
     * The component has no injector of its own for this fragment, so it takes the page members the
     * component gives a StaticPageFragment, from the application's injector as
     * AndroidSupportInjection would reach it.
     */
    override fun inject() {
        val activity = requireActivity()
        val injectorHolder = activity as? HasAndroidInjector ?: activity.application as HasAndroidInjector
        val pageMembers = StaticPageFragment()
        injectorHolder.androidInjector().inject(pageMembers)
        pageViewModelFactory = pageMembers.pageViewModelFactory
        pageModel = pageMembers.pageModel
        pageRowAdapterFactory = pageMembers.pageRowAdapterFactory
        fragmentNavigator = pageMembers.fragmentNavigator
    }
}
