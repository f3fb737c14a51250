/*
 * Implements the top bar of a content detail page, with back and share buttons and a listen row
 * that reads the article aloud through a speech helper. The constructor inflates the layout and
 * wires clicks. setContentEntry stores the entry and, for entries that are not video, builds the
 * helper; the helper's callbacks then drive the row's visibility, the voicer label, the play label
 * and a heart animation. setBodyString must supply the text before the listen button is tapped in
 * the idle state. The three annotated methods run only if the host registers this view as a
 * lifecycle observer.
 */
package com.norrenia.cms.widget.cmsdetails;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norrenia.cms.R;
import com.norrenia.cms.business.details.ReadNewsWebHelper;
import com.norrenia.cms.util.CmsExtensionMethods;
import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
import com.norrenia.core.widget.procamera.BlackNumSharePopupWindow;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;
import com.norrenia.modulecommon.report.model.ReportModel;
import com.norrenia.modulecommon.report.model.ReportType;
import com.ds.xunfeitts.business.XFTTSHelper;

public class CmsContentHeader extends RelativeLayout implements View.OnClickListener, LifecycleObserver {

    /**
     * Built lazily by startHeartAnimation, and null whenever no animation is set on the label, so
     * it also serves as the running flag.
     */
    private AnimationDrawable heartAnim;

    /**新闻播放按钮*/
    private LinearLayout newsHeartLL;
    private TextView newsHeartTv;
    private TextView newsHeartVoicerTv;
    /**
     * Null until setContentEntry runs; until then the more button does nothing.
     */
    ContentCmsInfoEntry cmsInfoEntry;
    /**
     * Stays null for video entries or before setContentEntry, so every use checks it first.
     */
    private XFTTSHelper xfttsHelper;

    ReadNewsWebHelper readNewsWebHelper;
    /**
     * Trimmed and handed to the speech engine when playback starts from the idle state.
     */
    String htmlBody;

    public void setBodyString(String htmlBody){
        this.htmlBody = htmlBody;
    }

    /**
     * For video entries no helper is built, so the listen controls stay inert. Calling this again
     * with a non-video entry builds a new helper and replaces the reference.
     */
    public void setContentEntry(ContentCmsInfoEntry entry){
        this.cmsInfoEntry = entry;
        if(!"video".equals(entry.getType())){
            initXfttsHelper();
        }
    }



    public CmsContentHeader(Context context) {
        this(context, null);
    }

