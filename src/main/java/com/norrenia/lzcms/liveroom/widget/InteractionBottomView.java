/*
 * Builds the interaction bar's icon buttons from a list of string tags. It draws either the first
 * three tags plus a "more" button, or every tag plus a "back" button. totalList holds the tags in
 * order, selectedList holds the tags drawn with the selected icon, and isMore holds the current
 * mode. Each state change clears mainLayout and rebuilds every icon view. A tag is matched against
 * interactionTag, and its index picks the icon, selected icon and view id from the parallel
 * arrays; onClick then turns the tapped view's id into one listener call or a mode switch.
 */
package com.norrenia.lzcms.liveroom.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norrenia.core.utils.PixelUtil;
import com.norrenia.lzcms.liveroom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动操作栏自定义控件
 */

public class InteractionBottomView extends LinearLayout implements View.OnClickListener {

    public static final String Tag = "InteractionBottomView";

    private Context context;

    /**
     * All icon views are added to this container, which lives inside the inflated layout.
     */
    private LinearLayout mainLayout;

    /**
     * 互动图标资源id
     */
    private int[] interactionIcons = {R.mipmap.interaction_redpacket, R.mipmap.interaction_qa,
            R.mipmap.interaction_questionnaire, R.mipmap.interaction_lottery,
            R.mipmap.interaction_sign_up, R.mipmap.interaction_vote, R.mipmap.interaction_zhuli, R.mipmap.interaction_fuli};

    /**
     * 互动图标选中资源id
     */
    private int[] interactionSelectedIcons = {R.mipmap.interaction_redpacket_new, R.mipmap.interaction_qa,
            R.mipmap.interaction_questionnaire, R.mipmap.interaction_lottery,
            R.mipmap.interaction_sign_up, R.mipmap.interaction_vote, R.mipmap.interaction_zhuli, R.mipmap.interaction_fuli};

    /**
     * id
     */
    private int[] interactionIds = {R.id.interaction_redpacket, R.id.interaction_qa,
            R.id.interaction_questionnaire, R.id.interaction_lottery,
            R.id.interaction_sign_up, R.id.interaction_vote, R.id.interaction_zhuli, R.id.interaction_fuli};

    /**
     * 标签
     */
    private String[] interactionTag = {"red-packet", "qa", "questionnaire", "lottery",
            "signup", "vote", "invitation", "fans-group"};

    /**
     * 其他图标资源id
     */
    private int[] otherIcons = {R.mipmap.interaction_back_view, R.mipmap.interaction_more_view};

    /**
     * id
     */
    private int[] otherIds = {R.id.interaction_back_view, R.id.interaction_more_view};

    /**
     * Tag order decides which three tags appear in collapsed mode.
     */
    private List<String> totalList = new ArrayList<>();
    /**
     * Kept separately from totalList. A tag can be selected before it is added, and it is drawn as
     * selected once it appears.
     */
    private List<String> selectedList = new ArrayList<>();

    /**
     * false means collapsed, showing three icons plus "more"; true means expanded, showing all
     * icons plus "back". Only the more/back taps change it.
     */
    private boolean isMore = false;

    public InteractionBottomView(Context context) {
        this(context, null);
    }

