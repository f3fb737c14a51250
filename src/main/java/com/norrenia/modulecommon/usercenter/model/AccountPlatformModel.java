package com.norrenia.modulecommon.usercenter.model;

import java.util.List;

/**
 * The platforms (cms, ...) the user may work on.
 */
public class AccountPlatformModel {
    private List<String> platforms;

    public boolean checkPlatform(String platform) {
        return platforms != null && platforms.contains(platform);
    }
}
