package com.norrenia.lzcms.liveroom.entity;

/**
 * A live service's details; here its fans groups.
 */
public class LiveServiceDetailsInfo {

    public static class AdvanceConfigBean {

        /** A fans group: name and the picture (e.g. a WeChat group code) with its id. */
        public static class FansGroupsBean {
            private String name;
            private String picture_url;
            private long picture_id;

            public String getName() {
                return name;
            }

            public String getPicture_url() {
                return picture_url;
            }

            public long getPicture_id() {
                return picture_id;
            }
        }
    }
}
