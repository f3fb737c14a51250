package com.norrenia.core.model;

/**
 * The server's public settings of the app: which parts of the user centre are on, and what a
 * content's meta line shows.
 */
public class PublicSettingsModel {
    private Boolean appCmsEdit;
    private boolean enabledTrade;
    private AppPersonalCenterConfig appPersonalCenterConfig;
    private ContentsShowModeBean contentsShowMode;

    public Boolean getAppCmsEdit() {
        return appCmsEdit;
    }

    public boolean isEnabledTrade() {
        return enabledTrade;
    }

    public AppPersonalCenterConfig getAppPersonalCenterConfig() {
        return appPersonalCenterConfig;
    }

    public ContentsShowModeBean getContentsShowMode() {
        return contentsShowMode;
    }

    public static class AppPersonalCenterConfig {
        private boolean enable_my_coupon;
        private boolean enable_my_account;
        private boolean enable_coins_shop;

        public boolean isEnable_my_coupon() {
            return enable_my_coupon;
        }

        public boolean isEnable_my_account() {
            return enable_my_account;
        }

        public boolean isEnable_coins_shop() {
            return enable_coins_shop;
        }
    }
}
