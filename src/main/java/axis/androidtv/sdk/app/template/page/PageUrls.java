/*
 * Holds the fixed page paths the app navigates to and a profile id key; the private constructor
 * stops instances.
 */
package axis.androidtv.sdk.app.template.page;

public class PageUrls {
    public static final String PAGE_ACCOUNT = "/account";
    /**
     * Profile paths are built on the account path, so changing PAGE_ACCOUNT moves them too; this
     * one resolves to /account/profiles/new.
     */
    public static final String PAGE_ACCOUNT_CREATE_PROFILE = PAGE_ACCOUNT + "/profiles/new";
    public static final String PAGE_ACCOUNT_EDIT_PROFILE = PAGE_ACCOUNT + "/profiles/edit";
    public static final String PAGE_ACCOUNT_CHANGE_PIN = PAGE_ACCOUNT + "/profiles/change-pin";
    public static final String PAGE_ACCOUNT_CHANGE_PASSWORD = PAGE_ACCOUNT + "/change-password";
    public static final String PAGE_EPG = "/channels";
    public static final String PAGE_SEARCH = "/search";
    public static final String PAGE_APPS = "/apps";

    public static final String OFF_LINE_PATH = "/offline";

    public static final String PROFILE_ID = "profile_id";

    private PageUrls() {
        //Do nothing.
    }
}
