/*
 * Keeps the app's session state in one SharedPreferences store, encrypted on API 23 and above and
 * falling back to a plain private file when encryption cannot be set up. Access tokens are held in
 * an in-memory map keyed by type and the token's "sub" claim, and the whole map is re-serialized
 * as JSON under one preference key on each change. Claims in the decoded token payload drive the
 * geo-location, abroad, country-verified, consent, SID and fallback answers. The constructor loads
 * every cached value once, and most setters write the preference first and then update the
 * matching field, so getters read memory rather than disk.
 */
package axis.android.sdk.client.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import axis.android.sdk.client.account.auth.AccessTokenScope;
import axis.android.sdk.client.base.network.gson.DateTimeTypeAdapter;
import axis.android.sdk.service.LocalDateTypeAdapter;
import axis.android.sdk.client.model.DownloadPageInfo;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.playback.model.VideoQuality;
import axis.android.sdk.common.util.ControlAssistance;
import axis.android.sdk.common.util.LocaleHelper;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.dr.consent.ConsentRepository;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.AccountTokenRequest;
import axis.android.sdk.uicomponents.UiUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.ProviderException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance per injector; all writers share the single editor created in the constructor, so
 * staged but uncommitted edits from one method are flushed by whichever method commits next.
 */
@Singleton
public class SessionManager {

    private static final String TAG = SessionManager.class.getSimpleName();

    public static final String KEY_DOWNLOAD_PAGE_INFO = "downloads_shared_prefs";
    public static final String KEY_ACCESS_TOKENS = "access_tokens";
    public static final String KEY_LANGUAGE_CODE = "language_code";
    /**
     * These three constants, like SID, CONSENT and TRACKING below, are read as claim names from
     * the decoded token payload; only SID is also used as a preference key.
     */
    public static final String GEO_LOCATION = "geoLocation";
    public static final String IS_DEVICE_ABROAD = "isDeviceAbroad";
    public static final String COUNTRY_VERIFIED = "isCountryVerified";

    private static final String KEY_ACCOUNT_ID = "account_id";
    private static final String KEY_PROFILE_COUNT = "profile_count";
    private static final String DOWNLOAD_QUALITY = "download_quality";

    /**
     * Default returned by getLanguageCodeFromSession when KEY_LANGUAGE_CODE has never been
     * written.
     */
    private final String defaultLanguageCode = UiUtils.getLanguageTag(new Locale("da"));
    private static final String CLIENT_ID = "client_id";
    private static final String DEFAULT_NETWORK_SETTING_WIFI = "is_default_network";
    private static final String TV_CHANNEL_DEFAULT_ID = "tv_channel_default_id";
    /**
     * Sentinel returned by getDefaultTvChannelId when no channel id has been stored.
     */
    public static final long TV_CHANNEL_NO_ID = -1;
    private static final String TOKEN_ERROR = "Token retrieval operation is broken ";

    public static final String SESSION_NAME = "massive_axis";

    private final ConsentRepository consentRepository;

    public static final String SID = "sid";
    private static final String CONSENT = "consent";
    private static final String TRACKING = "tracking";
    /**
     * DK and EU are compared against the geo-location claim; DK is also what getGeoLocation
     * returns when the claim cannot be read.
     */
    private static final String DK = "dk";
    private static final String EU = "eu";
    /**
     * Boolean preference checked on every token update by sendGeoRestrictionEvent to hold back the
     * refresh event.
     */
    private static final String PIN_AUTHORIZATION_IN_PROGRESS = "pin_authorization_in_progress";
    private static final String AUTH0_PENDING_PROFILE_PATH = "auth0_pending_account_url";

    /**
     * A single editor is reused for every write; commit() writes synchronously, while the
     * pending-account-url methods use apply().
     */
    private final SharedPreferences session;
    private final SharedPreferences.Editor sessionEditor;
    private final Gson gson;
    /**
     * In-memory token cache; getAccessTokenMap hands out this same map, so callers' changes are
     * only persisted by the next method that serializes it.
     */
    private final Map<String, AccessToken> accessTokenMap;
    private String languageCode;
    private String clientId;
    private boolean isDownloadViaWifiOnly;
    private VideoQuality downloadQuality;
    private String accountId;
    private static final String FALLBACK_TOKEN = "isFallbackToken";
    private int profileCount;
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, which is why the
     * constructor always seeds it.
     */
    private final BehaviorSubject<Boolean> isFallbackSubject = BehaviorSubject.create();