    public CmsContentHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsContentHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_cms_details_header, this, true);
        initViews();
        initActions();
    }

    private void initViews() {
        newsHeartLL = findViewById(R.id.news_heart_ll);
        newsHeartTv = findViewById(R.id.news_heart_tv);
        newsHeartVoicerTv = findViewById(R.id.news_heart_voicer_tv);
    }

    private void initActions() {
        findViewById(R.id.image_back).setOnClickListener(this);
        findViewById(R.id.top_more).setOnClickListener(this);
        // The center image is shown only in the LUZHOU build.
        findViewById(R.id.luzhou_center_img).setVisibility(AppBuildManager.getInstance().getBuildApk() == BuildApk.LUZHOU?VISIBLE:GONE);

        newsHeartTv.setOnClickListener(this);
        newsHeartVoicerTv.setOnClickListener(this);
    }


    private void initXfttsHelper(){
        xfttsHelper = new XFTTSHelper(getContext(), new XFTTSHelper.XFInitListener() {
            @Override
            public void onSuccessed() {
                // The listen row appears only after the engine initialises successfully, and only
                // for the GANZCMS or LUZHOU builds.
                if (AppBuildManager.getInstance().getBuildApk() == BuildApk.GANZCMS || AppBuildManager.getInstance().getBuildApk() == BuildApk.LUZHOU) {
                    newsHeartLL.setVisibility(View.VISIBLE);
                } else {
                    newsHeartLL.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed() {
                newsHeartLL.setVisibility(View.GONE);
            }

            @Override
            public void onDefaultVoicer(String voicerName) {
                // An empty default voicer name keeps the label text from the layout.
                if (!TextUtils.isEmpty(voicerName)) {
                    newsHeartVoicerTv.setText(voicerName);
                }
            }
        });
        // Begin and resume show the playing label and start the heart. Pause shows the continue
        // label. Completion and failure reset to the idle listen label, so the label always
        // mirrors the engine state.
        xfttsHelper.setXfSpeackListener(new XFTTSHelper.XFSpeackListener() {
            @Override
            public void onSpeakBegin() {
                startHeartAnimation();
                newsHeartTv.setText("正在播放");
            }

            @Override
            public void onSpeakPaused() {
                newsHeartTv.setText("继续播放");
                stopHeartAnimation();
            }

            @Override
            public void onSpeakResumed() {
                startHeartAnimation();
                newsHeartTv.setText("正在播放");
            }

            @Override
            public void onCompleted() {
                newsHeartTv.setText("听新闻");
                stopHeartAnimation();
            }

            @Override
            public void onSpeackFailed() {
                newsHeartTv.setText("听新闻");
                stopHeartAnimation();
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // This requires the view's context to be an Activity.
        if (id == R.id.image_back) {
            ((Activity)getContext()).finish();
        }else if(id == R.id.top_more){
            if(cmsInfoEntry == null)
                return;

            // The report model and the share window both use this entry's id and title, and the
            // delete option is hidden.
            ReportModel reportModel = new ReportModel(ReportType.cms_content, cmsInfoEntry.getId(), cmsInfoEntry.getTitle());
            BlackNumSharePopupWindow shareWindow = new BlackNumSharePopupWindow(getContext(), true, cmsInfoEntry.getTitle(), cmsInfoEntry.getThumb(), cmsInfoEntry.getPublish_time(), cmsInfoEntry.getId(), reportModel, CmsExtensionMethods.getShareContent(cmsInfoEntry),null);
            shareWindow.setDeleteVisible(false);
            shareWindow.show(v);
        }else if(id == R.id.news_heart_tv){
            // A tap toggles by play state: playing pauses, paused resumes, and any other state
            // starts reading the body. For example, a tap while paused calls resumeSpeaking, and
            // onSpeakResumed then restarts the heart.
            if (xfttsHelper != null) {
                if (xfttsHelper.getPlayState().equals(XFTTSHelper.STATE_PLAYING)) {
                    xfttsHelper.pauseSpeaking();
                }else if (xfttsHelper.getPlayState().equals(XFTTSHelper.STATE_PAUSE)) {
                    xfttsHelper.resumeSpeaking();
                }else {
                    // If the body is blank after trimming, nothing starts.
                    String bodyString = htmlBody.trim();
                    if (!TextUtils.isEmpty(bodyString)) {
                        xfttsHelper.startSpeaking(bodyString);
                    }
                }
            }
        }else if(id == R.id.news_heart_voicer_tv){
            if (xfttsHelper != null) {
                // The label changes only when the dialog reports a non-empty voicer name.
                xfttsHelper.showVoicerListDialog(new XFTTSHelper.XFVoicerListener() {
                    @Override
                    public void onChangeSussced(String voicerName) {
                        if (!TextUtils.isEmpty(voicerName)) {
                            newsHeartVoicerTv.setText(voicerName);
                        }
                    }
                });
            }
        }
    }

    /**
     * Frames heart_1 to heart_4 are looked up by name at 200 ms each and looped, giving an 800 ms
     * cycle. While heartAnim is non-null nothing is rebuilt, so repeated begin or resume callbacks
     * do not stack animations.
     */
    private void startHeartAnimation() {
        if (heartAnim == null) {
            heartAnim = new AnimationDrawable();
            for (int i = 1; i <= 4; i++) {
                int id = getResources().getIdentifier("heart_" + i, "drawable", getContext().getPackageName());
                Drawable frame = getResources().getDrawable(id);
                heartAnim.addFrame(frame, 200);
            }
            heartAnim.setOneShot(false);
            newsHeartTv.setCompoundDrawablesWithIntrinsicBounds(heartAnim, null, null, null);
            heartAnim.start();
        }
    }

    /**
     * Nulling the reference lets the next start build a fresh animation. The static heart_3 frame
     * replaces the animated drawable on the label.
     */
    public void stopHeartAnimation() {
        heartAnim = null;
        newsHeartTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.heart_3, 0, 0, 0);
    }



    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){
        // Each time the host resumes, the label is set to the helper's current voicer.
        if (xfttsHelper != null && null != newsHeartVoicerTv) {
            newsHeartVoicerTv.setText(xfttsHelper.getCurrentVoicerName());
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        // Speech ends whenever the host pauses.
        if(xfttsHelper != null){
            xfttsHelper.stopSpeaking();
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        if (xfttsHelper != null) {
            xfttsHelper.destory();
        }
    }
}
