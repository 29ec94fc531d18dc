/*
 * Supplies a SinglePageFactory's two injected fields, content actions and the account content
 * helper, from Dagger providers. create wraps the providers, and injectMembers resolves each one
 * and hands the value to a static setter. The setters can also be called on their own to assign a
 * value directly.
 */
package axis.androidtv.sdk.app.template.page.singlepage;

import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.content.ContentActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SinglePageFactory_MembersInjector implements MembersInjector<SinglePageFactory> {
  /**
   * Held unresolved; get is called at each injectMembers call, so the binding for this provider
   * decides whether the factory receives a shared or a fresh object.
   */
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<AccountContentHelper> accountContentHelperProvider;

  public SinglePageFactory_MembersInjector(Provider<ContentActions> contentActionsProvider,
      Provider<AccountContentHelper> accountContentHelperProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.accountContentHelperProvider = accountContentHelperProvider;
  }

  public static MembersInjector<SinglePageFactory> create(
      Provider<ContentActions> contentActionsProvider,
      Provider<AccountContentHelper> accountContentHelperProvider) {
    return new SinglePageFactory_MembersInjector(contentActionsProvider, accountContentHelperProvider);
  }

  @Override
  public void injectMembers(SinglePageFactory instance) {
    injectContentActions(instance, contentActionsProvider.get());
    injectAccountContentHelper(instance, accountContentHelperProvider.get());
  }

  public static void injectContentActions(SinglePageFactory instance,
      ContentActions contentActions) {
    instance.contentActions = contentActions;
  }

  public static void injectAccountContentHelper(SinglePageFactory instance,
      AccountContentHelper accountContentHelper) {
    instance.accountContentHelper = accountContentHelper;
  }
}
