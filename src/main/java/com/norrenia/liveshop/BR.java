package com.norrenia.liveshop;

/**
 * Ids of the data binding variables (compiler output, written by hand).
 */
public class BR {
    public static final int _all = 0;
    public static final int currentTime = 1;
    public static final int isPlaying = 2;
    public static final int progress = 3;
    public static final int totalTime = 4;
    public static final int viewModel = 5;
}
