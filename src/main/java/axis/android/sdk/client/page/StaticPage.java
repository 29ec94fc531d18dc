/*
 * Maps static page keys to enum constants; fromString does an exact, case-sensitive lookup in a
 * map built once from every constant's value and returns null for unknown keys.
 */
package axis.android.sdk.client.page;

import java.util.HashMap;
import java.util.Map;

public enum StaticPage {

    ACCOUNT_PREFERENCES("AccountPreferences"),
    CREATE_PIN("CreatePIN"),
    ACCOUNT_PROFILE_WATCHED("AccountProfileWatched"),
    ACCOUNT_PROFILE_BOOKMARKS("AccountProfileBookmarks"),
    ACCOUNT_CHANGE_PIN("AccountProfileChangePIN"),
    ACCOUNT_PROFILE_ADD("AccountProfileAdd"),
    ACCOUNT_PROFILE_EDIT("AccountProfileEdit"),
    ACCOUNT_DEVICE_MANAGE("AccountDevices"),
    ACCOUNT_ACTIVATE_DEVICE_MANAGE("AccountDeviceAuthorization"),
    ACCOUNT_DEVICE_EDIT("AccountDeviceEdit"),

    EDITORIAL_EU_PORTABILITY("EditorialEUPortability"),

    MY_DOWNLOADS("AccountDownloads");


    private static final Map<String, StaticPage> lookup = new HashMap<>();

    static {
        for (StaticPage key : StaticPage.values()) {
            // All values are distinct, so each key maps back to exactly one constant.
            lookup.put(key.getStaticPageValue(), key);
        }
    }

    private String value;

    StaticPage(String value) {
        this.value = value;
    }

    public static StaticPage fromString(String key) {
        return lookup.get(key);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public String getStaticPageValue() {
        return value;
    }
}
