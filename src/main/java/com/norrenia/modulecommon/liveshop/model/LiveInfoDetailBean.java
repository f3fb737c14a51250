/*
 * Holds a live show's details: the show, its owner, counts, planned start, length, trailer, the
 * streams to watch and advanced settings. Besides plain getters it derives two values: a landscape
 * flag from screen_mode and a display string for the length. Callers can change only the
 * subscription flag. Nested classes mirror nested objects: the trailer video with its versions,
 * each view stream, and the advanced config with plugins and fans groups.
 */
package com.norrenia.modulecommon.liveshop.model;

import com.norrenia.liveshop.core.utils.StringConvert;

import java.util.List;

/**
 * 直播详情。state: 1未开始 2直播中 3回放; screen_mode: 1横屏 2竖屏; type 2为活动直播。
 */
public class LiveInfoDetailBean {
    private long id;
    private String title;
    private String introduction;
    private String cover_url;
    private int state;
    private int type;
    private int screen_mode;
    private long owner_id;
    private String owner_nickname;
    private String owner_avatar_url;
    private String owner_signature;
    private boolean subscription;
    private int like_count;
    private int current_visitor_count;
    /**
     * The planned start stays a string as given; nothing in this class parses it.
     */
    private String plan_start_time;
    /** 直播时长(秒) */
    private long duration;
    /**
     * Trailer flag; the trailer's picture address and video are in the next two fields.
     */
    private boolean forenotice;
    private String forenotice_picture_url;
    private ForenoticeVideoBean forenotice_video;
    private List<ViewStreamsBean> view_streams;
    private AdvanceConfigBean advance_config;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getCover_url() {
        return cover_url;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public int getScreen_mode() {
        return screen_mode;
    }

    /**
     * Only mode 1 counts as landscape. Mode 2 gives false, as does any other value, such as 0 when
     * the field was never set.
     */
    public boolean isHorizontalScreen() {
        return screen_mode == 1;
    }

    public long getOwner_id() {
        return owner_id;
    }

    public String getOwner_nickname() {
        return owner_nickname;
    }

    public String getOwner_avatar_url() {
        return owner_avatar_url;
    }

    public String getOwner_signature() {
        return owner_signature;
    }

    public boolean isSubscription() {
        return subscription;
    }

    /**
     * The only top-level setter, so a caller can update the subscription state locally while every
     * other field stays as received.
     */
    public void setSubscription(boolean subscription) {
        this.subscription = subscription;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getCurrent_visitor_count() {
        return current_visitor_count;
    }

    public String getPlan_start_time() {
        return plan_start_time;
    }

    /** 如"直播时长 01:02:03" */
    public String getEndDuration() {
        // The seconds are turned into milliseconds for StringConvert.getVideoTime. For example,
        // 3723 seconds become 3723000 and, going by the example above, read 01:02:03.
        return "直播时长 " + StringConvert.getVideoTime(duration * 1000);
    }

    public boolean isForenotice() {
        return forenotice;
    }

    public String getForenotice_picture_url() {
        return forenotice_picture_url;
    }

    public ForenoticeVideoBean getForenotice_video() {
        return forenotice_video;
    }

    public List<ViewStreamsBean> getView_streams() {
        return view_streams;
    }

    public AdvanceConfigBean getAdvance_config() {
        return advance_config;
    }

    /** 预告视频 */
    public static class ForenoticeVideoBean {
        /**
         * The trailer's own length, separate from the show's duration and not used by
         * getEndDuration.
         */
        private long duration;
        private List<VersionsBean> versions;

        public long getDuration() {
            return duration;
        }

        public List<VersionsBean> getVersions() {
            return versions;
        }

        /**
         * Shaped like VideoBean.VersionsBean, with a format name and an address, but a separate
         * class.
         */
        public static class VersionsBean {
            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }

    /** 观看流 */
    public static class ViewStreamsBean {
        private String play_address;

        public String getPlay_address() {
            return play_address;
        }
    }

    /** 高级设置: 启用的插件和粉丝群 */
    public static class AdvanceConfigBean {
        /**
         * Plugins are kept as names only; nothing in this class interprets them.
         */
        private List<String> enable_plugins;
        private List<FansGroupBean> fans_groups;

        public List<String> getEnable_plugins() {
            return enable_plugins;
        }

        public List<FansGroupBean> getFans_groups() {
            return fans_groups;
        }

        /**
         * Holds a name and a picture only; unlike LiveServiceDetailsInfo's FansGroupsBean it
         * carries no picture id.
         */
        public static class FansGroupBean {
            private String name;
            private String picture_url;

            public String getName() {
                return name;
            }

            public String getPicture_url() {
                return picture_url;
            }
        }
    }
}
