package com.norrenia.lzcms.liveroom.business.businessInterface;

/**
 * One camera position of a live show.
 */
public interface IMultilineVideo {

    String getName();

    String getvideoCoverUrl();
}
