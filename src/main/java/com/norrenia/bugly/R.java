package com.norrenia.bugly;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 0x7f120074;
        public static final int config_bugly_app_id = 0x7f1200e8;

        private string() {
        }
    }
}
