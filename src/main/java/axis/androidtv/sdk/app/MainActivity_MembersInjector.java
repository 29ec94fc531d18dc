/*
 * Four static setters, each assigning one dependency to the MainActivity field named in its
 * annotation. They keep no state and do no checks, so their order does not matter. Each must run
 * before the activity reads its field, because those fields are lateinit and throw when read
 * unset. The private constructor keeps the class from being instantiated.
 */
package axis.androidtv.sdk.app;

import axis.android.sdk.client.multilingual.LanguageHelper;
import axis.androidtv.sdk.app.home.viewmodel.MainActivityViewModel;
import axis.androidtv.sdk.app.template.page.TvPageFactory;
import axis.androidtv.sdk.dr.live.OpenLiveForChannelUseCase;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class MainActivity_MembersInjector {
  private MainActivity_MembersInjector() {
  }

  /**
   * The Provider itself is stored; MainActivity calls get() on it only when building its view
   * model.
   */
  @InjectedFieldSignature("axis.androidtv.sdk.app.MainActivity.viewModelFactory")
  public static void injectViewModelFactory(MainActivity instance,
      Provider<MainActivityViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.MainActivity.openLiveForChannelUseCase")
  public static void injectOpenLiveForChannelUseCase(MainActivity instance,
      OpenLiveForChannelUseCase openLiveForChannelUseCase) {
    instance.openLiveForChannelUseCase = openLiveForChannelUseCase;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.MainActivity.languageHelper")
  public static void injectLanguageHelper(MainActivity instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.MainActivity.pageFactory")
  public static void injectPageFactory(MainActivity instance, TvPageFactory pageFactory) {
    instance.pageFactory = pageFactory;
  }
}
