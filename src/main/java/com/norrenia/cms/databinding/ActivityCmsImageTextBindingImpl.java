/*
 * Binds the views of one layout to typed fields without any data expressions. A static table maps
 * each view id to a slot in a 42-entry array. The public constructor has the view tree walked once
 * to fill that array, and the private constructor hands each slot, cast to its view type, to the
 * superclass. Rebinding runs on a single dirty flag, but executeBindings only clears it, so no
 * view is ever updated from data here.
 */
package com.norrenia.cms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrenia.cms.R;

/**
 * Concrete binding for a layout with no variables and no observed fields. Index 0 of the bindings
 * array is the RelativeLayout held in container, and indexes 1 to 41 are the views listed in
 * sViewsWithIds.
 */
public class ActivityCmsImageTextBindingImpl extends ActivityCmsImageTextBinding {

    /**
     * Stays null because no other bindable layouts are pulled in through include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings fills; a view needs an entry here
     * to get a slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id statuBar lands in bindings[1], which the private
        // constructor passes to the superclass as a plain View. Slot numbers must stay unique and
        // below the 42 passed to mapBindings.
        sViewsWithIds.put(R.id.statuBar, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.ImgBack, 3);
        sViewsWithIds.put(R.id.luzhouCenterImg, 4);
        sViewsWithIds.put(R.id.TopListener, 5);
        sViewsWithIds.put(R.id.TopMore, 6);
        sViewsWithIds.put(R.id.topLine, 7);
        sViewsWithIds.put(R.id.cmsDetailSmallVideoFl, 8);
        sViewsWithIds.put(R.id.nest_scroll_view, 9);
        sViewsWithIds.put(R.id.imgAdTop, 10);
        sViewsWithIds.put(R.id.TvTitle, 11);
        sViewsWithIds.put(R.id.autherThumb, 12);
        sViewsWithIds.put(R.id.TvInfo, 13);
        sViewsWithIds.put(R.id.liangshan_info_ll, 14);
        sViewsWithIds.put(R.id.liangshanInfoSource, 15);
        sViewsWithIds.put(R.id.liangshanInfoTime, 16);
        sViewsWithIds.put(R.id.completeVideoTv, 17);
        sViewsWithIds.put(R.id.recordRecycler, 18);
        sViewsWithIds.put(R.id.tvGuide, 19);
        sViewsWithIds.put(R.id.cmsNestSmallVideoFl, 20);
        sViewsWithIds.put(R.id.webContainer, 21);
        sViewsWithIds.put(R.id.segment_list, 22);
        sViewsWithIds.put(R.id.tvBottomInfo, 23);
        sViewsWithIds.put(R.id.linear_attachment_container, 24);
        sViewsWithIds.put(R.id.imgAdCenter, 25);
        sViewsWithIds.put(R.id.centerShareLl, 26);
        sViewsWithIds.put(R.id.recommend_container, 27);
        sViewsWithIds.put(R.id.tvRecommendOther, 28);
        sViewsWithIds.put(R.id.recyclerRecommend, 29);
        sViewsWithIds.put(R.id.imgAdBtm, 30);
        sViewsWithIds.put(R.id.commentEmptyImg, 31);
        sViewsWithIds.put(R.id.commentList, 32);
        sViewsWithIds.put(R.id.btmLL, 33);
        sViewsWithIds.put(R.id.tvComment, 34);
        sViewsWithIds.put(R.id.imgComment, 35);
        sViewsWithIds.put(R.id.comment_numbertxt, 36);
        sViewsWithIds.put(R.id.imgPrise, 37);
        sViewsWithIds.put(R.id.prise_numbertxt, 38);
        sViewsWithIds.put(R.id.imgFavorite, 39);
        sViewsWithIds.put(R.id.imgShare, 40);
        // The highest slot is 41, so the array size of 42 gives one slot per mapped view plus slot
        // 0.
        sViewsWithIds.put(R.id.cmsDetailBigVideoFl, 41);
    }

    /**
     * Walks root once through mapBindings, which fills a 42-entry array with the views found under
     * it, then delegates to the private constructor with that array.
     */
    public ActivityCmsImageTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the count of observable fields this binding watches. The views
     * follow in the superclass parameter order, so each cast must match the view type at that slot
     * or construction fails with ClassCastException.
     */
    private ActivityCmsImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.norrenia.core.widget.CircleButton) bindings[12]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[30]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[25]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[10]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.norrenia.cms.widget.SegmentListView) bindings[22]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[21]
            );
        // Clears the tag on the container view from slot 0; setRootTag then attaches this binding
        // to root so it can be looked up from the view later.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first binding pass is scheduled at construction.
        invalidateAll();
    }

    /**
     * Resets the flags to bit 0 alone, the only flag this binding defines, then requestRebind
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        // Locked because mDirtyFlags is also read in hasPendingBindings and cleared in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True after invalidateAll until executeBindings has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing; the result is true for every variableId and every variable, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observable fields registered, no field change can reach this binding, so it always
     * reports that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags: no view property is written here, so each view keeps what the layout
     * or outside code gave it.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
