/*
 * Dagger module that supplies the account screens' view models. Each provider method builds a new
 * object every time Dagger calls it. AccountViewModel takes the content actions,
 * ManagePinViewModel takes a PIN helper and EditOrDeleteViewModel takes no dependencies.
 */
package axis.androidtv.sdk.app.template.page.account.di;

import axis.android.sdk.client.account.PinHelper;
import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.page.account.viewmodel.EditOrDeleteViewModel;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManagePinViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountModule {
    @Provides
    AccountViewModel provideAccountModule(ContentActions contentActions) {
        return new AccountViewModel(contentActions);
    }

    @Provides
    EditOrDeleteViewModel provideEditOrDeleteModule() {
        return new EditOrDeleteViewModel();
    }

    @Provides
    ManagePinViewModel provideManagePinViewModel(PinHelper pinHelper) {
        return new ManagePinViewModel(pinHelper);
    }

}
