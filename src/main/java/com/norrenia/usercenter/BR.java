package com.norrenia.usercenter;

/**
 * Data binding's ids of the module's layout variables (compiler output, written by hand).
 */
public class BR {
  public static final int _all = 0;

  public static final int userInfo = 1;
}
