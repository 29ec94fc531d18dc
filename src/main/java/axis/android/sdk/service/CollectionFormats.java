package axis.android.sdk.service;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Wrappers for list-valued request parameters. Retrofit turns a query parameter object into its
 * toString(), so each wrapper joins its values with its own separator.
 */
public class CollectionFormats {

    /**
     * Comma separated values, e.g. "a,b,c".
     */
    public static class CSVParams {

        protected List<String> params;

        public CSVParams() {
        }

        /**
         * Keeps the caller's list itself rather than a copy.
         */
        public CSVParams(List<String> params) {
            this.params = params;
        }

        public CSVParams(String... params) {
            this.params = new ArrayList<String>(Arrays.asList(params));
        }

        public List<String> getParams() {
            return params;
        }

        public void setParams(List<String> params) {
            this.params = params;
        }

        /**
         * The joined values, or an empty string when there are none.
         */
        @Override
        public String toString() {
            if (params == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (String param : params) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(param);
            }
            return sb.toString();
        }
    }
}
