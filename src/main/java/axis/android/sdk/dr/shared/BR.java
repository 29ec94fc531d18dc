/*
 * Declares a single public int constant, _all, with the value zero.
 */
package axis.android.sdk.dr.shared;

public class BR {
  public static final int _all = 0;
}
