package axis.android.sdk.dr.shared.ui.viewmodel;

import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.client.content.ContentActions;

/**
 * Base of the application-wide view model that the app's activities share.
 */
public abstract class DrAppViewModel extends BaseViewModel {

    public abstract void init();

    public abstract ContentActions getContentActions();
}
