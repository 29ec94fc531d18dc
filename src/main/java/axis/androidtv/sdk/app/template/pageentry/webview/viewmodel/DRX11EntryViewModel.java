package axis.androidtv.sdk.app.template.pageentry.webview.viewmodel;

import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.dr.sas.model.SasItem;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.dr.live.OpenLiveForChannelUseCase;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * View model of a DRX11 ad row: the banner (image or video) the ad server returns for the entry's
 * SAS site, page, format and keywords, and what a click on it does (count the click, then open the
 * destination: a channel's live page, or any other page of the app).
 */
public class DRX11EntryViewModel extends BasePageEntryViewModel {

    private static final String TAG = "DRX11EntryViewModel";

    private final ContentActions contentActions;
    private final OpenLiveForChannelUseCase openLiveForChannelUseCase;
    private final AxisHttpClient axisHttpClient;

    public DRX11EntryViewModel(Page page, PageEntry pageEntry, ContentActions contentActions,
                               OpenLiveForChannelUseCase openLiveForChannelUseCase, AxisHttpClient axisHttpClient) {
        super(page, pageEntry);
        this.contentActions = contentActions;
        this.openLiveForChannelUseCase = openLiveForChannelUseCase;
        this.axisHttpClient = axisHttpClient;
    }

    @Override
    public void init() {
        // The banner is requested by the row when it is bound.
    }

    /**
     * The row needs at least the SAS site and format to ask for a banner.
     */
    @Override
    public boolean isRowEntryValid() {
        return getSiteId() != null && getFormatId() != null;
    }

    public Single<SasItem> loadBanner() {
        PageEntryProperties properties = getPageEntryProperties();
        return contentActions.getSasActions().getBanner(null, getSiteId(), getProperty(properties, PropertyKey.SAS_PAGE_NAME),
                getFormatId(), getProperty(properties, PropertyKey.SAS_KEYWORD_TARGETING));
    }

    /**
     * Counts the click at the ad server, then opens the banner's destination. A path of a channel
     * page opens the channel; any other app path opens that page. Web addresses are not opened on
     * TV.
     */
    public Disposable onBannerClick(SasItem sasItem) {
        countClick(sasItem.getClickCountPixelUrl());
        String destination = sasItem.getClickDestination();
        if (StringUtils.isNullOrEmpty(destination) || !destination.startsWith("/")) {
            return null;
        }
        return openLiveForChannelUseCase.execute(destination)
                .doOnSuccess(channel -> contentActions.getPageNavigator().changePage(Screen.forPath(channel.getPath())))
                .doOnError(e -> contentActions.getPageNavigator().changePage(Screen.forPath(destination)))
                .subscribeWith(CommonSubscribers.Singles.doNothingOnError());
    }

    private void countClick(String pixelUrl) {
        if (StringUtils.isNullOrEmpty(pixelUrl)) {
            return;
        }
        Request request = new Request.Builder().url(pixelUrl).get().build();
        axisHttpClient.getOkHttpClient().build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AxisLogger.instance().w(TAG, "Ad click not counted: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }

    private Long getSiteId() {
        return toLong(getProperty(getPageEntryProperties(), PropertyKey.SAS_SITE_ID));
    }

    private Long getFormatId() {
        return toLong(getProperty(getPageEntryProperties(), PropertyKey.SAS_FORMAT_ID));
    }

    private static String getProperty(PageEntryProperties properties, PropertyKey key) {
        return properties != null ? properties.getStringPropertyValue(key) : null;
    }

    private static Long toLong(String value) {
        if (StringUtils.isNullOrEmpty(value)) {
            return null;
        }
        try {
            // Numbers may come as "123" or "123.0".
            return (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
