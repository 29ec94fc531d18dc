/*
 * Fills the sign-in fragment's three injected fields from their providers. injectMembers asks each
 * provider once per call and writes each result straight into the fragment's lateinit field. This
 * has to happen before SignInFragment.onCreate runs, because onCreate reads signInViewModel and
 * oidcViewModel to build their ViewModelProvider factories, and reading an unset lateinit field
 * throws UninitializedPropertyAccessException.
 */
package axis.androidtv.sdk.app.template.page.signin;

import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.oidc.authentication.OIDCViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  /**
   * Backs the fragment's ensightenService field; the Provider is resolved only when injectMembers
   * runs, not when the injector is built.
   */
  private final Provider<AnalyticsService> ensightenServiceProvider;

  private final Provider<SignInViewModel> signInViewModelProvider;

  private final Provider<OIDCViewModel> oidcViewModelProvider;

  public SignInFragment_MembersInjector(Provider<AnalyticsService> ensightenServiceProvider,
      Provider<SignInViewModel> signInViewModelProvider,
      Provider<OIDCViewModel> oidcViewModelProvider) {
    this.ensightenServiceProvider = ensightenServiceProvider;
    this.signInViewModelProvider = signInViewModelProvider;
    this.oidcViewModelProvider = oidcViewModelProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<AnalyticsService> ensightenServiceProvider,
      Provider<SignInViewModel> signInViewModelProvider,
      Provider<OIDCViewModel> oidcViewModelProvider) {
    return new SignInFragment_MembersInjector(ensightenServiceProvider, signInViewModelProvider, oidcViewModelProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    injectEnsightenService(instance, ensightenServiceProvider.get());
    // The view model set here is only the seed: SignInFragment.onCreate replaces this field, and
    // oidcViewModel too, with the instance its ViewModelStore keeps.
    injectSignInViewModel(instance, signInViewModelProvider.get());
    injectOidcViewModel(instance, oidcViewModelProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance. Direct assignment from Java
   * works because a Kotlin lateinit property exposes its field with the setter's visibility.
   */
  public static void injectEnsightenService(SignInFragment instance,
      AnalyticsService ensightenService) {
    instance.ensightenService = ensightenService;
  }

  public static void injectSignInViewModel(SignInFragment instance,
      SignInViewModel signInViewModel) {
    instance.signInViewModel = signInViewModel;
  }

  public static void injectOidcViewModel(SignInFragment instance, OIDCViewModel oidcViewModel) {
    instance.oidcViewModel = oidcViewModel;
  }
}
