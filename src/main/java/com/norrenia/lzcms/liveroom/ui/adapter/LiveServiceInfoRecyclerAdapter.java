/*
 * Binds image-text live messages: an optional author header, text with an optional detail link, an
 * image grid, a video cover with duration, time stamps, IP location and a like count. Taps route
 * outward: the link opens a web fragment through the router, an image opens the viewer with the
 * whole image list, the like area calls the listener, and the play icon starts a full-screen video
 * activity with a chosen URL. Every section's visibility is set on each bind because rows are
 * recycled.
 */
package com.norrenia.lzcms.liveroom.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrenia.core.common_components.activity.ComunityFullVideoActivity;
import com.norrenia.core.common_components.img.ImageManager;
import com.norrenia.core.common_components.img.ImageOptions;
import com.norrenia.core.global_config.router_config.WhiteTopBarActRouter;
import com.norrenia.core.utils.StringUtil;
import com.norrenia.core.widget.ImageListGroupView;
import com.norrenia.lzcms.liveroom.R;
import com.norrenia.lzcms.liveroom.entity.ImageTextMessage;
import com.norrenia.lzcms.liveroom.entity.VideoBean;
import com.norrenia.lzcms.liveroom.ui.fragment.DetailGoBackWebFragment;
import com.norrenia.openimage.OpenImageUtils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LiveServiceInfoRecyclerAdapter extends BaseQuickAdapter<ImageTextMessage, BaseViewHolder> {

    /**
     * Set through the setter; while null, taps on the like area are ignored.
     */
    private DianZanOnClickListenter dianZanOnClickListenter;


    public LiveServiceInfoRecyclerAdapter(int layoutResId, List<ImageTextMessage> data) {
        super(layoutResId, data);
    }

    public void setDianZanOnClickListenter(DianZanOnClickListenter dianZanOnClickListenter) {
        this.dianZanOnClickListenter = dianZanOnClickListenter;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImageTextMessage item) {
        View userInfoView = holder.getView(R.id.user_info_view);
        TextView justTimeText = holder.getView(R.id.just_time_text);
        TextView dateTimeText = holder.getView(R.id.date_time_text);
        TextView ipText = holder.getView(R.id.ip_text);
        TextView infoText = holder.getView(R.id.item_info_text);
        ImageView logoImage = holder.getView(R.id.item_logo_image_View);
        TextView userNameText = holder.getView(R.id.item_user_name_text);
        ImageListGroupView imageListView = holder.getView(R.id.item_image_list_view);

        LinearLayout likeLayout = holder.getView(R.id.item_info_text_dianzan_ll);
        ImageView likeImage = holder.getView(R.id.item_info_text_dianzan_img);
        TextView likeCountText = holder.getView(R.id.item_info_text_dianzan_text);

        ConstraintLayout videoLayout = holder.getView(R.id.item_video_rl);
        ImageView videoCoverImage = holder.getView(R.id.item_video_bg);
        ImageView videoStartImage = holder.getView(R.id.item_video_start);
        TextView videoTimeText = holder.getView(R.id.item_video_time);

        TextView checkDetail = holder.getView(R.id.item_info_text_check_detail);

        // A user id of 0 hides the header; an empty avatar URL shows the default icon and a fixed
        // label instead of the nickname, even when a nickname exists.
        if (item.getUserId() == 0) {
            userInfoView.setVisibility(View.GONE);
        } else {
            userInfoView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(item.getUserAvatarUrl())) {
                logoImage.setImageResource(R.drawable.core_icon_default_avatar);
                userNameText.setText("主持人");
            } else {

                ImageManager.getImageLoader().loadImage(logoImage, item.getUserAvatarUrl());
                userNameText.setText(item.getUserNickName());
            }
        }
        // The text and link are collected here and set on the view in one call.
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        if (TextUtils.isEmpty(item.getText())) {
            infoText.setVisibility(View.GONE);
        } else {
            // The two spaces separate the message text from the link text that may follow.
            ssb.append(item.getText() + "  ");
            infoText.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(item.getLink_url())){
            // The link text is a ClickableSpan that opens the link URL in a web page. It is drawn
            // in a fixed colour with an underline. It shows even when the message has no text.
            infoText.setVisibility(View.VISIBLE);
            ssb.append("查看详情>>", new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString(DetailGoBackWebFragment.WEB_URL, item.getLink_url());
                    WhiteTopBarActRouter.routeAct(mContext, DetailGoBackWebFragment.class.getName(), "详情", "", bundle);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#5498FF"));
                    ds.setUnderlineText(true);
                }
            }, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // setText runs on every bind so a recycled row drops old text; LinkMovementMethod is what
        // lets the ClickableSpan receive taps.
        infoText.setText(ssb);
        infoText.setMovementMethod(LinkMovementMethod.getInstance());

        List<String> imageUrls = item.getImageList();
        if (imageUrls != null && !imageUrls.isEmpty()) {
            imageListView.setVisibility(View.VISIBLE);
            imageListView.setImageList(imageUrls);
            // The item is stored as the view's tag; the image click handler reads the tag from the
            // view it is given.
            imageListView.setTag(item);
        } else {
            imageListView.setVisibility(View.GONE);
        }
        if (item.getVideo() != null) {
            // A duration of zero or less hides the video block even when a cover URL exists.
            if (!(item.getVideo().getDuration() <= 0)) {
                videoLayout.setVisibility(View.VISIBLE);
                ImageManager.getImageLoader().loadImage(videoCoverImage, item.getVideo().getCover_url(), new ImageOptions.Builder().setPlaceholderId(R.drawable.live_video_default_bg).setErrorId(R.drawable.live_video_default_bg).build());
                videoTimeText.setText(StringUtil.getLengthBySecond(item.getVideo().getDuration()));
            } else {
                videoLayout.setVisibility(View.GONE);
            }
        } else {
            videoLayout.setVisibility(View.GONE);
        }

        // The timestamp is in seconds; multiplying by 1000L in long arithmetic gives milliseconds
        // for Date, e.g. 60 becomes 60000.
        long milliseconds = item.getTimestamp() * 1000L;
        // Both texts use the device's default time zone and locale through SimpleDateFormat.
        justTimeText.setText("-" + getTimeHourText(milliseconds));
        dateTimeText.setText(getTimeDateText(milliseconds));
        if (!TextUtils.isEmpty(item.getIp_location())) {
            ipText.setText("来自" + item.getIp_location());
            ipText.setVisibility(View.VISIBLE);
        } else {
            ipText.setVisibility(View.GONE);
        }
        imageListView.setOnItemImageClickListener(new ImageListGroupView.OnItemImageClickListener() {
            @Override
            public void onItemImageClick(View view, int position) {
                Object tag = view.getTag();
                if (tag instanceof ImageTextMessage) {
                    ImageTextMessage taggedItem = (ImageTextMessage) tag;
                    List<String> imageUrls = taggedItem.getImageList();
                    // The bounds check means a position outside the tagged list opens nothing.
                    if (imageUrls != null && position >= 0 && position < imageUrls.size()) {
                        OpenImageUtils.openImage(mContext, position, imageUrls.toArray(new String[imageUrls.size()]));
                    }
                }
            }
        });

        likeCountText.setText(StringUtil.getNumWString(item.getLike_count()));


        likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dianZanOnClickListenter != null) {
                    // The count TextView, not the tapped layout, is passed so the listener can
                    // update the count; the position is read from the holder at tap time.
                    dianZanOnClickListenter.onclick(likeCountText, holder.getPosition());
                }
            }
        });

        videoStartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<VideoBean.VersionsBean> versions;
                // The video is round-tripped through Gson into a VideoBean to read its versions
                // list.
                String videojson = new Gson().toJson(item.getVideo());
                String mp4 = "";
                String m3u8 = "";
                String other = "";
                VideoBean videoBean = new Gson().fromJson(videojson, VideoBean.class);
                Intent intent = new Intent(mContext, ComunityFullVideoActivity.class);
                versions = videoBean.getVersions();
                // When several versions share a name, the last one wins; any name other than MP4
                // or M3U8 fills the other slot, again last wins.
                if (versions != null && !videoBean.getVersions().isEmpty()) {
                    for (int i = 0; i < videoBean.getVersions().size(); i++) {
                        if (videoBean.getVersions().get(i).getName().equals("MP4")) {
                            mp4 = videoBean.getVersions().get(i).getUrl();
                        } else if (videoBean.getVersions().get(i).getName().equals("M3U8")) {
                            m3u8 = videoBean.getVersions().get(i).getUrl();
                        } else {
                            other = videoBean.getVersions().get(i).getUrl();
                        }
                    }
                }
                // Prefer MP4, then M3U8, then any other version
                String playUrl = mp4;
                if (TextUtils.isEmpty(playUrl)) {
                    playUrl = m3u8;
                    if (TextUtils.isEmpty(playUrl)) {
                        playUrl = other;
                    }
                }
                // With no usable version the extra is an empty string and the activity still
                // starts.
                intent.putExtra("url", playUrl);
                mContext.startActivity(intent);
            }
        });


    }

    /**
     * A new formatter is built per call; HH gives 24-hour time, e.g. 14:05.
     */
    private String getTimeHourText(long milliseconds) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        Date curDate = new Date(milliseconds);
        return formatter.format(curDate);
    }

    private String getTimeDateText(long milliseconds) {
        // Full date and time, with two spaces between the date and the time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd  HH:mm");
        Date curDate = new Date(milliseconds);
        return formatter.format(curDate);
    }

    public interface DianZanOnClickListenter {
        public void onclick(View view, int pos);
    }
}
