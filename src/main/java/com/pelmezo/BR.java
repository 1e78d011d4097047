/*
 * Holds a single data-binding constant, _all, with value zero.
 */
package com.pelmezo;

public class BR {
  public static final int _all = 0;
}