    public InteractionBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InteractionBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * This four-argument form is annotated for API 21 and later. Every constructor ends in init.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public InteractionBottomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflating with this as the root attaches the layout's views as children of this
        // LinearLayout, so findViewById can then locate mainLayout.
        LayoutInflater.from(context).inflate(R.layout.interaction_bottom_layout, this);
        mainLayout = findViewById(R.id.interaction_bottom_ll);
        invalidate();
    }


    /**
     * 集合数据初始化
     *
     * @param list
     */
    public void initData(List<String> list) {
        // Copies the caller's list instead of keeping it, and then draws the collapsed layout.
        totalList.clear();
        totalList.addAll(list);
        setIcons(totalList);
    }

    /**
     * 选中某个图标
     *
     * @param tag
     */
    public void setSelected(String tag) {
        // Duplicates are ignored, and the bar is rebuilt only when the selection actually changes,
        // in whatever mode isMore holds.
        if (!selectedList.contains(tag)) {
            selectedList.add(tag);
            refreshIcons(isMore);
        }
    }

    /**
     * 取消已选择的某个图标
     *
     * @param tag
     */
    public void cancelSeleted(String tag) {
        if (selectedList.contains(tag)) {
            selectedList.remove(tag);
            refreshIcons(isMore);
        }
    }

    /**
     * @param list 设置图标
     */
    private void setIcons(List<String> list) {
        // Always draws the collapsed layout and neither reads nor changes isMore. For example,
        // with 5 tags it draws tags 0 to 2 and then "more"; with 2 tags it draws both and no
        // button.
        mainLayout.removeAllViews();
        if (list.size() > 3) {
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < interactionTag.length; j++) {
                    // Scans all 8 known tags. The entries are distinct, so each list item draws at
                    // most one view.
                    if (interactionTag[j].equals(list.get(i))) {
                        if (selectedList.contains(interactionTag[j])) {
                            setSelectImageView(j);
                        } else {
                            setNormalImageView(j);
                        }
                    }
                }
            }
            setOtherViews(1);
        } else {
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < interactionTag.length; j++) {
                    if (interactionTag[j].equals(list.get(i))) {
                        if (selectedList.contains(interactionTag[j])) {
                            setSelectImageView(j);
                        } else {
                            setNormalImageView(j);
                        }
                    }
                }
            }
        }
        invalidate();
    }


    /**
     * For example, with 5 tags, expanded mode draws all 5 plus "back" and collapsed mode draws 3
     * plus "more". With exactly 3 tags, neither mode adds a button.
     */
    public void refreshIcons(boolean isMore) {
        mainLayout.removeAllViews();
        if (isMore) {
            for (int i = 0; i < totalList.size(); i++) {
                for (int j = 0; j < interactionTag.length; j++) {
                    if (interactionTag[j].equals(totalList.get(i))) {
                        if (selectedList.contains(interactionTag[j])) {
                            setSelectImageView(j);
                        } else {
                            setNormalImageView(j);
                        }
                    }
                }
            }
            if(totalList.size() > 3) {
                setOtherViews(0);
            }
        } else {
            // Takes the smaller of the list size and 3, so short lists never read past their end.
            for (int i = 0; i < (totalList.size() < 3 ? totalList.size() : 3); i++) {
                for (int j = 0; j < interactionTag.length; j++) {
                    if (interactionTag[j].equals(totalList.get(i))) {
                        if (selectedList.contains(interactionTag[j])) {
                            setSelectImageView(j);
                        } else {
                            setNormalImageView(j);
                        }
                    }
                }
            }
            if(totalList.size() > 3) {
                setOtherViews(1);
            }
        }
        invalidate();
    }

    /**
     * 移除图标
     *
     * @param tag
     */
    public void removeIcons(String tag) {

        // List.remove(Object) drops only the first matching tag. selectedList is left as it is, so
        // re-adding the tag brings back its selected state.
        totalList.remove(tag);
        refreshIcons(isMore);
    }

    public void addIcons(String tag) {
        // Inserting at the front puts the new tag within the first three, so it is visible even in
        // collapsed mode. Duplicates are not checked.
        totalList.add(0, tag);
        refreshIcons(isMore);
    }

    /**
     * Draws one tag's normal icon. The view id comes from the tag's index, and that id is what
     * onClick dispatches on.
     */
    public void setNormalImageView(int pos) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(interactionIcons[pos]);
        imageView.setId(interactionIds[pos]);
        imageView.setTag(interactionTag[pos]);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.bottomMargin = PixelUtil.dp2px(context, 12);
        imageView.setLayoutParams(params);
        imageView.setOnClickListener(this);
        // Each view goes in at position 0, so the view added last comes first. In collapsed mode
        // with tags [qa, vote, lottery, signup], the final order is more, lottery, vote, qa.
        mainLayout.addView(imageView, 0);
    }

    public void setSelectImageView(int pos) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(interactionSelectedIcons[pos]);
        imageView.setId(interactionIds[pos]);
        imageView.setTag(interactionTag[pos]);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.bottomMargin = PixelUtil.dp2px(context, 12);
        imageView.setLayoutParams(params);
        imageView.setOnClickListener(this);
        // Also inserted at position 0, so selected and normal icons keep the same order rules.
        mainLayout.addView(imageView,0);
    }

    public void setOtherViews(int pos) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(otherIcons[pos]);
        imageView.setId(otherIds[pos]);
        // pos 1 gives the "more" button and any other value gives "back". Because it is added last
        // at position 0, this button always ends up first.
        if (pos == 1) {
            imageView.setTag("more");
        } else {
            imageView.setTag("back");
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.bottomMargin = PixelUtil.dp2px(context, 12);
        imageView.setLayoutParams(params);
        imageView.setOnClickListener(this);
        mainLayout.addView(imageView,0);
    }

    /**
     * Dispatches only on view id, and tags are not consulted. Back and more taps switch the mode
     * and rebuild, without calling the listener.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.interaction_redpacket) {
            if (viewBtnClickListener != null) {
                viewBtnClickListener.onInteractionRedPacketClick(v);
            }
        } else if (v.getId() == R.id.interaction_qa) {
            if (viewBtnClickListener != null) {
                viewBtnClickListener.onInteractionQAClick(v);
            }
        } else if (v.getId() == R.id.interaction_questionnaire) {
            if (viewBtnClickListener != null) {
                viewBtnClickListener.onInteractionQuestionnaireClick(v);
            }
        } else if (v.getId() == R.id.interaction_vote) {
            if (viewBtnClickListener != null) {
                viewBtnClickListener.onInteractionVoteClick(v);
            }
        } else if (v.getId() == R.id.interaction_lottery) {
            if (viewBtnClickListener != null) {
                viewBtnClickListener.onInteractionLotteryClick(v);
            }
        } else if (v.getId() == R.id.interaction_sign_up) {
            if (viewBtnClickListener != null) {
                viewBtnClickListener.onInteractionSignClick(v);
            }
        } else if (v.getId() == R.id.interaction_zhuli) {
            if (viewBtnClickListener != null) {
                viewBtnClickListener.onInteractionZhuliClick(v);
            }
        } else if (v.getId() == R.id.interaction_fuli) {
            if (viewBtnClickListener != null) {
                viewBtnClickListener.onInteractionFuliClick(v);
            }
        } else if (v.getId() == R.id.interaction_back_view) {//返回点击事件
            isMore = false;
            refreshIcons(isMore);
        } else if (v.getId() == R.id.interaction_more_view) {//更多点击事件
            isMore = true;
            refreshIcons(isMore);
        }
    }


    /**
     * When it is null, icon taps do nothing, although back and more still switch the mode.
     */
    private OnViewBtnClickListener viewBtnClickListener;

    public void setOnViewBtnClickListener(OnViewBtnClickListener viewBtnClickListener) {
        this.viewBtnClickListener = viewBtnClickListener;
    }

    public interface OnViewBtnClickListener {
        void onInteractionRedPacketClick(View v);

        void onInteractionQAClick(View v);

        void onInteractionQuestionnaireClick(View v);

        void onInteractionVoteClick(View v);

        void onInteractionLotteryClick(View v);

        void onInteractionSignClick(View v);

        void onInteractionZhuliClick(View v);

        void onInteractionFuliClick(View v);
    }
}
