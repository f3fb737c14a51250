/*
 * Keeps the views of one layout in step with a LiveRoomViewModel, and copies text typed into
 * messageEt back into that ViewModel. Each observable field read from the ViewModel is registered
 * under a local id from 0 to 21. A reported change goes through onFieldChange, sets the matching
 * bit in mDirtyFlags and asks for a rebind, while setViewModel and invalidateAll set two higher
 * bits that reach every view. executeBindings then takes and clears the bits under the lock,
 * re-reads and re-registers only the dirty fields, and derives display values. It writes those
 * values only into the views that the same bits govern.
 */
package com.norrenia.liveshop.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.norrenia.core.global_config.app_config.BuildApkCheckManager;
import com.norrenia.liveshop.BR;
import com.norrenia.liveshop.R;
import com.norrenia.liveshop.core.binding.command.BindingCommand;
import com.norrenia.liveshop.core.binding.viewadapter.recyclerview.LayoutManagers;
import com.norrenia.liveshop.core.binding.viewadapter.textview.TextViewAdapter;
import com.norrenia.liveshop.core.binding.viewadapter.view.ViewAdapter;
import com.norrenia.liveshop.core.utils.StringConvert;
import com.norrenia.liveshop.entity.eshop.CommodityDetailsBean;
import com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel;
import com.norrenia.modulecommon.liveshop.model.LiveInfoDetailBean;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityLiveRoomBindingImpl extends ActivityLiveRoomBinding {

    /**
     * No included layouts are declared, so mapBindings has no includes to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but that no
     * expression in this class updates. The tagged views fill slots 0 to 47, so these eleven take
     * 48 to 58, which is why the constructor asks mapBindings for 59 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userInfo, 48);
        sViewsWithIds.put(R.id.rl_head, 49);
        sViewsWithIds.put(R.id.top_container, 50);
        sViewsWithIds.put(R.id.noticeLayout, 51);
        sViewsWithIds.put(R.id.scrollNotice, 52);
        sViewsWithIds.put(R.id.bottom_container, 53);
        sViewsWithIds.put(R.id.gift_container, 54);
        sViewsWithIds.put(R.id.praiseBubble, 55);
        sViewsWithIds.put(R.id.btmEiteLl, 56);
        sViewsWithIds.put(R.id.live_end_hein, 57);
        sViewsWithIds.put(R.id.lottie_container, 58);
    }
    /**
     * This is the view-to-model half of the messageEt text binding: it copies the edited text into
     * viewModel.etMessageText. With no ViewModel or no field, the edit stays only in the view.
     * Setting the field dirties bit 0x200L, and the next pass writes the same text back into
     * messageEt.
     */
    private InverseBindingListener messageEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etMessageText.get()
            //         is viewModel.etMessageText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageEt);
            // viewModel
            com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.etMessageText
                androidx.databinding.ObservableField<java.lang.String> viewModelEtMessageText = viewModel.etMessageText;
                if (viewModelEtMessageText != null) {
                    // viewModel.etMessageText.set((java.lang.String) callbackArg_0)
                    viewModelEtMessageText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work bitmask, read and written only inside synchronized(this). Bits 0x1 to 0x200000
     * mirror local field ids 0 to 21 (bit = 1 << id), 0x400000 marks a new ViewModel and 0x800000
     * a full invalidate. It starts as -1L, all bits set, until the constructor's invalidateAll
     * replaces it with 0x800000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views with no public field, each named after its slot in the bindings array and filled from
     * that slot by the constructor. Some are written by two separate sections: mboundView36 gets
     * its visibility from the entity and its text from lickCount, and mboundView14 gets its
     * visibility from the entity and its click command from the ViewModel.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageButton mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.ImageButton mboundView31;
    @NonNull
    private final android.widget.ImageButton mboundView33;
    @NonNull
    private final android.widget.ImageButton mboundView34;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.ImageView mboundView42;
    @NonNull
    private final android.widget.TextView mboundView44;
    @NonNull
    private final android.widget.TextView mboundView45;
    @NonNull
    private final android.widget.ImageButton mboundView46;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageButton mboundView9;

    /**
     * Public entry point: mapBindings walks root and fills a 59-slot array with the tagged views
     * and the id-mapped views from sViewsWithIds, which the private constructor then unpacks by
     * index.
     */
    public ActivityLiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private ActivityLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 is the number of observable slots the base class keeps for updateRegistration,
        // matching ids 0 to 21 in onFieldChange. Each cast must match the view type found at that
        // slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 22
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (com.norrenia.liveshop.ui.widget.ClearScreenLayout) bindings[0]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[54]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[13]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[43]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[25]
            , (android.widget.TextView) bindings[57]
            , (android.widget.FrameLayout) bindings[58]
            , (com.norrenia.videoijkplayer.media.IjkVideoView) bindings[1]
            , (android.widget.EditText) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[51]
            , (com.norrenia.liveshop.ui.widget.PraiseBubble) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[49]
            , (com.norrenia.liveshop.ui.widget.LiveScrollTextView) bindings[52]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.ImageView) bindings[47]
            , (com.norrenia.liveshop.ui.widget.VideoController) bindings[37]
            );
        // Once located, each tagged view has its tag reset to null, so the tag no longer carries
        // the marker used to find it.
        this.anmLotteryView.setTag(null);
        this.anmPraiseView.setTag(null);
        this.btmAct.setTag(null);
        this.btnLiveRoomBooster.setTag(null);
        this.btnLiveRoomWxgroup.setTag(null);
        this.clearHint.setTag(null);
        this.clearLayout.setTag(null);
        this.floatCommodity.setTag(null);
        this.imagePlayback.setTag(null);
        this.imageTv.setTag(null);
        this.ivHead.setTag(null);
        this.ivLiveEndHead.setTag(null);
        this.ivShopImg.setTag(null);
        this.mainVideo.setTag(null);
        // The private views are cast and cleared the same way; the number in each field name is
        // its slot in the array.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.ImageButton) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.ImageButton) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.ImageButton) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.ImageView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.ImageButton) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageButton) bindings[9];
        this.mboundView9.setTag(null);
        this.messageEt.setTag(null);
        this.messageRecycler.setTag(null);
        this.quickWords.setTag(null);
        this.redpacketBtn.setTag(null);
        this.redpacketImgV.setTag(null);
        this.tvCenterNotice.setTag(null);
        this.tvName.setTag(null);
        this.tvShopName.setTag(null);
        this.videoPlayBigImage.setTag(null);
        this.videoSeek.setTag(null);
        // setRootTag ties this binding to root so it can be looked up from the view later.
        // invalidateAll then schedules the first pass, which sets every view and is the first run
        // of the one-time setup block.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x800000 is part of every section
                // mask. It dirties every view and also the one-time setup at the end of
                // executeBindings.
                mDirtyFlags = 0x800000L;
        }
        // requestRebind only schedules the pass. Bits set before it runs are OR'ed together and
        // handled by a single executeBindings call.
        requestRebind();
    }

    /**
     * Reports whether a pass is still owed, meaning any dirty bit is set. It reads the flags under
     * the same lock the setters use.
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
     * Only BR.viewModel is accepted; for any other id the value is ignored and false is returned.
     * A non-null value that is not a LiveRoomViewModel fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored first, then bit 0x400000 is set. That bit is in every section mask
     * except the one-time setup, so a new ViewModel, or null, re-reads and re-registers every
     * field and reassigns every click command. The text watcher and layout managers stay as the
     * last full pass left them. With null, every read falls back to null, 0 or false.
     */
    @Override
    public void setViewModel(@Nullable com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // This tells listeners on the binding object itself that its viewModel property changed,
        // before the pass is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered under a local id reports a change.
     * The id picks the handler, and each handler sets bit 1 << id. A true result means a rebind is
     * needed; an id outside 0 to 21 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowCenterNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                // priceDrawable belongs to the current commodity, so the commodity block in
                // executeBindings moves this registration whenever the commodity changes. A change
                // here refreshes only the price icon.
                return onChangeViewModelCommodityPriceDrawable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowWxgroup((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCommodity((androidx.databinding.ObservableField<com.norrenia.liveshop.entity.eshop.CommodityDetailsBean>) object, fieldId);
            case 5 :
                return onChangeViewModelMessageObservableList((androidx.databinding.ObservableList<com.norrenia.liveshop.ui.viewmodel.LiveRoomMessageItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelCommodityIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCenterNoticeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBigPlayImageVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelEtMessageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelLickCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelPreviewCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsShowClearHint((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelLotteryIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelIsSubscription((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelIsPlayPraiseAnimation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelPlayAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelIsShowBooster((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelQuickWordsObservableList((androidx.databinding.ObservableList<com.norrenia.liveshop.ui.viewmodel.QuickWordsItemViewModel>) object, fieldId);
            case 19 :
                return onChangeViewModelCommodityNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelVideoSeekSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.norrenia.modulecommon.liveshop.model.LiveInfoDetailBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 drives only the slideVisible call on tvCenterNotice, whose text has its own bit,
     * 0x80. Only BR._all, the id a plain set() reports, is acted on; any other property id returns
     * false and leaves the flags alone.
     */
    private boolean onChangeViewModelIsShowCenterNotice(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowCenterNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Because the section guarded by 0xc00012 re-reads the commodity, this bit also moves the id 1
     * registration onto whatever ObservableInt the current commodity returns. The name, price text
     * and cover stay untouched, since they are read only under 0xc00010.
     */
    private boolean onChangeViewModelCommodityPriceDrawable(androidx.databinding.ObservableInt ViewModelCommodityPriceDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes btnLiveRoomWxgroup, which gets isVisible and then slideVisible from the
     * same boolean; a null value counts as hidden.
     */
    private boolean onChangeViewModelIsShowWxgroup(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowWxgroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 rewrites mboundView8 with the start time; a null string is shown as empty text.
     */
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reloads the commodity cover into ivShopImg, the price into mboundView27 and the
     * name into tvShopName. It also re-registers id 1 on the new commodity's price drawable and
     * refreshes that icon.
     */
    private boolean onChangeViewModelCommodity(androidx.databinding.ObservableField<com.norrenia.liveshop.entity.eshop.CommodityDetailsBean> ViewModelCommodity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-runs setAdapter on messageRecycler with the current list and item binding.
     * Because the list itself is registered under id 5, its own change reports arrive here as
     * well.
     */
    private boolean onChangeViewModelMessageObservableList(androidx.databinding.ObservableList<com.norrenia.liveshop.ui.viewmodel.LiveRoomMessageItemViewModel> ViewModelMessageObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives floatCommodity through scaleVisible; null counts as hidden.
     */
    private boolean onChangeViewModelCommodityIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCommodityIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 replaces tvCenterNotice's text, with null becoming an empty string. That view's
     * visibility belongs to bit 0x1.
     */
    private boolean onChangeViewModelCenterNoticeText(androidx.databinding.ObservableField<java.lang.String> ViewModelCenterNoticeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 toggles videoPlayBigImage; null counts as hidden.
     */
    private boolean onChangeViewModelBigPlayImageVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBigPlayImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 updates both the length counter in mboundView40 and the EditText itself. It fires
     * for set() calls from code and for typed edits, since the inverse listener writes into this
     * same field.
     */
    private boolean onChangeViewModelEtMessageText(androidx.databinding.ObservableField<java.lang.String> ViewModelEtMessageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 rewrites mboundView36's text from lickCount; a null count is unboxed to 0 before
     * StringConvert.convertFeedUgc formats it.
     */
    private boolean onChangeViewModelLickCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLickCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 recomputes mboundView3's visibility and reloads its image from the preview cover
     * URL.
     */
    private boolean onChangeViewModelPreviewCoverUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelPreviewCoverUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 toggles clearHint; null counts as hidden.
     */
    private boolean onChangeViewModelIsShowClearHint(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowClearHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 runs slideVisible on anmLotteryView. The top margin of that view follows the
     * entity bit 0x200000 instead.
     */
    private boolean onChangeViewModelLotteryIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLotteryIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 swaps the backgrounds of mboundView12 and mboundView9 together; both are chosen
     * from the one unboxed subscription flag.
     */
    private boolean onChangeViewModelIsSubscription(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSubscription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 passes the praise-animation flag to playAnimation on anmPraiseView; null counts
     * as false.
     */
    private boolean onChangeViewModelIsPlayPraiseAnimation(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPlayPraiseAnimation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 re-runs setVideo on mainVideo and re-evaluates imageTv's visibility. The
     * entity-driven header and end-of-live views are not touched.
     */
    private boolean onChangeViewModelPlayAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 refreshes btnLiveRoomBooster with isVisible and slideVisible; null counts as
     * hidden.
     */
    private boolean onChangeViewModelIsShowBooster(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowBooster, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 re-runs setAdapter on quickWords; as with the message list, change reports from
     * the list itself arrive here through its registration.
     */
    private boolean onChangeViewModelQuickWordsObservableList(androidx.databinding.ObservableList<com.norrenia.liveshop.ui.viewmodel.QuickWordsItemViewModel> ViewModelQuickWordsObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 rewrites the count shown in mboundView29; a null count is shown as "0".
     */
    private boolean onChangeViewModelCommodityNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCommodityNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 toggles videoSeek. Its section mask is 0xd00000, which is this bit plus the
     * ViewModel and full-invalidate bits.
     */
    private boolean onChangeViewModelVideoSeekSwitch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVideoSeekSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 has the widest reach. It refreshes the views that depend on the entity's state,
     * owner and visitor count, resets anmLotteryView's top margin, and re-runs setVideo with the
     * current address.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.norrenia.modulecommon.liveshop.model.LiveInfoDetailBean> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass. It snapshots and clears the dirty bits. For each set bit it re-reads the
     * field from the ViewModel, re-registers it so its next change sets the bit again, and derives
     * display values. Finally it writes only the views whose masks match. Every section mask
     * includes 0x400000 and 0x800000, so a new ViewModel or a full invalidate reaches all of them.
     * Branch bits above 0x800000 are added to the local copy only and vanish when the pass ends.
     */
    @Override
    protected void executeBindings() {
        // Taking the bits and zeroing them in one locked step means a change that arrives during
        // this pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The ViewModel is read once so the whole pass works against a single instance, even if
        // setViewModel runs in the meantime.
        LiveRoomViewModel viewModel = mViewModel;
        // The avatar fallback is resolved under the same mask as the ivHead image update, its only
        // reader; otherwise it stays 0.
        int defaultAvatar = (dirtyFlags & 0xe00000L) != 0 ? R.drawable.core_icon_default_avatar : 0;
        // Every derived value starts at null, 0 or false, and a value whose section does not run
        // keeps that default. Its view is skipped in that case too, because each read and its
        // write share one mask.
        BindingCommand viewModelShareClick = null;
        BindingCommand viewModelRedpacketClick = null;
        BindingCommand viewModelShopsClick = null;
        BindingCommand viewModelLotteryClick = null;
        BindingCommand viewModelPraiseClick = null;
        BindingCommand viewModelFloatShopClick = null;
        BindingCommand viewModelSubscriptionClick = null;
        BindingCommand viewModelSendMessageClick = null;
        BindingCommand viewModelTopSubscriptionClick = null;
        BindingCommand viewModelTvMessageClick = null;
        BindingCommand viewModelCloseClick = null;
        BindingCommand viewModelWxGroupClick = null;
        BindingCommand viewModelGiftClick = null;
        BindingCommand viewModelRedPakcetClick = null;
        Boolean viewModelIsShowCenterNoticeGet = null;
        boolean viewModelIsShowCenterNoticeNull = false;
        ItemBinding viewModelQuickWordsItemBinding = null;
        ObservableList viewModelQuickWordsObservableList = null;
        Boolean viewModelIsShowWxgroupGet = null;
        boolean viewModelIsShowWxgroupNull = false;
        ItemBinding viewModelMessageItemBinding = null;
        ObservableList viewModelMessageObservableList = null;
        String viewModelStartTimeGet = null;
        boolean viewModelStartTimeNull = false;
        String viewModelCommodityGetCoverUrl = null;
        String viewModelCommodityGetConversionPrice = null;
        String viewModelCommodityGetName = null;
        int viewModelCommodityPriceDrawableGet = 0;
        Boolean viewModelCommodityIsVisibleGet = null;
        boolean viewModelCommodityIsVisibleNull = false;
        String viewModelCenterNoticeTextGet = null;
        boolean viewModelCenterNoticeTextNull = false;
        Boolean viewModelBigPlayImageVisibleGet = null;
        boolean viewModelBigPlayImageVisibleNull = false;
        String viewModelEtMessageTextGet = null;
        String etMessageLengthText = null;
        String lickCountText = null;
        String viewModelPreviewCoverUrlGet = null;
        boolean viewModelPreviewCoverUrlNull = false;
        Boolean viewModelIsShowClearHintGet = null;
        boolean viewModelIsShowClearHintNull = false;
        Boolean viewModelLotteryIsVisibleGet = null;
        boolean viewModelLotteryIsVisibleNull = false;
        Drawable topSubscriptionBackground = null;
        Drawable subscriptionBackground = null;
        Boolean viewModelIsPlayPraiseAnimationGet = null;
        boolean viewModelIsPlayPraiseAnimationNull = false;
        String viewModelPlayAddressGet = null;
        String visitorCountText = null;
        String ownerNickname = null;
        String endDuration = null;
        String ownerAvatarUrl = null;
        boolean isNotLive = false;
        boolean isLive = false;
        boolean isPlayback = false;
        int lotteryMarginTop = 0;
        boolean horizontalScreen = false;
        Boolean viewModelIsShowBoosterGet = null;
        boolean viewModelIsShowBoosterNull = false;
        Integer viewModelCommodityNumGet = null;
        boolean viewModelCommodityNumNull = false;
        Boolean viewModelVideoSeekSwitchGet = null;
        boolean viewModelVideoSeekSwitchNull = false;

        // 0xffffff covers all 24 tracked bits, so the read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0xffffffL) != 0) {

            // Click commands are plain fields, not observables, so they are read only on a new
            // ViewModel or a full invalidate. Replacing one on the same ViewModel takes effect
            // only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc00000L) != 0) {
                    if (viewModel != null) {
                        viewModelShareClick = viewModel.shareClick;
                        viewModelRedpacketClick = viewModel.redpacketClick;
                        viewModelShopsClick = viewModel.shopsClick;
                        viewModelLotteryClick = viewModel.lotteryClick;
                        viewModelPraiseClick = viewModel.praiseClick;
                        viewModelFloatShopClick = viewModel.floatShopClick;
                        viewModelSubscriptionClick = viewModel.subscriptionClick;
                        viewModelSendMessageClick = viewModel.sendMessageClick;
                        viewModelTopSubscriptionClick = viewModel.topSubscriptionClick;
                        viewModelTvMessageClick = viewModel.tvMessageClick;
                        viewModelCloseClick = viewModel.closeClick;
                        viewModelWxGroupClick = viewModel.wxGroupClick;
                        viewModelGiftClick = viewModel.giftClick;
                        viewModelRedPakcetClick = viewModel.redPakcetClick;
                    }
            }
            if ((dirtyFlags & 0xc00001L) != 0) {
                    ObservableField<Boolean> viewModelIsShowCenterNotice = null;
                    if (viewModel != null) {
                        // read viewModel.isShowCenterNotice
                        viewModelIsShowCenterNotice = viewModel.isShowCenterNotice;
                    }
                    // updateRegistration moves the id 0 listener onto the field just read, so a
                    // later set() on it dirties bit 0x1. With no ViewModel the field is null, and
                    // any earlier listener under id 0 is dropped. Each section below registers its
                    // own field the same way.
                    updateRegistration(0, viewModelIsShowCenterNotice);
                    if (viewModelIsShowCenterNotice != null) {
                        viewModelIsShowCenterNoticeGet = viewModelIsShowCenterNotice.get();
                    }
                    viewModelIsShowCenterNoticeNull = viewModelIsShowCenterNoticeGet == null;
                // The null or non-null outcome is recorded in a bit above the tracked range of the
                // local copy. These bits steer choices later in this pass only. For example,
                // 0x4000000000000L, read for commodityNumValue, is set only when commodityNum holds
                // a value.
                if((dirtyFlags & 0xc00001L) != 0) {
                    if(viewModelIsShowCenterNoticeNull) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
            }
            // Only the list is registered; the item binding is a plain field read beside it, so a
            // new item binding alone is seen only when this section runs again.
            if ((dirtyFlags & 0xc40000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.quickWordsItemBinding
                        viewModelQuickWordsItemBinding = viewModel.quickWordsItemBinding;
                        // read viewModel.quickWordsObservableList
                        viewModelQuickWordsObservableList = viewModel.quickWordsObservableList;
                    }
                    // Registering the list under id 18 means a notification from it dirties bit
                    // 0x40000 and re-runs the quickWords setAdapter.
                    updateRegistration(18, viewModelQuickWordsObservableList);
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                    ObservableField<Boolean> viewModelIsShowWxgroup = null;
                    if (viewModel != null) {
                        // read viewModel.isShowWxgroup
                        viewModelIsShowWxgroup = viewModel.isShowWxgroup;
                    }
                    updateRegistration(2, viewModelIsShowWxgroup);
                    if (viewModelIsShowWxgroup != null) {
                        viewModelIsShowWxgroupGet = viewModelIsShowWxgroup.get();
                    }
                    viewModelIsShowWxgroupNull = viewModelIsShowWxgroupGet == null;
                if((dirtyFlags & 0xc00004L) != 0) {
                    if(viewModelIsShowWxgroupNull) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.messageItemBinding
                        viewModelMessageItemBinding = viewModel.messageItemBinding;
                        // read viewModel.messageObservableList
                        viewModelMessageObservableList = viewModel.messageObservableList;
                    }
                    // The message list sits under id 5, so its change reports re-run the
                    // messageRecycler setAdapter.
                    updateRegistration(5, viewModelMessageObservableList);
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                    ObservableField<String> viewModelStartTime = null;
                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.startTime;
                    }
                    updateRegistration(3, viewModelStartTime);
                    if (viewModelStartTime != null) {
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
                    viewModelStartTimeNull = viewModelStartTimeGet == null;
                if((dirtyFlags & 0xc00008L) != 0) {
                    if(viewModelStartTimeNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            // Runs for a new commodity (0x10), a change in its price drawable (0x2), a new
            // ViewModel or a full invalidate. The commodity is re-read in every case because the
            // price drawable is reached through it.
            if ((dirtyFlags & 0xc00012L) != 0) {
                    ObservableField<CommodityDetailsBean> viewModelCommodity = null;
                    if (viewModel != null) {
                        // read viewModel.commodity
                        viewModelCommodity = viewModel.commodity;
                    }
                    updateRegistration(4, viewModelCommodity);
                    CommodityDetailsBean viewModelCommodityGet = null;
                    if (viewModelCommodity != null) {
                        viewModelCommodityGet = viewModelCommodity.get();
                    }
                    // The name, price and cover are fetched only when the commodity bit or a wider
                    // bit is set. On a drawable-only pass they stay null, which has no effect
                    // because their views are written under the same 0xc00010 mask.
                    if ((dirtyFlags & 0xc00010L) != 0 && viewModelCommodityGet != null) {
                        viewModelCommodityGetCoverUrl = viewModelCommodityGet.getCoverUrl();
                        viewModelCommodityGetConversionPrice = viewModelCommodityGet.getConversionPrice();
                        viewModelCommodityGetName = viewModelCommodityGet.getName();
                    }
                    ObservableInt viewModelCommodityPriceDrawable = null;
                    if (viewModelCommodityGet != null) {
                        // read viewModel.commodity.get().getPriceDrawable()
                        viewModelCommodityPriceDrawable = viewModelCommodityGet.getPriceDrawable();
                    }
                    // With no commodity the drawable observable is null, so id 1 is unregistered
                    // and the drawable id passed on stays 0.
                    updateRegistration(1, viewModelCommodityPriceDrawable);
                    if (viewModelCommodityPriceDrawable != null) {
                        viewModelCommodityPriceDrawableGet = viewModelCommodityPriceDrawable.get();
                    }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                    ObservableField<Boolean> viewModelCommodityIsVisible = null;
                    if (viewModel != null) {
                        // read viewModel.commodityIsVisible
                        viewModelCommodityIsVisible = viewModel.commodityIsVisible;
                    }
                    updateRegistration(6, viewModelCommodityIsVisible);
                    if (viewModelCommodityIsVisible != null) {
                        viewModelCommodityIsVisibleGet = viewModelCommodityIsVisible.get();
                    }
                    viewModelCommodityIsVisibleNull = viewModelCommodityIsVisibleGet == null;
                if((dirtyFlags & 0xc00040L) != 0) {
                    if(viewModelCommodityIsVisibleNull) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                    ObservableField<String> viewModelCenterNoticeText = null;
                    if (viewModel != null) {
                        // read viewModel.centerNoticeText
                        viewModelCenterNoticeText = viewModel.centerNoticeText;
                    }
                    updateRegistration(7, viewModelCenterNoticeText);
                    if (viewModelCenterNoticeText != null) {
                        viewModelCenterNoticeTextGet = viewModelCenterNoticeText.get();
                    }
                    viewModelCenterNoticeTextNull = viewModelCenterNoticeTextGet == null;
                if((dirtyFlags & 0xc00080L) != 0) {
                    if(viewModelCenterNoticeTextNull) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                    ObservableField<Boolean> viewModelBigPlayImageVisible = null;
                    if (viewModel != null) {
                        // read viewModel.bigPlayImageVisible
                        viewModelBigPlayImageVisible = viewModel.bigPlayImageVisible;
                    }
                    updateRegistration(8, viewModelBigPlayImageVisible);
                    if (viewModelBigPlayImageVisible != null) {
                        viewModelBigPlayImageVisibleGet = viewModelBigPlayImageVisible.get();
                    }
                    viewModelBigPlayImageVisibleNull = viewModelBigPlayImageVisibleGet == null;
                if((dirtyFlags & 0xc00100L) != 0) {
                    if(viewModelBigPlayImageVisibleNull) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc00200L) != 0) {
                    ObservableField<String> viewModelEtMessageText = null;
                    if (viewModel != null) {
                        // read viewModel.etMessageText
                        viewModelEtMessageText = viewModel.etMessageText;
                    }
                    updateRegistration(9, viewModelEtMessageText);
                    if (viewModelEtMessageText != null) {
                        viewModelEtMessageTextGet = viewModelEtMessageText.get();
                    }
                    // Example: "hello" gives a length of 5 and the counter "5/50"; a null text
                    // gives "0/50".
                    int etMessageLength = 0;
                    if (viewModelEtMessageTextGet != null) {
                        etMessageLength = viewModelEtMessageTextGet.length();
                    }
                    etMessageLengthText = etMessageLength + "/50";
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                    ObservableField<Integer> viewModelLickCount = null;
                    if (viewModel != null) {
                        // read viewModel.lickCount
                        viewModelLickCount = viewModel.lickCount;
                    }
                    updateRegistration(10, viewModelLickCount);
                    // safeUnbox turns a missing field or a null Integer into 0 before the count is
                    // formatted.
                    lickCountText = StringConvert.convertFeedUgc(ViewDataBinding.safeUnbox(viewModelLickCount != null ? viewModelLickCount.get() : null));
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                    ObservableField<String> viewModelPreviewCoverUrl = null;
                    if (viewModel != null) {
                        // read viewModel.previewCoverUrl
                        viewModelPreviewCoverUrl = viewModel.previewCoverUrl;
                    }
                    updateRegistration(11, viewModelPreviewCoverUrl);
                    if (viewModelPreviewCoverUrl != null) {
                        viewModelPreviewCoverUrlGet = viewModelPreviewCoverUrl.get();
                    }
                    viewModelPreviewCoverUrlNull = viewModelPreviewCoverUrlGet == null;
                if((dirtyFlags & 0xc00800L) != 0) {
                    if(viewModelPreviewCoverUrlNull) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                    ObservableField<Boolean> viewModelIsShowClearHint = null;
                    if (viewModel != null) {
                        // read viewModel.isShowClearHint
                        viewModelIsShowClearHint = viewModel.isShowClearHint;
                    }
                    updateRegistration(12, viewModelIsShowClearHint);
                    if (viewModelIsShowClearHint != null) {
                        viewModelIsShowClearHintGet = viewModelIsShowClearHint.get();
                    }
                    viewModelIsShowClearHintNull = viewModelIsShowClearHintGet == null;
                if((dirtyFlags & 0xc01000L) != 0) {
                    if(viewModelIsShowClearHintNull) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc02000L) != 0) {
                    ObservableField<Boolean> viewModelLotteryIsVisible = null;
                    if (viewModel != null) {
                        // read viewModel.lotteryIsVisible
                        viewModelLotteryIsVisible = viewModel.lotteryIsVisible;
                    }
                    updateRegistration(13, viewModelLotteryIsVisible);
                    if (viewModelLotteryIsVisible != null) {
                        viewModelLotteryIsVisibleGet = viewModelLotteryIsVisible.get();
                    }
                    viewModelLotteryIsVisibleNull = viewModelLotteryIsVisibleGet == null;
                if((dirtyFlags & 0xc02000L) != 0) {
                    if(viewModelLotteryIsVisibleNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                    ObservableField<Boolean> viewModelIsSubscription = null;
                    if (viewModel != null) {
                        // read viewModel.isSubscription
                        viewModelIsSubscription = viewModel.isSubscription;
                    }
                    updateRegistration(14, viewModelIsSubscription);
                    // safeUnbox maps a missing field or a null value to false, so an unknown
                    // subscription state shows the not-subscribed backgrounds.
                    boolean viewModelIsSubscriptionGet = ViewDataBinding.safeUnbox(viewModelIsSubscription != null ? viewModelIsSubscription.get() : null);
                if((dirtyFlags & 0xc04000L) != 0) {
                    if(viewModelIsSubscriptionGet) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // Each drawable is resolved with the context of the view it will be set on.
                    // True picks the two _y drawables, and false picks btn_top_subscription_no and
                    // btn_subscription_n.
                    topSubscriptionBackground = AppCompatResources.getDrawable(mboundView12.getContext(), viewModelIsSubscriptionGet ? R.drawable.btn_top_subscription_y : R.drawable.btn_top_subscription_no);
                    subscriptionBackground = AppCompatResources.getDrawable(mboundView9.getContext(), viewModelIsSubscriptionGet ? R.drawable.btn_subscription_y : R.drawable.btn_subscription_n);
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                    ObservableField<Boolean> viewModelIsPlayPraiseAnimation = null;
                    if (viewModel != null) {
                        // read viewModel.isPlayPraiseAnimation
                        viewModelIsPlayPraiseAnimation = viewModel.isPlayPraiseAnimation;
                    }
                    updateRegistration(15, viewModelIsPlayPraiseAnimation);
                    if (viewModelIsPlayPraiseAnimation != null) {
                        viewModelIsPlayPraiseAnimationGet = viewModelIsPlayPraiseAnimation.get();
                    }
                    viewModelIsPlayPraiseAnimationNull = viewModelIsPlayPraiseAnimationGet == null;
                if((dirtyFlags & 0xc08000L) != 0) {
                    if(viewModelIsPlayPraiseAnimationNull) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
            }
            // playAddress and entity are read together because setVideo needs both the
            // address and horizontalScreen. The block runs when either field, the ViewModel or a
            // full invalidate is dirty.
            if ((dirtyFlags & 0xe10000L) != 0) {
                    ObservableField<String> viewModelPlayAddress = null;
                    ObservableField<LiveInfoDetailBean> viewModelEntity = null;
                    if (viewModel != null) {
                        // read viewModel.playAddress
                        viewModelPlayAddress = viewModel.playAddress;
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    updateRegistration(16, viewModelPlayAddress);
                    // Both ids are registered before either value is read, so a later change to
                    // either the address or the entity brings the pass back into this block.
                    updateRegistration(21, viewModelEntity);
                    if (viewModelPlayAddress != null) {
                        viewModelPlayAddressGet = viewModelPlayAddress.get();
                    }
                    LiveInfoDetailBean viewModelEntityGet = null;
                    if (viewModelEntity != null) {
                        viewModelEntityGet = viewModelEntity.get();
                    }
                // Entity-derived text and flags are computed only when the entity, the ViewModel
                // or a full invalidate is dirty. A playAddress-only pass skips them, and their
                // views are skipped under the same mask.
                if ((dirtyFlags & 0xe00000L) != 0) {
                        // With no entity, state stays 0 and the visitor count stays 0, so the room
                        // is treated as not live: isNotLive is true, isLive and isPlayback are
                        // false, and the owner strings stay null.
                        int state = 0;
                        int currentVisitorCount = 0;
                        if (viewModelEntityGet != null) {
                            ownerNickname = viewModelEntityGet.getOwner_nickname();
                            state = viewModelEntityGet.getState();
                            endDuration = viewModelEntityGet.getEndDuration();
                            currentVisitorCount = viewModelEntityGet.getCurrent_visitor_count();
                            ownerAvatarUrl = viewModelEntityGet.getOwner_avatar_url();
                        }
                        // Example: state 1 gives isLive true and isNotLive false. State 3 gives
                        // isPlayback true and isNotLive true, so both the not-live views and
                        // imagePlayback are shown. Any other value sets only isNotLive.
                        isNotLive = state != 1;
                        isLive = state == 1;
                        isPlayback = state == 3;
                        // The count is formatted by StringConvert.convertTagFeedList; with no
                        // entity it formats 0.
                        visitorCountText = StringConvert.convertTagFeedList(currentVisitorCount);
                }
                    // horizontalScreen is read whenever this block runs, including when only
                    // playAddress changed. That way setVideo always gets the orientation
                    // of the current entity. With no entity it stays false.
                    if (viewModelEntityGet != null) {
                        horizontalScreen = viewModelEntityGet.isHorizontalScreen();
                    }
                if((dirtyFlags & 0xe00000L) != 0) {
                    if(horizontalScreen) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xe00000L) != 0) {
                        // The margin is computed here and applied to anmLotteryView only when the
                        // entity, the ViewModel or a full invalidate is dirty. A playAddress-only
                        // change leaves the margin as it was.
                        lotteryMarginTop = horizontalScreen ? 222 : 10;
                }
            }
            if ((dirtyFlags & 0xc20000L) != 0) {
                    ObservableField<Boolean> viewModelIsShowBooster = null;
                    if (viewModel != null) {
                        // read viewModel.isShowBooster
                        viewModelIsShowBooster = viewModel.isShowBooster;
                    }
                    updateRegistration(17, viewModelIsShowBooster);
                    if (viewModelIsShowBooster != null) {
                        viewModelIsShowBoosterGet = viewModelIsShowBooster.get();
                    }
                    viewModelIsShowBoosterNull = viewModelIsShowBoosterGet == null;
                if((dirtyFlags & 0xc20000L) != 0) {
                    if(viewModelIsShowBoosterNull) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc80000L) != 0) {
                    ObservableField<Integer> viewModelCommodityNum = null;
                    if (viewModel != null) {
                        // read viewModel.commodityNum
                        viewModelCommodityNum = viewModel.commodityNum;
                    }
                    updateRegistration(19, viewModelCommodityNum);
                    if (viewModelCommodityNum != null) {
                        viewModelCommodityNumGet = viewModelCommodityNum.get();
                    }
                    viewModelCommodityNumNull = viewModelCommodityNumGet == null;
                if((dirtyFlags & 0xc80000L) != 0) {
                    if(viewModelCommodityNumNull) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xd00000L) != 0) {
                    ObservableField<Boolean> viewModelVideoSeekSwitch = null;
                    if (viewModel != null) {
                        // read viewModel.videoSeekSwitch
                        viewModelVideoSeekSwitch = viewModel.videoSeekSwitch;
                    }
                    updateRegistration(20, viewModelVideoSeekSwitch);
                    if (viewModelVideoSeekSwitch != null) {
                        viewModelVideoSeekSwitchGet = viewModelVideoSeekSwitch.get();
                    }
                    viewModelVideoSeekSwitchNull = viewModelVideoSeekSwitchGet == null;
                if((dirtyFlags & 0xd00000L) != 0) {
                    if(viewModelVideoSeekSwitchNull) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
            }
        }
        // checkTvPlay() is consulted only when the play address, the ViewModel or a full
        // invalidate is dirty. The chosen branch bit feeds tvImageVisible.
        if ((dirtyFlags & 0xc10000L) != 0) {
            if (BuildApkCheckManager.checkTvPlay()) {
                    dirtyFlags |= 0x8000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000L;
            }
        }
        // Example: an empty string takes the non-null branch and equals "", so
        // previewCoverUrlEmpty is true. Null takes the null branch and leaves it false, and any
        // other text also leaves it false.
        boolean previewCoverUrlEmpty = (dirtyFlags & 0x40000000000L) != 0 && "".equals(viewModelPreviewCoverUrlGet);
        // Each visibility flag below follows one pattern: if its section ran and the value was
        // non-null, the Boolean is unboxed; otherwise the flag is false. A null Boolean therefore
        // hides its view instead of failing the unboxing.
        boolean lotteryVisible = ((dirtyFlags & 0xc02000L) != 0 && !viewModelLotteryIsVisibleNull) ? viewModelLotteryIsVisibleGet.booleanValue() : false;
        String startTimeText = null;
        // A null start time becomes an empty string before it reaches mboundView8.
        if ((dirtyFlags & 0xc00008L) != 0) {
            startTimeText = viewModelStartTimeNull ? "" : viewModelStartTimeGet;
        }
        boolean clearHintVisible = ((dirtyFlags & 0xc01000L) != 0 && !viewModelIsShowClearHintNull) ? viewModelIsShowClearHintGet.booleanValue() : false;
        // The count is converted only when the non-null branch bit from the commodityNum block is
        // set. Otherwise it stays null and commodityNumText substitutes "0".
        String commodityNumValue = (dirtyFlags & 0x4000000000000L) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(viewModelCommodityNumGet)) : null;
        boolean commodityVisible = ((dirtyFlags & 0xc00040L) != 0 && !viewModelCommodityIsVisibleNull) ? viewModelCommodityIsVisibleGet.booleanValue() : false;
        String centerNoticeText = null;
        if ((dirtyFlags & 0xc00080L) != 0) {
            centerNoticeText = viewModelCenterNoticeTextNull ? "" : viewModelCenterNoticeTextGet;
        }
        // Example: with the true branch bit from checkTvPlay() set, an address "abc" makes the TV
        // image visible, and an empty or null address hides it.
        boolean tvImageVisible = (dirtyFlags & 0x8000000000L) != 0 ? !TextUtils.isEmpty(viewModelPlayAddressGet) : false;
        boolean boosterVisible = ((dirtyFlags & 0xc20000L) != 0 && !viewModelIsShowBoosterNull) ? viewModelIsShowBoosterGet.booleanValue() : false;
        boolean playPraiseAnimation = ((dirtyFlags & 0xc08000L) != 0 && !viewModelIsPlayPraiseAnimationNull) ? viewModelIsPlayPraiseAnimationGet.booleanValue() : false;
        boolean bigPlayImageVisible = ((dirtyFlags & 0xc00100L) != 0 && !viewModelBigPlayImageVisibleNull) ? viewModelBigPlayImageVisibleGet.booleanValue() : false;
        boolean videoSeekVisible = ((dirtyFlags & 0xd00000L) != 0 && !viewModelVideoSeekSwitchNull) ? viewModelVideoSeekSwitchGet.booleanValue() : false;
        boolean centerNoticeVisible = ((dirtyFlags & 0xc00001L) != 0 && !viewModelIsShowCenterNoticeNull) ? viewModelIsShowCenterNoticeGet.booleanValue() : false;
        boolean wxgroupVisible = ((dirtyFlags & 0xc00004L) != 0 && !viewModelIsShowWxgroupNull) ? viewModelIsShowWxgroupGet.booleanValue() : false;
        // Outside the play-address sections, or when checkTvPlay() is false on this call, the TV
        // image is forced hidden. The view itself is updated only under the same 0xc10000 mask
        // below.
        if ((dirtyFlags & 0xc10000L) == 0 || !BuildApkCheckManager.checkTvPlay()) {
            tvImageVisible = false;
        }
        // The preview cover is hidden when its URL is null or previewCoverUrlEmpty holds. The
        // image load on mboundView3 still runs with the same URL.
        boolean previewCoverVisible = (dirtyFlags & 0xc00800L) != 0 ? !(viewModelPreviewCoverUrlNull || previewCoverUrlEmpty) : false;
        String commodityNumText = null;
        // Example: a count of 7 gives "7"; a null count gives "0".
        if ((dirtyFlags & 0xc80000L) != 0) {
            commodityNumText = viewModelCommodityNumNull ? "0" : commodityNumValue;
        }

        // Writes everything derived from the entity. ivHead gets the default avatar as its
        // fallback, while ivLiveEndHead and mboundView42 get 0 for the same URL.
        if ((dirtyFlags & 0xe00000L) != 0) {
            ViewAdapter.layoutMarginTop(this.anmLotteryView, lotteryMarginTop);
            ViewAdapter.isVisible(this.btmAct, isNotLive);
            ViewAdapter.isVisible(this.imagePlayback, isPlayback);
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.ivHead, ownerAvatarUrl, defaultAvatar, 0, false);
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.ivLiveEndHead, ownerAvatarUrl, 0, 0, false);
            TextViewBindingAdapter.setText(this.mboundView11, visitorCountText);
            ViewAdapter.isVisible(this.mboundView14, isNotLive);
            ViewAdapter.isVisible(this.mboundView2, isLive);
            ViewAdapter.isVisible(this.mboundView36, isNotLive);
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.mboundView42, ownerAvatarUrl, 0, 0, false);
            TextViewBindingAdapter.setText(this.mboundView44, ownerNickname);
            TextViewBindingAdapter.setText(this.mboundView45, endDuration);
            ViewAdapter.isVisible(this.mboundView5, isLive);
            // messageRecycler is shown only when the room is not live; the adapter that fills it
            // is set separately under the message-list mask.
            ViewAdapter.isVisible(this.messageRecycler, isNotLive);
            TextViewBindingAdapter.setText(this.tvName, ownerNickname);
        }
        // Lottery visibility passes 1 as the last slideVisible argument, while the booster,
        // wxgroup and center notice calls pass 0.
        if ((dirtyFlags & 0xc02000L) != 0) {
            ViewAdapter.slideVisible(this.anmLotteryView, lotteryVisible, 1);
        }
        // Several views share a command. shareClick is bound to mboundView31, mboundView4 and
        // mboundView6. closeClick goes to mboundView14, mboundView46 and mboundView7, and
        // redPakcetClick to mboundView33 and redpacketBtn, while redpacketImgV uses
        // redpacketClick. anmPraiseView alone passes 150L as the last argument; all the others
        // pass 0L.
        if ((dirtyFlags & 0xc00000L) != 0) {
            ViewAdapter.onClickCommand(this.anmLotteryView, viewModelLotteryClick, false, 0L);
            ViewAdapter.onClickCommand(this.anmPraiseView, viewModelPraiseClick, false, 150L);
            ViewAdapter.onClickCommand(this.btnLiveRoomWxgroup, viewModelWxGroupClick, false, 0L);
            ViewAdapter.onClickCommand(this.floatCommodity, viewModelFloatShopClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelTopSubscriptionClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView14, viewModelCloseClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView29, viewModelShopsClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView30, viewModelTvMessageClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView31, viewModelShareClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView33, viewModelRedPakcetClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView34, viewModelGiftClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelShareClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView41, viewModelSendMessageClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView46, viewModelCloseClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelShareClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelCloseClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelSubscriptionClick, false, 0L);
            ViewAdapter.onClickCommand(this.redpacketBtn, viewModelRedPakcetClick, false, 0L);
            ViewAdapter.onClickCommand(this.redpacketImgV, viewModelRedpacketClick, false, 0L);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            com.norrenia.liveshop.ui.binding.LottieAnimationView.ViewAdapter.playAnimation(this.anmPraiseView, playPraiseAnimation);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            // Both visibility adapters are applied to the same view: isVisible first, then
            // slideVisible. The wxgroup button below follows the same order.
            ViewAdapter.isVisible(this.btnLiveRoomBooster, boosterVisible);
            ViewAdapter.slideVisible(this.btnLiveRoomBooster, boosterVisible, 0);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            ViewAdapter.isVisible(this.btnLiveRoomWxgroup, wxgroupVisible);
            ViewAdapter.slideVisible(this.btnLiveRoomWxgroup, wxgroupVisible, 0);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            ViewAdapter.isVisible(this.clearHint, clearHintVisible);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            ViewAdapter.scaleVisible(this.floatCommodity, commodityVisible);
        }
        // imageTv is written under the play-address mask only, so an entity-only change leaves its
        // visibility as it was.
        if ((dirtyFlags & 0xc10000L) != 0) {
            ViewAdapter.isVisible(this.imageTv, tvImageVisible);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.ivShopImg, viewModelCommodityGetCoverUrl, 0, 0, false);
            TextViewBindingAdapter.setText(this.mboundView27, viewModelCommodityGetConversionPrice);
            TextViewBindingAdapter.setText(this.tvShopName, viewModelCommodityGetName);
        }
        // setVideo gets the address and orientation read in the same pass, so an address change
        // also resends the current orientation and an entity change resends the current address.
        if ((dirtyFlags & 0xe10000L) != 0) {
            com.norrenia.liveshop.ui.binding.IjkVideo.ViewAdapter.setVideo(this.mainVideo, viewModelPlayAddressGet, horizontalScreen);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView12, topSubscriptionBackground);
            ViewBindingAdapter.setBackground(this.mboundView9, subscriptionBackground);
        }
        // Mask 0xc00012 matches the read section, so the icon follows both a new commodity and a
        // change in its drawable; with no commodity it is given 0.
        if ((dirtyFlags & 0xc00012L) != 0) {
            TextViewAdapter.setDrawableLeft(this.mboundView27, viewModelCommodityPriceDrawableGet);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView29, commodityNumText);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            ViewAdapter.isVisible(this.mboundView3, previewCoverVisible);
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.mboundView3, viewModelPreviewCoverUrlGet, 0, 0, false);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView36, lickCountText);
        }
        // The counter and the EditText both use the one value fetched above.
        // TextViewBindingAdapter.setText returns without touching the view when the new text has
        // the same contents, so echoing an edit back leaves the EditText as typed.
        if ((dirtyFlags & 0xc00200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView40, etMessageLengthText);
            // This writes the field value into the EditText. After an edit made in messageEt, it
            // is the same text that was just copied out by messageEtandroidTextAttrChanged.
            TextViewBindingAdapter.setText(this.messageEt, viewModelEtMessageTextGet);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, startTimeText);
        }
        // Only a full invalidate, bit 0x800000, reaches this block, and the constructor's pass is
        // one. setViewModel does not, so the watcher and layout managers are installed once per
        // full invalidate. The watcher still reaches the current ViewModel because the inverse
        // listener reads mViewModel each time the text changes.
        if ((dirtyFlags & 0x800000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.messageEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, messageEtandroidTextAttrChanged);
            // messages: vertical and reversed; quick words: horizontal
            com.norrenia.liveshop.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.messageRecycler, LayoutManagers.linear(1, true));
            com.norrenia.liveshop.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.quickWords, LayoutManagers.linear(0, false));
        }
        // Runs for a new message list, including one taken from a new ViewModel. The adapter, item
        // ids and view holder factory are passed as null.
        if ((dirtyFlags & 0xc00020L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.messageRecycler, viewModelMessageItemBinding, viewModelMessageObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.quickWords, viewModelQuickWordsItemBinding, viewModelQuickWordsObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Text and visibility of tvCenterNotice come from separate fields and bits, 0x80 and 0x1,
        // so either can change without touching the other.
        if ((dirtyFlags & 0xc00080L) != 0) {
            TextViewBindingAdapter.setText(this.tvCenterNotice, centerNoticeText);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            ViewAdapter.slideVisible(this.tvCenterNotice, centerNoticeVisible, 0);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            ViewAdapter.isVisible(this.videoPlayBigImage, bigPlayImageVisible);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
            ViewAdapter.isVisible(this.videoSeek, videoSeekVisible);
        }
    }
}
