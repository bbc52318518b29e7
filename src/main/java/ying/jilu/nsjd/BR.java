/*
 * Declares a single int constant, _all, fixed at zero.
 */
package ying.jilu.nsjd;

public class BR {
  public static final int _all = 0;
}
