/*
 * Describes one navigation target: the sitemap summary it came from, the concrete path, an
 * optional parameter key and value taken from that path, a template name and a root flag. It can
 * be sent through a Parcel, but only the summary, the four strings and the root flag are written.
 * queryParams and extras are lost when the route is rebuilt from a Parcel.
 */
package axis.android.sdk.client.page;

import android.os.Parcel;
import android.os.Parcelable;

import axis.android.sdk.common.objects.Tuple3;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.PageSummary;

import java.util.Map;

public class PageRoute implements Parcelable {

    public static final Parcelable.Creator<PageRoute> CREATOR = new Parcelable.Creator<PageRoute>() {
        public PageRoute createFromParcel(Parcel source) {
            return new PageRoute(source);
        }

        public PageRoute[] newArray(int size) {
            return new PageRoute[size];
        }
    };

    private boolean isRoot = false;
    private PageSummary pageSummary;
    private String path;
    private String paramKey;
    private String paramValue;
    private Map<String, String> queryParams;
    private String template;

    private Tuple3 extras;

    protected PageRoute(Parcel in) {
        // Fields must be read in exactly the order writeToParcel writes them; changing one side
        // without the other shifts every later value.
        pageSummary = in.readParcelable(PageSummary.class.getClassLoader());
        path = in.readString();
        paramKey = in.readString();
        paramValue = in.readString();
        template = in.readString();
        // The boolean travels as one byte, and any non-zero value means root.
        isRoot = in.readByte() != 0;
    }

    public PageRoute(PageSummary pageSummary, String path, String paramKey, String paramValue, String template) {
        this.pageSummary = pageSummary;
        this.path = path;
        this.paramKey = paramKey;
        this.paramValue = paramValue;
        this.template = template;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pageSummary, flags);
        dest.writeString(path);
        dest.writeString(paramKey);
        dest.writeString(paramValue);
        dest.writeString(template);
        dest.writeByte((byte) (isRoot ? 1 : 0));
    }

    /**
     * Resolve composite strings that may contain request parameters,
     * like: Movie/{movie_id}
     *
     * @return resolved string
     */
    public String convertTitle() {
        String title = pageSummary.getTitle();
        // Replacement happens only when the title contains the bare key. For the title
        // Movie/{movie_id} with key movie_id and value 42, the result is Movie/42. A title without
        // the key comes back unchanged.
        if (!StringUtils.isNull(title) && paramKey != null && title.contains(getParamKey())) {
            return title.replace("{" + getParamKey() + "}", getParamValue());
        }
        return title;
    }


    public PageSummary getPageSummary() {
        return pageSummary;
    }

    public String getPath() {
        return path;
    }

    public String getParamKey() {
        return paramKey;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public boolean isRoot() {
        return this.isRoot;
    }

    public void setRoot(final boolean isRoot) {
        this.isRoot = isRoot;
    }

    public Map<String, String> getQueryParams() {
        return queryParams;
    }

    public void setQueryParams(Map<String, String> queryParams) {
        this.queryParams = queryParams;
    }

    public Tuple3 getExtras() {
        return extras;
    }

    public void setExtras(Tuple3 extras) {
        this.extras = extras;
    }

}
