package com.norrenia.cms;

/**
 * Data binding's ids of the module's layout variables (compiler output, written by hand).
 */
public class BR {
  public static final int _all = 0;

  public static final int currentTime = 1;

  public static final int isHeadAd = 2;

  public static final int isHideControl = 3;

  public static final int isLandscape = 4;

  public static final int isMute = 5;

  public static final int isPlaying = 6;

  public static final int progress = 7;

  public static final int totalTime = 8;
}
