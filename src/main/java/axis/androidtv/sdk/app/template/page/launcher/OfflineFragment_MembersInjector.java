/*
 * Sets the one injected field of OfflineFragment, the static page view model factory that its
 * providePageViewModel hands to ViewModelProvider; the private constructor leaves only the static
 * method in use.
 */
package axis.androidtv.sdk.app.template.page.launcher;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;

public final class OfflineFragment_MembersInjector {
  private OfflineFragment_MembersInjector() {
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.launcher.OfflineFragment.staticViewModelFactory")
  @Named("StaticPageViewModel")
  public static void injectStaticViewModelFactory(OfflineFragment instance,
      ViewModelProvider.Factory staticViewModelFactory) {
    instance.staticViewModelFactory = staticViewModelFactory;
  }
}
