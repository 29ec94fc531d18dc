/*
 * Lists every fragment and dialog fragment that gets its own Dagger injector. For each abstract
 * method, Dagger derives a module named after this class plus the method name. That module
 * declares a subcomponent for the returned type and binds its factory into a map keyed by that
 * type. When a fragment is injected, dagger-android picks the entry for its exact runtime class.
 * The subcomponents are children of the component that installs this module, so they see its
 * bindings.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.base.BaseFragment;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.page.LiveLandingFragment;
import axis.androidtv.sdk.app.template.page.StaticPageFragment;
import axis.androidtv.sdk.app.template.page.account.ui.DeleteProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ManageProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileAgeFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileAliasFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ProfileAgeConfirmationFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ProfileFragment;
import axis.androidtv.sdk.app.template.page.bookmarks.ui.BookmarksFragment;
import axis.androidtv.sdk.app.template.page.epg.EpgFragment;
import axis.androidtv.sdk.app.template.page.epg.overlay.ItemDetailOverlayDialogFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.page.launcher.AppsPageFragment;
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment;
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;
import axis.androidtv.sdk.app.template.page.search.SearchFragment;
import axis.androidtv.sdk.app.template.page.signin.SignInFragment;
import axis.androidtv.sdk.app.template.page.singlepage.SinglePageFragment;
import axis.androidtv.sdk.app.template.page.sports.SportsDetailFragment;
import axis.androidtv.sdk.app.template.page.watchlist.ui.WatchListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.di.ItemDetailModule;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D1ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D2ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D3ListFragment;
import axis.androidtv.sdk.app.ui.ExpandedDescriptionDialog;
import axis.androidtv.sdk.app.ui.MenuFragment;
import axis.androidtv.sdk.dr.template.page.ModernHomeFragment;
import axis.androidtv.sdk.dr.ui.SplashFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The fragments and dialogs that dagger-android injects.
 */
@Module
public abstract class FragmentBindingsModule {

  /**
   * Removing a method here removes that fragment's map entry, and injecting the fragment then
   * throws IllegalArgumentException from dagger-android's dispatching injector.
   */
  @ContributesAndroidInjector
  abstract LiveLandingFragment liveLandingFragment();

  @ContributesAndroidInjector
  abstract ItemDetailOverlayDialogFragment itemDetailOverlayDialogFragment();

  @ContributesAndroidInjector
  abstract AppsPageFragment appsPageFragment();

  /**
   * Matching is by exact class, so this entry injects only objects whose runtime class is
   * BaseFragment itself; each subclass listed here has its own entry.
   */
  @ContributesAndroidInjector
  abstract BaseFragment baseFragment();

  @ContributesAndroidInjector
  abstract BookmarksFragment bookmarksFragment();

  @ContributesAndroidInjector
  abstract CategoryFragment categoryFragment();

  @ContributesAndroidInjector
  abstract ChannelDetailFragment channelDetailFragment();

  /**
   * The method name only names the derived module,
   * FragmentBindingsModule_CompetitionDetailFragment; the key and the subcomponent follow the
   * return type, SportsDetailFragment.
   */
  @ContributesAndroidInjector
  abstract SportsDetailFragment competitionDetailFragment();

  /**
   * ItemDetailModule is installed only in this fragment's subcomponent, so its bindings reach
   * DeleteProfileFragment and nothing outside that subcomponent.
   */
  @ContributesAndroidInjector(modules = ItemDetailModule.class)
  abstract DeleteProfileFragment deleteProfileFragment();

  @ContributesAndroidInjector
  abstract EpgFragment epgFragment();

  @ContributesAndroidInjector
  abstract ExpandedDescriptionDialog expandedDescriptionDialog();

  @ContributesAndroidInjector
  abstract ItemDetailFragment itemDetailFragment();

  /**
   * D1ListFragment, D2ListFragment and D3ListFragment each install ItemDetailModule in a separate
   * subcomponent. A new subcomponent is created per injection, so nothing built there is shared
   * between them.
   */
  @ContributesAndroidInjector(modules = ItemDetailModule.class)
  abstract D1ListFragment d1ListFragment();

  @ContributesAndroidInjector(modules = ItemDetailModule.class)
  abstract D2ListFragment d2ListFragment();

  @ContributesAndroidInjector(modules = ItemDetailModule.class)
  abstract D3ListFragment d3ListFragment();

  @ContributesAndroidInjector
  abstract ListDetailFragment listDetailFragment();

  @ContributesAndroidInjector
  abstract ManageProfileFragment manageProfileFragment();

  @ContributesAndroidInjector
  abstract MenuFragment menuFragment();

  /**
   * ModernHomeFragment and SplashFragment come from the axis.androidtv.sdk.dr packages but share
   * this map with the app's own fragments.
   */
  @ContributesAndroidInjector
  abstract ModernHomeFragment modernHomeFragment();

  @ContributesAndroidInjector
  abstract ModifyProfileAgeFragment modifyProfileAgeFragment();

  @ContributesAndroidInjector
  abstract ModifyProfileAliasFragment modifyProfileAliasFragment();

  /**
   * Again the key is the return type, ModifyProfileFragment; the method name
   * modifyProfileNameFragment only names the derived module.
   */
  @ContributesAndroidInjector
  abstract ModifyProfileFragment modifyProfileNameFragment();

  @ContributesAndroidInjector
  abstract OfflineFragment offlineFragment();

  @ContributesAndroidInjector
  abstract PinFragment pinFragment();

  @ContributesAndroidInjector
  abstract ProfileAgeConfirmationFragment profileAgeConfirmationFragment();

  @ContributesAndroidInjector
  abstract ProfileFragment profileFragment();

  @ContributesAndroidInjector
  abstract SearchFragment searchFragment();

  @ContributesAndroidInjector
  abstract SignInFragment signInFragment();

  @ContributesAndroidInjector
  abstract SinglePageFragment singlePageFragment();

  @ContributesAndroidInjector
  abstract SplashFragment splashFragment();

  @ContributesAndroidInjector
  abstract StaticPageFragment staticPageFragment();

  @ContributesAndroidInjector
  abstract WatchListFragment watchListFragment();
}
