package axis.androidtv.sdk.app.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import axis.android.sdk.client.base.BaseActivity;
import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.dr.util.DrPageCacheManager;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.StackAction;
import axis.android.sdk.service.model.ServiceError;
import axis.androidtv.sdk.app.home.viewmodel.AppTvViewModel;
import axis.androidtv.sdk.dr.errors.NetworkErrorHandler;

import javax.inject.Inject;

public abstract class BaseAppTvActivity extends BaseActivity {

    protected static final String MESSAGE_DIALOG_TAG = "message_dialog";

    @Inject
    protected FragmentNavigator fragmentNavigator;
    @Inject
    protected AppTvViewModel apptvViewModel;

    @Override
    public void initialise() {
        //Clear cached pages before using them to populate UI
        DrPageCacheManager.clearPageEntryMaps();
        // The handler instance is not stored; only its construction with this activity and the
        // dialog tag matters here.
        new NetworkErrorHandler(this, MESSAGE_DIALOG_TAG);
    }

    @Override
    public void setOfflineActionClickListener() {
        // no-op, base activity
    }

    protected void startUp() {
        // no-op, base activity
    }

    public void refresh() {
        // The back stack and page cache are cleared before onPopulate, so the reload starts empty
        // instead of showing stale pages.
        clearPageStack();
        onPopulate();
    }

    public void clearPageStack() {
        fragmentNavigator.clearBackStack(getSupportFragmentManager());
        apptvViewModel.clearPageCache();
    }

    /**
     * On success the whole UI is refreshed. On error, the retry action calls this method again, so
     * each retry makes a new config request and adds a new subscription.
     */
    protected void loadAppConfig() {
        disposables.add(
                apptvViewModel.getAppConfig()
                        .doOnSuccess(appConfig -> refresh())
                        .doOnError(throwable -> onPopulateError(throwable, action -> loadAppConfig()))
                        .subscribeWith(CommonSubscribers.Singles.doNothingOnError())
        );
    }

    /**
     * Returns a transaction only for PUSHED and ROOT_PUSHED, and null in every other case, so
     * callers must check for null before committing. A null fragment or an unlisted action also
     * pops the route stack, while PAGE_NOT_FOUND leaves it as it is.
     */
    protected FragmentTransaction pageNavigator(Fragment pageFragment, StackAction stackAction) {
        if (pageFragment != null) {
            switch (stackAction) {
                case PUSHED:
                    return fragmentNavigator.push(getSupportFragmentManager(), pageFragment.toString());
                case ROOT_PUSHED:
                    return fragmentNavigator.pushAsRoot(getSupportFragmentManager());
                case PAGE_NOT_FOUND:
                    onPageNotFound();
                    break;
                default:
                    onPageNotFound();
                    apptvViewModel.popPageRouteStack();
                    break;
            }
        } else {
            apptvViewModel.popPageRouteStack();
        }
        return null;
    }

    protected void onPageNotFound() {
        //use this to decide what to do if no page is found for the given action
    }

    public void onPopulate() {
        //use this method to show that loading has started
    }

    public void onPopulateError(Throwable throwable, Action1<ButtonAction> onRetryAction) {
        //use this method to show error
    }

    public void onPopulateError(ServiceError serviceError) {
        //use this method to show error
    }

    public void onPostPopulate() {
        //use this method when page content is delivered
    }

    public void onPrePopulate() {
        //use this method to hide all data views
    }
}
