/*
 * Shows the content's info block: the title, an optional summary and a metadata line.
 * setContentEntry fills the title with build-specific styling and a post-layout text split. It
 * then builds the metadata line from source, time, location and view-count pieces, each gated by
 * the show-mode config and the build flavor. The constructor also subscribes to segment-list bus
 * events to show or hide the complete-video button for the matching content. That subscription is
 * disposed in onDestroy, which runs only if the host registers this view as a lifecycle observer.
 */
package com.norrenia.cms.widget.cmsdetails;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norrenia.cms.R;
import com.norrenia.cms.ui.activity.details.detail.BlockType;
import com.norrenia.cms.ui.activity.details.detail.event.SegmentListDataEvent;
import com.norrenia.core.CoreApp;
import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
import com.norrenia.core.model.ContentsShowModeBean;
import com.norrenia.core.rx.RxBus;
import com.norrenia.core.utils.StringUtil;
import com.norrenia.core.utils.UtilHelp;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;
import com.norrenia.modulecommon.util.CommonExtensionMethods;
import com.ds.http.interceptor.Transformer;

import io.reactivex.disposables.Disposable;

public class CmsContentInfo extends FrameLayout implements ICmsContentView, LifecycleObserver {
    
    TextView textTitle, textInfo;
    TextView textGuide, textCompleteVideo;

    ContentCmsInfoEntry cmsInfoEntry;
    /**
     * Created in the constructor and alive until onDestroy.
     */
    Disposable segmentDisposable;

    public CmsContentInfo(@NonNull Context context) {
        this(context, null);
    }

    public CmsContentInfo(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsContentInfo(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Subscribing before inflation works because events that arrive before setContentEntry are
        // dropped by the null-entry check.
        initRegister();
        LayoutInflater.from(context).inflate(R.layout.layout_cms_content_info, this, true);
        textTitle = findViewById(R.id.tv_title);
        textInfo = findViewById(R.id.tv_info);
        textGuide = findViewById(R.id.tv_guide);
        textCompleteVideo = findViewById(R.id.tv_complete_video);

        textCompleteVideo.setOnClickListener(v ->{

        });

    }

    public void setTextTitle(String title){
        this.textTitle.setText(title);

        // LUXIAN sets 20sp text, and NANCHONG changes the color and font. Other builds keep the
        // layout style.
        if (AppBuildManager.getInstance().getBuildApk() == BuildApk.LUXIAN) {
            this.textTitle.setTextSize(20);
        } else if (AppBuildManager.getInstance().getBuildApk() == BuildApk.NANCHONG) {
            textTitle.setTextColor(getContext().getResources().getColor(R.color.black_33));
            textTitle.setTypeface(ResourcesCompat.getFont(getContext(), R.font.fztysjw_font), Typeface.NORMAL);
        }

        // The listener removes itself on its first call, so it runs once per setTextTitle call,
        // after layout. The split result replaces the text only when it is non-empty.
        textTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                textTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                String title = StringUtil.autoSplitText(textTitle);
                if (!TextUtils.isEmpty(title)) {
                    textTitle.setText(title);
                }
            }
        });
    }

    private void initRegister() {

        segmentDisposable = RxBus.getInstance().toObserverable(SegmentListDataEvent.class).compose(Transformer.switchSchedulers())
                .subscribe(event ->{
                    // Only events for this entry's id count. An empty segment list hides the
                    // button.
                    if(cmsInfoEntry == null || event.getContentId() != cmsInfoEntry.getId())
                        return;
                    textCompleteVideo.setVisibility(event.isEmpty() ? GONE : VISIBLE);
                });
    }


    @Override
    public void setContentEntry(ContentCmsInfoEntry entry) {
        this.cmsInfoEntry = entry;
        setTextTitle(entry.getTitle());

        String summary = entry.getSummary();
        // A null, empty or whitespace-only summary leaves textGuide in its layout visibility.
        // Otherwise the summary gets a grey label prefix and is rendered through Html.fromHtml, so
        // any markup in it is interpreted.
        if(summary != null && !TextUtils.isEmpty(summary.trim())){
            StringBuilder builder = new StringBuilder("<font color=\"#333333\">导读: </font>");
            builder.append(summary);
            textGuide.setVisibility(VISIBLE);
            textGuide.setText(Html.fromHtml(builder.toString()));
        }

        ContentsShowModeBean showModeBean = CoreApp.getInstance().getShowModeBean();

        // Every piece except the view count ends with two tabs as a separator, and an empty string
        // means the piece is left out. For example, source "X", time shown and nothing else gives
        // "X\t\t<time>\t\t".
        String originStr = "";
        if(showModeBean.checkSourceDetailsShow() && !TextUtils.isEmpty(entry.getSource())){
            originStr = entry.getSource() + "\t\t";
        }

        String timeStr = "";
        if(showModeBean.checkTimeDetailsShow()){
            timeStr = CommonExtensionMethods.getTimeFormatText(entry.getPublish_time()) + "\t\t";
        }

        String locationStr = "";
        // Location is not gated by the show-mode config, but only the default branch below uses
        // it.
        if(!TextUtils.isEmpty(entry.getIp_location())){
            locationStr = "来自" + entry.getIp_location() + "\t\t";
        }
        String viewStr = "";
        // The view count is always the last piece, so it has no trailing separator.
        if(showModeBean.checkViewDetailsShow(UtilHelp.isShowViewCount(1, entry.getShowViewCount()))){
            viewStr = CommonExtensionMethods.formatCount(entry.getView_count()) + "浏览";
        }

        // LUZHOU shows only source and time, each with a label prefix, and the time is reformatted
        // with getTimeFormatTwo. This branch does not change textInfo's visibility.
        if(AppBuildManager.getInstance().getBuildApk() == BuildApk.LUZHOU){
            if(!TextUtils.isEmpty(originStr)){
                originStr = "来源: " + originStr;
            }
            if(!TextUtils.isEmpty(timeStr)){
                String publishTime = CommonExtensionMethods.getTimeFormatTwo(entry.getPublish_time())  + "\t\t";
                timeStr = "发布时间: " + publishTime;
            }
            textInfo.setText(String.format("%s%s", originStr, timeStr));
        }else if(AppBuildManager.getInstance().getBuildApk() == BuildApk.YUCHENG){
            if(TextUtils.isEmpty(originStr) && TextUtils.isEmpty(timeStr)
                    && TextUtils.isEmpty(viewStr)){

            }else{
                if (TextUtils.isEmpty(originStr)) {
                    originStr = entry.getAuthor_nickname() + "\t\t";
                }
                textInfo.setText(String.format("%s%s%s", originStr, timeStr, viewStr));
                textInfo.setVisibility(VISIBLE);
            }
        } else{
            // If all four pieces are empty, textInfo keeps its previous text and visibility.
            if(TextUtils.isEmpty(originStr) && TextUtils.isEmpty(timeStr) && TextUtils.isEmpty(locationStr)
                    && TextUtils.isEmpty(viewStr)){

            }else{
                textInfo.setText(String.format("%s%s%s%s", originStr, timeStr, locationStr, viewStr));
                textInfo.setVisibility(VISIBLE);
            }
        }
    }


    @Override
    public BlockType getType() {
        return BlockType.info;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        if(segmentDisposable != null){
            segmentDisposable.dispose();
        }
    }
}
