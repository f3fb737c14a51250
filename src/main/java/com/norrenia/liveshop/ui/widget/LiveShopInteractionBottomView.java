/*
 * Builds a set of tappable interaction icons from a list of tag strings and forwards taps to an
 * OnViewBtnClickListener. totalList holds which tags appear and in what order, and selectedList
 * holds which of them use the selected artwork. Every change to either list rebuilds all icon
 * views from scratch. Tags map to icons, ids and names through parallel arrays that share one
 * index, and onClick routes each tap by view id to a listener method.
 */
package com.norrenia.liveshop.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.norrenia.core.utils.PixelUtil;
import com.norrenia.liveshop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动底部View
 */
public class LiveShopInteractionBottomView extends LinearLayout implements View.OnClickListener {
    public static final String Tag = LiveShopInteractionBottomView.class.getSimpleName();
    private Context context;
    private LinearLayout mainLayout;
    /**
     * The four arrays are parallel: index j gives the icon, selected icon, view id and tag of one
     * interaction, so an entry added to one must go at the same index in all of them. Only the
     * first entry differs between the normal and selected icons.
     */
    private int[] interactionIcons = new int[]{R.mipmap.interaction_redpacket, R.mipmap.interaction_qa, R.mipmap.interaction_questionnaire, R.mipmap.interaction_lottery, R.mipmap.interaction_sign_up, R.mipmap.interaction_vote};
    private int[] interactionSelectedIcons = new int[]{R.mipmap.interaction_redpacket_new, R.mipmap.interaction_qa, R.mipmap.interaction_questionnaire, R.mipmap.interaction_lottery, R.mipmap.interaction_sign_up, R.mipmap.interaction_vote};
    private int[] interactionIds = new int[]{R.id.interaction_redpacket, R.id.interaction_qa, R.id.interaction_questionnaire, R.id.interaction_lottery, R.id.interaction_sign_up, R.id.interaction_vote};
    private String[] interactionTag = new String[]{"red-packet", "qa", "questionnaire", "lottery", "signup", "vote"};

    /**
     * Tags to show, in input order; duplicates are kept and each one yields its own icon.
     */
    private List<String> totalList = new ArrayList<>();
    /**
     * Tags drawn with the selected icon; setSelected keeps this list free of duplicates. A tag
     * here that is not in totalList draws nothing.
     */
    private List<String> selectedList = new ArrayList<>();

    public LiveShopInteractionBottomView(Context context) {
        this(context, null);
    }

    public LiveShopInteractionBottomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends in init, so the layout exists before any data call.
     */
    public LiveShopInteractionBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LiveShopInteractionBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflated straight into this view; mainLayout is the container that every rebuild empties
        // and refills.
        LayoutInflater.from(context).inflate(R.layout.live_shop_interaction_bottom_layout, this);
        mainLayout = findViewById(R.id.interaction_bottom_ll);
        invalidate();
    }

    /**
     * Replaces the whole tag set but keeps selectedList, so earlier selections still apply to the
     * new tags.
     */
    public void initData(List<String> list) {
        totalList.clear();
        totalList.addAll(list);
        setIcons(totalList);

    }

    /**
     * Rebuilds only when the tag is newly added; selecting the same tag again does nothing.
     */
    public void setSelected(String selectTag) {
        if (!selectedList.contains(selectTag)) {
            selectedList.add(selectTag);
            refreshIcons();
        }

    }

    public void cancelSeleted(String selectTag) {
        if (selectedList.contains(selectTag)) {
            selectedList.remove(selectTag);
            refreshIcons();
        }
    }


    /**
     * Same loop as refreshIcons but over the given list; initData passes totalList, so both
     * produce the same views. A tag not found in interactionTag adds no view.
     */
    private void setIcons(List<String> list) {
        mainLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < interactionTag.length; j++) {
                if (interactionTag[j].equals(list.get(i)))
                    if (selectedList.contains(interactionTag[j])) {
                        setSelectImageView(j);
                    } else {
                        setNormalImageView(j);
                    }
            }
        }
        invalidate();
    }


    /**
     * Each match is inserted at index 0, so views end up in reverse order: totalList [qa, vote]
     * adds qa, then adds vote before it, leaving vote as the first child.
     */
    public void refreshIcons() {
        mainLayout.removeAllViews();
        for (int i = 0; i < totalList.size(); i++) {
            for (int j = 0; j < interactionTag.length; j++) {
                if (interactionTag[j].equals(totalList.get(i)))
                    if (selectedList.contains(interactionTag[j])) {
                        setSelectImageView(j);
                    } else {
                        setNormalImageView(j);
                    }
            }
        }
        invalidate();
    }

    /**
     * List.remove drops only the first equal tag, so if a tag was added twice, one of its icons
     * stays.
     */
    public void removeIcons(String value) {
        totalList.remove(value);
        refreshIcons();
    }

    public void addIcons(String value) {
        totalList.add(value);
        refreshIcons();
    }

    /**
     * Also sets the view id and tag from the same index; onClick relies on that id to pick the
     * listener method.
     */
    public void setNormalImageView(int position) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(interactionIcons[position]);
        imageView.setId(interactionIds[position]);
        imageView.setTag(interactionTag[position]);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.bottomMargin = PixelUtil.dp2px(context, 12);
        imageView.setLayoutParams(params);
        imageView.setOnClickListener(this);
        mainLayout.addView(imageView, 0);
    }

    public void setSelectImageView(int position) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(interactionSelectedIcons[position]);
        imageView.setId(interactionIds[position]);
        imageView.setTag(interactionTag[position]);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.bottomMargin = PixelUtil.dp2px(context, 12);
        imageView.setLayoutParams(params);
        imageView.setOnClickListener(this);
        mainLayout.addView(imageView, 0);

    }

    @Override
    public void onClick(View v) {
        // The ids come from interactionIds through the icon builders; each branch does nothing
        // when no listener is set.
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
        }
    }

    /**
     * Optional; while it is null, taps are ignored.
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
    }
}
