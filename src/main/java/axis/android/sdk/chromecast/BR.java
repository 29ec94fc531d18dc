/*
 * Binding identifier constants for this package; only _all, equal to 0.
 */
package axis.android.sdk.chromecast;

public class BR {
  public static final int _all = 0;
}