    @Inject
    public SessionManager(Context context, ConsentRepository consentRepository) {
        if (context == null) {
            throw new IllegalArgumentException("Context can not be null");
        }
        // Must run before every other initializer, since all the loads below read from session.
        session = createEncryptedSharePreferences(context);
        sessionEditor = session.edit();
        gson = new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter())
                .registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter())
                .create();
        // Loading filters out non-refreshable tokens whose exp has passed and tokens whose payload
        // cannot be decoded.
        accessTokenMap = getAccessTokens();
        // The language comes from LocaleHelper, not from KEY_LANGUAGE_CODE, so addLanguageCode's
        // stored value is not what is loaded here.
        languageCode = LocaleHelper.getPersistedLanguageCode();
        // On a first launch this generates and commits a new client id, so construction can write
        // to disk.
        clientId = getClientIdFromSession();
        isDownloadViaWifiOnly = isDefaultNetworkPreferenceWifi();
        downloadQuality = getDownloadQualityPreference();
        accountId = getAccountIdFromSession();
        this.consentRepository = consentRepository;
        profileCount = getProfileCountFromSession();
        // The lookup key is type plus "-" plus the scope string, while stored keys use the token's
        // "sub" claim, so this finds a token only when its sub claim equals the catalog scope
        // string.
        AccessToken token = getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(), AccessTokenScope.CATALOG.toString());
        // Either branch pushes a value into the subject, unless a present token is not of
        // USERACCOUNT type, in which case updateIsFallbackToken emits nothing.
        if (token != null) {
            updateIsFallbackToken(token);
        } else {
            isFallbackSubject.onNext(false);
        }
    }

    private SharedPreferences createEncryptedSharePreferences(Context context) {
        // Below API 23 (M) the plain private preferences file is used directly.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? context.getSharedPreferences(SESSION_NAME, Context.MODE_PRIVATE)
                : getEncryptedSharedPreferences(context);
    }

    private SharedPreferences getEncryptedSharedPreferences(Context context) {
        SharedPreferences encryptedSharedPreferences = null;
        try {
            // The master key is fetched or created in the Android Keystore; preference names use
            // the deterministic AES256-SIV scheme so that lookups by name still work, and values
            // use AES256-GCM.
            encryptedSharedPreferences = EncryptedSharedPreferences.create(
                    SESSION_NAME,
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (GeneralSecurityException | IOException | ProviderException exception) {
            AxisLogger.instance().e(TAG, "EncryptedSharedPreferences is null: ", exception);
            // On any setup failure the plain private file with the same name is used, so data
            // written before the failure under encryption is not readable from here.
            encryptedSharedPreferences = context.getSharedPreferences(SESSION_NAME, Context.MODE_PRIVATE);
        }
        return encryptedSharedPreferences;
    }

    public synchronized void addDefaultTvChannelId(long channelId) {
        sessionEditor.putLong(TV_CHANNEL_DEFAULT_ID, channelId);
        sessionEditor.commit();
    }

    public long getDefaultTvChannelId() {
        return session.getLong(TV_CHANNEL_DEFAULT_ID, TV_CHANNEL_NO_ID);
    }

    private String getLanguageCodeFromSession() {
        return session.getString(KEY_LANGUAGE_CODE, defaultLanguageCode);
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void addLanguageCode(String languageCode) {
        sessionEditor.putString(KEY_LANGUAGE_CODE, languageCode);
        sessionEditor.commit();
        this.languageCode = languageCode;
    }

    /**
     * Takes the middle dot-separated segment, base64url-decodes it and parses it as JSON without
     * checking any signature; for "a.b.c" only "b" is decoded. Input with no dot throws
     * ArrayIndexOutOfBoundsException, and a non-JSON payload throws JSONException.
     */
    public static JSONObject decodeToken(String jwtEncoded) throws JSONException {
        String[] split = jwtEncoded.split("\\.");
        byte[] data = Base64.decode(split[1], Base64.URL_SAFE);
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        return new JSONObject(jsonStr);
    }

    public String getClientId() {
        return clientId;
    }

    public boolean isDownloadViaWifiOnly() {
        return isDownloadViaWifiOnly;
    }

    public VideoQuality getDownloadQuality() {
        // A null quality, for example when fromString yields no match, is reported as STANDARD.
        return downloadQuality == null ? VideoQuality.STANDARD : downloadQuality;
    }

    public void addNetworkPreference(boolean isDownloadViaWifiOnly) {
        sessionEditor.putBoolean(DEFAULT_NETWORK_SETTING_WIFI, isDownloadViaWifiOnly);
        sessionEditor.commit();
        this.isDownloadViaWifiOnly = isDownloadViaWifiOnly;
    }

    public void addDownloadQualityPref(VideoQuality downloadQuality) {
        // The stored text is read back by VideoQuality.fromString at the next startup, so toString
        // and fromString must round-trip; a null argument throws here before anything is written.
        sessionEditor.putString(DOWNLOAD_QUALITY, downloadQuality.toString());
        sessionEditor.commit();
        this.downloadQuality = downloadQuality;
    }

    /**
     * Every token is added to memory first and the map is serialized once; if one token throws,
     * the tokens before it stay in memory but the JSON is not rewritten.
     */
    public synchronized void addTokens(List<AccessToken> tokenList) throws JSONException {
        for (AccessToken token : tokenList) {
            putTokenInMap(token, true);
        }

        sessionEditor.putString(KEY_ACCESS_TOKENS, gson.toJson(accessTokenMap));
        sessionEditor.commit();
    }

    private synchronized void putTokenInMap(AccessToken token, boolean sendEvent) throws JSONException {
        // The key is computed first, and it throws on a null value or a missing "sub" claim before
        // anything is changed; after that the event, fallback flag, consent and SID are updated in
        // that order.
        accessTokenMap.put(getTokenKey(token), token);
        if (sendEvent) {
            sendGeoRestrictionEvent(token);
        }
        updateIsFallbackToken(token);
        updateConsent(token);
        updateSID(token);
    }

    public synchronized void addSingleToken(AccessToken token, boolean sendEvent) throws JSONException {
        // sendEvent lets a caller store a token without posting the refresh event; the fallback,
        // consent and SID updates still run.
        putTokenInMap(token, sendEvent);
        sessionEditor.putString(KEY_ACCESS_TOKENS, gson.toJson(accessTokenMap));
        sessionEditor.commit();
    }

    /*
     * Only USERACCOUNT token updates post the event, and not while a pin authorization is in progress.
     */
    private void sendGeoRestrictionEvent(AccessToken token) {
        // The flag is read from preferences on every call, so updatePinAuthorizationInProgress
        // takes effect immediately.
        if (token.getType() == AccessToken.TypeEnum.USERACCOUNT &&
                !session.getBoolean(PIN_AUTHORIZATION_IN_PROGRESS, false)) {
            RxEventBus.getInstance().postUserTokenRefreshed();
        }
    }

    public void updateLanguageCode(String languageCode) {
        // Changes only the in-memory code via LocaleHelper; KEY_LANGUAGE_CODE is left as it was.
        this.languageCode = LocaleHelper.persistLanguageCode(languageCode);
    }

    public Map<String, AccessToken> getAccessTokenMap() {
        return accessTokenMap;
    }

    public AccessToken getAccessToken(String type, String scope) {
        // Looks up the key type + "-" + scope, for example "A-B" for type "A" and scope "B"; it
        // returns null when no stored token's sub claim equals the scope.
        return accessTokenMap.get(createTokenKey(type, scope));
    }

    public void removeAccessToken(String type, String scope) {
        // The whole remaining map is rewritten, not only the removed entry.
        accessTokenMap.remove(createTokenKey(type, scope));
        sessionEditor.putString(KEY_ACCESS_TOKENS, gson.toJson(accessTokenMap));
        sessionEditor.commit();
    }

    public void removeAllTokens() {
        // The preference is removed and committed before the memory is cleared.
        sessionEditor.remove(KEY_ACCESS_TOKENS);
        sessionEditor.commit();
        accessTokenMap.clear();
    }

    public void clearSession() {
        // The client id, profile count, download preferences, TV channel and pending account url
        // are kept.
        removeAllTokens();
        removeLanguageCode();
        clearAccountId();
        consentRepository.removeConsent();
        clearSid();
    }

    private void clearSid() {
        sessionEditor.remove(SID);
        sessionEditor.commit();
    }

    public void removeLanguageCode(){
        languageCode = LocaleHelper.persistDefaultLanguageCode();
    }

    public boolean isAccountAuthorized() {
        return getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(),
                AccessTokenScope.CATALOG.toString()) != null;
    }

    public boolean isPlaybackTokenAvailable() {
        // Unlike isAccountAuthorized, this re-reads the stored JSON and matches keys by substring.
        return isTokenAvailable(AccessToken.TypeEnum.USERACCOUNT, AccountTokenRequest.ScopesEnum.PLAYBACK);
    }

    public boolean isSettingTokenAvailable() {
        return isTokenAvailable(AccessToken.TypeEnum.USERACCOUNT, AccountTokenRequest.ScopesEnum.SETTINGS);
    }

    public void addAccountId(String accountId) {
        this.accountId = accountId;
        sessionEditor.putString(KEY_ACCOUNT_ID, accountId);
        sessionEditor.commit();
    }

    public String getAccountId() {
        return accountId;
    }

    public void addProfileCount(int profileCount) {
        this.profileCount = profileCount;
        sessionEditor.putInt(KEY_PROFILE_COUNT, profileCount);
        sessionEditor.commit();
    }

    public int getProfileCount() {
        return profileCount;
    }

    public synchronized void addDownloadPageInfo(DownloadPageInfo downloadPageInfo) {
        sessionEditor.putString(KEY_DOWNLOAD_PAGE_INFO, gson.toJson(downloadPageInfo));
        sessionEditor.commit();
    }

    public DownloadPageInfo getDownloadPageInfo() {
        return gson.fromJson(session.getString(KEY_DOWNLOAD_PAGE_INFO, null), DownloadPageInfo.class);
    }

    private boolean isTokenAvailable(AccessToken.TypeEnum tokenType, AccountTokenRequest.ScopesEnum scope) {
        // Re-reads and re-filters the persisted JSON on each call instead of using accessTokenMap.
        // A key matches when it contains both strings anywhere, so the key "X-Y" matches type "X"
        // and scope "Y". If expired tokens are found, their removal is staged on the shared editor
        // and saved by the next commit.
        for (Map.Entry<String, AccessToken> tokenEntry : getAccessTokens().entrySet()) {
            if (tokenEntry.getKey().contains(tokenType.toString())
                    && tokenEntry.getKey().contains(scope.toString())) {
                return true;
            }
        }
        return false;
    }

    private void clearAccountId() {
        // Storing null removes the key, so the next startup loads the empty-string default.
        addAccountId(null);
    }

    private boolean isDefaultNetworkPreferenceWifi() {
        // Defaults to true when no preference has been saved.
        return session.getBoolean(DEFAULT_NETWORK_SETTING_WIFI, true);
    }

    private VideoQuality getDownloadQualityPreference() {
        return VideoQuality.fromString(
                session.getString(DOWNLOAD_QUALITY, VideoQuality.STANDARD.toString()));
    }

    private void addClientId(String clientId) {
        sessionEditor.putString(CLIENT_ID, clientId);
        sessionEditor.commit();
        this.clientId = clientId;
    }

    private String getClientIdFromSession() {
        // When StringUtils.isNull reports the stored value, which defaults to "", as null, a new
        // id is generated and committed so it stays stable across launches.
        String clientId = session.getString(CLIENT_ID, "");
        if (StringUtils.isNull(clientId)) {
            clientId = ControlAssistance.generateUniqueId();
            addClientId(clientId);
        }
        return clientId;
    }

    private String getAccountIdFromSession() {
        return session.getString(KEY_ACCOUNT_ID, "");
    }

    private int getProfileCountFromSession() {
        return session.getInt(KEY_PROFILE_COUNT, 0);
    }

    private Map<String, AccessToken> getAccessTokens() {
        String storedTokensString = session.getString(KEY_ACCESS_TOKENS, "");
        // Nothing stored yields a fresh empty mutable map, so later puts work.
        if (StringUtils.isNull(storedTokensString)) {
            return new HashMap<>();
        } else {
            Map<String, AccessToken> storedTokensMap = gson.fromJson(storedTokensString,
                    new TypeToken<HashMap<String, AccessToken>>() {
                    }.getType());
            return getValidTokens(storedTokensMap);
        }
    }

    private Map<String, AccessToken> getValidTokens(Map<String, AccessToken> inputAccessTokenMap) {
        // Builds a new map of surviving entries and keeps their original keys.
        Map<String, AccessToken> accessTokens = new HashMap<>();
        boolean isTokenExpired = false;
        for (Map.Entry<String, AccessToken> accessTokenEntry : inputAccessTokenMap.entrySet()) {
            AccessToken storedAccessToken = accessTokenEntry.getValue();
            try {
                if (!isTokenExpired(storedAccessToken)) {
                    accessTokens.put(accessTokenEntry.getKey(), storedAccessToken);
                } else {
                    isTokenExpired = true;
                }
            } catch (Exception e) {
                AxisLogger.instance().e(TAG, TOKEN_ERROR, e);
            }
        }
        if (isTokenExpired) {
            // Only staged on the editor here; there is no commit in this method.
            sessionEditor.putString(KEY_ACCESS_TOKENS, gson.toJson(accessTokens));
        }
        return accessTokens;
    }

    private boolean isTokenExpired(AccessToken token) throws JSONException {
        JSONObject decodedToken = decodeToken(token.getValue());
        // exp is in seconds and is compared against milliseconds, so exp 5 means the token is
        // expired once the clock passes 5000 ms.
        long exp = decodedToken.getInt("exp");
        // A refreshable token is never treated as expired, whatever its exp.
        boolean isRefreshable = token.getRefreshable();
        return !isRefreshable && System.currentTimeMillis() > exp * 1000L;
    }

    public boolean isTokenEmpty() {
        AccessToken userAccountToken = getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(), AccessTokenScope.CATALOG.toString());
        AccessToken userProfileToken = getAccessToken(AccessToken.TypeEnum.USERPROFILE.toString(), AccessTokenScope.CATALOG.toString());
        // A token counts as empty when it is missing or its value is null or empty; the method
        // returns true if either of the two is empty.
        boolean isUserAccountEmpty = (userAccountToken == null || StringUtils.isNullOrEmpty(userAccountToken.getValue()));
        boolean isUserProfileEmpty = (userProfileToken == null || StringUtils.isNullOrEmpty(userProfileToken.getValue()));
        return isUserAccountEmpty || isUserProfileEmpty;
    }

    @SuppressWarnings("unused")
    private boolean isTokenValid(AccessToken token) throws JSONException {
        JSONObject decodedToken = decodeToken(token.getValue());
        long validUntil = decodedToken.getInt("validUntil");
        return System.currentTimeMillis() > validUntil * 1000L;
    }

    public boolean isDeviceAbroad() {
        // A missing token, an undecodable payload or a missing claim all give false.
        AccessToken token = getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(), AccessTokenScope.CATALOG.toString());
        if (token != null) {
            try {
                JSONObject decodedToken = decodeToken(token.getValue());
                return decodedToken.getBoolean(IS_DEVICE_ABROAD);
            } catch (Exception e) {
                AxisLogger.instance().e(TAG, TOKEN_ERROR, e);
            }
        }
        return false;
    }

    public boolean isDeviceInEu() {
        // Exact, case-sensitive match on the claim; getGeoLocation returns DK on failure, so
        // failure means false here.
        return EU.equals(getGeoLocation());
    }

    public boolean isDeviceInDenmark() {
        return DK.equals(getGeoLocation());
    }

    public String getGeoLocation() {
        AccessToken token = getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(), AccessTokenScope.CATALOG.toString());
        if (token != null) {
            try {
                JSONObject decodedToken = decodeToken(token.getValue());
                return decodedToken.getString(GEO_LOCATION);
            } catch (Exception e) {
                AxisLogger.instance().e(TAG, TOKEN_ERROR, e);
            }
        }
        // With no token or no readable claim, the location is assumed to be DK.
        return DK;
    }

    public void updateConsent(AccessToken accessToken) {
        if (accessToken != null) {
            String consent = null;
            try {
                // A missing claim leaves consent null, and null is still passed to the repository.
                consent = decodeToken(accessToken.getValue()).getString(CONSENT);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            consentRepository.updateConsent(consent);
        }
    }

    public void updateOIDCConsent(String token) {
        if (token != null) {
            String consent = null;
            try {
                // Reads the TRACKING claim from a raw token string rather than the CONSENT claim
                // from an AccessToken.
                consent = decodeToken(token).getString(TRACKING);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            consentRepository.updateConsent(consent);
        }
    }

    public boolean isCountryVerified() {
        AccessToken token = getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(), AccessTokenScope.CATALOG.toString());
        if (token != null) {
            try {
                JSONObject decodedToken = decodeToken(token.getValue());
                return decodedToken.getBoolean(COUNTRY_VERIFIED);
            } catch (Exception e) {
                AxisLogger.instance().e(TAG, TOKEN_ERROR, e);
            }
        }
        return false;
    }

    public void updateSID(AccessToken accessToken) {
        if (accessToken != null) {
            try {
                JSONObject decodedToken = decodeToken(accessToken.getValue());
                // Each successful decode commits the SID, overwriting any earlier value.
                storeSidInPref(decodedToken.getString(SID));
            } catch (Exception e) {
                AxisLogger.instance().e(TAG, TOKEN_ERROR, e);
            }
        }
    }

    public boolean isUnverifiedInEu() {
        return isDeviceInEu() && !isCountryVerified();
    }

    public boolean isFallbackToken() {
        AccessToken userAccountToken = getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(), AccessTokenScope.CATALOG.toString());
        // With no token, decoding throws inside getFallbackTokenValue, which logs and returns
        // false.
        return getFallbackTokenValue(userAccountToken);
    }

    public Observable<Boolean> isFallbackTokenObservable() {
        return isFallbackSubject;
    }

    private void updateIsFallbackToken(AccessToken token) {
        // Only USERACCOUNT tokens emit; other types leave the last emitted value in place.
        if (token != null && token.getType() == AccessToken.TypeEnum.USERACCOUNT) {
            boolean isFallback = getFallbackTokenValue(token);
            isFallbackSubject.onNext(isFallback);
        }
    }

    /**
     * Any failure, including a null token or a missing claim, is logged and gives false.
     */
    private boolean getFallbackTokenValue(AccessToken token) {
        try {
            JSONObject decodedToken = decodeToken(token.getValue());
            return decodedToken.getBoolean(FALLBACK_TOKEN);
        } catch (Exception e) {
            AxisLogger.instance().e(TAG, TOKEN_ERROR, e);
        }
        return false;
    }

    private String createTokenKey(String type, String scope) {
        return type + "-" + scope;
    }

    private String getTokenKey(AccessToken token) throws JSONException {
        String tokenType = token.getType().toString();
        String tokenValue = token.getValue();
        // A null value fails fast with IllegalStateException instead of failing inside
        // decodeToken.
        if (StringUtils.isNull(tokenValue)) throw new IllegalStateException("Token value can not be null");
        return decodeTokenKey(tokenType, tokenValue);
    }

    private String decodeTokenKey(String type, String tokenValue) throws JSONException {
        // The key's second part is the payload's "sub" claim, not the token's scope.
        return createTokenKey(type, decodeToken(tokenValue).getString("sub"));
    }

    public boolean shouldShowGeoDialog() {
        // "dk" gives false; "eu" with a verified country gives false; "eu" unverified, or any
        // other location, gives true.
        return !isDeviceInDenmark() && (!isDeviceInEu() || !isCountryVerified());
    }

    public void storeSidInPref(String sid) {
        sessionEditor.putString(SID, sid);
        sessionEditor.commit();
    }

    public List<String> getConsentList() {
        String consentString = consentRepository.getConsent();
        // Uses a plain Gson without the date adapters; a null consent string gives null, not an
        // empty list.
        return new Gson().fromJson(consentString, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public String getSid(String sidString) {
        // The argument is the preference key, usually SID; an absent key gives null.
        return new Gson().fromJson(session.getString(sidString, null), new TypeToken<String>() {
        }.getType());
    }

    public void updatePinAuthorizationInProgress(boolean value) {
        sessionEditor.putBoolean(PIN_AUTHORIZATION_IN_PROGRESS, value);
        sessionEditor.commit();
    }

    public void cachePendingAccountUrl(String accountUrl) {
        sessionEditor.putString(AUTH0_PENDING_PROFILE_PATH, accountUrl);
        // apply() writes asynchronously, unlike the commit() used elsewhere.
        sessionEditor.apply();
    }

    public boolean isLoginThenAccountFlowActive() {
        // True whenever the key exists, whatever its value, including after a null was cached.
        return session.contains(AUTH0_PENDING_PROFILE_PATH);
    }

    public String getAndClearAccountUrl() {
        // Read before removing so that the value is returned once; a second call gives null.
        String url = session.getString(AUTH0_PENDING_PROFILE_PATH, null);
        sessionEditor.remove(AUTH0_PENDING_PROFILE_PATH);
        sessionEditor.apply();
        return url;
    }
}
