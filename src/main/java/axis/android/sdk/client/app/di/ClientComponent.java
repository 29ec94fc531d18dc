package axis.android.sdk.client.app.di;

import android.content.Context;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.navigation.api.PageNavigator;

/**
 * The client SDK's view of the app component: the shared objects code outside injection reaches
 * through AxisApplication.getComponent().
 */
public interface ClientComponent {

    Context getContext();

    ProfileActions getProfileActions();

    ConfigActions getConfigActions();

    AccountActions getAccountActions();

    ContentActions getContentActions();

    PageNavigator getPageNavigator();
}
