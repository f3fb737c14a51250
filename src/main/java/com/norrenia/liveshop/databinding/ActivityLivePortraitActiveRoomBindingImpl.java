/*
 * Binds the portrait live-room layout to a LiveRoomViewModel. It caches the inflated views,
 * watches twenty-two observable fields and lists on the view model, and pushes their values into
 * visibility, text, image, click-command, video and list adapters. Each observable change, and
 * each setViewModel or invalidateAll call, only sets a bit in the shared mDirtyFlags mask under a
 * lock. executeBindings later snapshots and clears that mask, re-reads only the values whose bits
 * are set, and writes only the views that depend on them. One path runs the other way: edits typed
 * into the message box are copied back into etMessageText.
 */
package com.norrenia.liveshop.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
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
import com.norrenia.liveshop.ui.binding.interactionBottomView.BottomViewAdapter;
import com.norrenia.liveshop.ui.viewmodel.LiveRoomMessageItemViewModel;
import com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel;
import com.norrenia.liveshop.ui.viewmodel.QuickWordsItemViewModel;
import com.norrenia.modulecommon.liveshop.model.LiveInfoDetailBean;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Concrete binding for this layout. The superclass holds the views that have their own fields,
 * plus the mViewModel reference read throughout this class.
 */
public class ActivityLivePortraitActiveRoomBindingImpl extends ActivityLivePortraitActiveRoomBinding  {

    /**
     * The layout has no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry an id but no binding
        // expression. Their slots, 47 to 57, follow the slots of views found through binding tags,
        // and all of them fit within the 58 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userInfo, 47);
        sViewsWithIds.put(R.id.rl_head, 48);
        sViewsWithIds.put(R.id.top_container, 49);
        sViewsWithIds.put(R.id.noticeLayout, 50);
        sViewsWithIds.put(R.id.scrollNotice, 51);
        sViewsWithIds.put(R.id.bottom_container, 52);
        sViewsWithIds.put(R.id.gift_container, 53);
        sViewsWithIds.put(R.id.praiseBubble, 54);
        sViewsWithIds.put(R.id.btmEiteLl, 55);
        sViewsWithIds.put(R.id.live_end_hein, 56);
        sViewsWithIds.put(R.id.lottie_container, 57);
    }
    /**
     * Expression-bound views that have no field in the superclass. Each number is the view's slot
     * in the bindings array, so the cast in the constructor must match the view type at that slot.
     */
    private final android.widget.TextView mboundView11;
    private final android.widget.ImageButton mboundView12;
    private final android.widget.ImageView mboundView14;
    private final android.widget.FrameLayout mboundView2;
    private final android.widget.TextView mboundView27;
    private final android.widget.TextView mboundView29;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView30;
    private final android.widget.ImageButton mboundView31;
    private final android.widget.ImageButton mboundView33;
    private final android.widget.TextView mboundView35;
    private final android.widget.TextView mboundView39;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView40;
    private final android.widget.ImageView mboundView41;
    private final android.widget.TextView mboundView43;
    private final android.widget.TextView mboundView44;
    private final android.widget.ImageButton mboundView45;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.ImageView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.ImageButton mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener messageEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher that executeBindings installs on messageEt during the
        // initial pass. It copies the edited text into viewModel.etMessageText and does nothing
        // when either the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.etMessageText.get()
            java.lang.String messageText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageEt);
            // The view model is read once into a local, so the null check and the write below act
            // on the same object.
            com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEtMessageText = viewModel.etMessageText;
                if (viewModelEtMessageText != null) {
                    // Setting the field notifies its callbacks, which mark bit 0x200 and schedule
                    // a pass that refreshes the length counter from this new text.
                    viewModelEtMessageText.set(messageText);
                }
            }
        }
    };
    // one bit per observed field, the view model and the initial binding; higher bits mark evaluated branches
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills 58 slots. It finds expression-bound views by
     * their binding tags and id-only views through sViewsWithIds, and the private constructor then
     * takes each view out of that array.
     */
    public ActivityLivePortraitActiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * The 22 passed up is the number of local observable ids, matching cases 0 to 21 of
     * onFieldChange and the registrations made in executeBindings.
     */
    private ActivityLivePortraitActiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 22
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (com.norrenia.liveshop.ui.widget.ClearScreenLayout) bindings[0]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (com.norrenia.liveshop.ui.widget.LiveShopInteractionBottomView) bindings[21]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[13]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[42]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[25]
            , (android.widget.TextView) bindings[56]
            , (android.widget.FrameLayout) bindings[57]
            , (com.norrenia.videoijkplayer.media.IjkVideoView) bindings[1]
            , (android.widget.EditText) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[50]
            , (com.norrenia.liveshop.ui.widget.PraiseBubble) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.RelativeLayout) bindings[48]
            , (com.norrenia.liveshop.ui.widget.LiveScrollTextView) bindings[51]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.ImageView) bindings[46]
            , (com.norrenia.liveshop.ui.widget.VideoController) bindings[36]
            );
        // Clearing each view's tag removes the marker that mapBindings used to locate it, so no
        // view keeps a binding tag after construction.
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
        this.interactionBottomView.setTag(null);
        this.ivHead.setTag(null);
        this.ivLiveEndHead.setTag(null);
        this.ivShopImg.setTag(null);
        this.mainVideo.setTag(null);
        // Views without a superclass field are pulled from their numbered slots here; a wrong slot
        // or type would throw ClassCastException at construction.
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
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.ImageView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.ImageButton) bindings[45];
        this.mboundView45.setTag(null);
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
        this.tvCenterNotice.setTag(null);
        this.tvName.setTag(null);
        this.tvShopName.setTag(null);
        this.videoPlayBigImage.setTag(null);
        this.videoSeek.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass, after every view field read by executeBindings has been assigned above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask, rather than OR-ing into it, with only the initial-binding bit 0x800000.
     * Every block in executeBindings that writes a view includes that bit in its mask, so the next
     * pass recomputes every value. The same pass also runs the one-time block that installs the
     * text watcher and the layout managers.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class holds the lock on this. Flag updates
        // therefore never interleave with the snapshot-and-clear at the start of executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // requestRebind schedules the next executeBindings pass instead of writing the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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

    @Override
    public void setViewModel(@Nullable com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel ViewModel) {
        // The reference is stored before bit 0x400000 is raised, so the pass that follows reads
        // the new model. Every view-writing block tests that bit, which makes a swap recompute all
        // values. During that pass, updateRegistration moves each listener from the old model's
        // fields to the new ones. With null, every registration is dropped and the null-checked
        // reads fall back to null, empty, zero or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Tells anything observing this binding's viewModel property that it changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowCenterNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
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
     * Only a whole-object notification with BR._all marks bit 0x1; any other property id returns
     * false and schedules nothing. Each onChange method below follows the same rule for its own
     * bit.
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
     * Bit 0x2 belongs to an ObservableInt reached through commodity.get().getPriceDrawable(). It
     * is re-registered each time the commodity block runs, so it always tracks the current bean.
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
    private boolean onChangeViewModelIsShowWxgroup(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowWxgroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 0x10 re-reads the cover URL, price text and name. It also moves the bit-0x2 registration
     * to the new bean's price drawable.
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
     * List listeners report content changes with field id 0, which equals BR._all. Adding or
     * removing a message therefore re-runs the messageRecycler adapter block with the same list.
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
    private boolean onChangeViewModelCommodityIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCommodityIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCenterNoticeText(androidx.databinding.ObservableField<java.lang.String> ViewModelCenterNoticeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 0x200 drives both the length counter and the text written into messageEt, the
     * model-to-view half of the two-way path.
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
     * Bit 0x400 refreshes only the formatted count shown in mboundView35.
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
    private boolean onChangeViewModelPreviewCoverUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelPreviewCoverUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowClearHint(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowClearHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 0x4000 swaps the backgrounds of both subscription buttons together.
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
     * Bit 0x10000 feeds both setVideo and the TV icon, so it appears in masks 0xe10000 and
     * 0xc10000.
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
     * Like the message list, changes to the contents of the quick-words list arrive here and
     * re-run its adapter block.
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
     * Bit 0x100000 is tested with mask 0xd00000 and affects only the videoSeek visibility.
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
     * Bit 0x200000 is part of 0xe00000 and 0xe10000. An entity change therefore refreshes the
     * owner views and state flags, and it also calls setVideo again with the current play address.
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
     * Runs on a pass scheduled by requestRebind. The pass reads each dirty source into locals,
     * derives display values, and then writes views. Each step is guarded by the field's bit OR'd
     * with 0xc00000, which covers a view-model swap and the initial pass. For example, when
     * lickCount changes only bit 0x400 is set, so only the 0xc00400 blocks run and mboundView35
     * alone gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock. A change that arrives while views
        // are being written sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One view-model reference is used for the whole pass. A concurrent setViewModel sets its
        // own bit and is handled by a later pass.
        LiveRoomViewModel viewModel = mViewModel;
        // The default-avatar placeholder is needed only by the ivHead write in the entity block,
        // which runs under exactly this mask; otherwise the 0 is never read.
        int ivHeadPlaceholder = ((dirtyFlags & 0xe00000L) != 0) ? R.drawable.core_icon_default_avatar : 0;
        // Locals start as null, false or 0. A skipped block leaves its locals at these defaults,
        // and the view writes that use them are skipped by the same masks.
        BindingCommand shareClick = null;
        BindingCommand shopsClick = null;
        BindingCommand lotteryClick = null;
        BindingCommand praiseClick = null;
        BindingCommand floatShopClick = null;
        BindingCommand subscriptionClick = null;
        BindingCommand sendMessageClick = null;
        BindingCommand topSubscriptionClick = null;
        BindingCommand tvMessageClick = null;
        BindingCommand closeClick = null;
        BindingCommand wxGroupClick = null;
        BindingCommand giftClick = null;
        BindingCommand redPakcetClick = null;
        Boolean viewModelIsShowCenterNoticeGet = null;
        boolean viewModelIsShowCenterNoticeGetNull = false;
        ItemBinding viewModelQuickWordsItemBinding = null;
        ObservableList<QuickWordsItemViewModel> viewModelQuickWordsObservableList = null;
        Boolean viewModelIsShowWxgroupGet = null;
        boolean viewModelIsShowWxgroupGetNull = false;
        ItemBinding viewModelMessageItemBinding = null;
        ObservableList<LiveRoomMessageItemViewModel> viewModelMessageObservableList = null;
        String viewModelStartTimeGet = null;
        boolean viewModelStartTimeGetNull = false;
        String viewModelCommodityCoverUrl = null;
        String viewModelCommodityConversionPrice = null;
        String viewModelCommodityName = null;
        int viewModelCommodityPriceDrawableGet = 0;
        Boolean viewModelCommodityIsVisibleGet = null;
        boolean viewModelCommodityIsVisibleGetNull = false;
        String viewModelCenterNoticeTextGet = null;
        boolean viewModelCenterNoticeTextGetNull = false;
        Boolean viewModelBigPlayImageVisibleGet = null;
        boolean viewModelBigPlayImageVisibleGetNull = false;
        String viewModelEtMessageTextGet = null;
        String viewModelEtMessageTextLengthText = null;
        String viewModelLickCountText = null;
        String viewModelPreviewCoverUrlGet = null;
        boolean viewModelPreviewCoverUrlGetNull = false;
        Boolean viewModelIsShowClearHintGet = null;
        boolean viewModelIsShowClearHintGetNull = false;
        Boolean viewModelLotteryIsVisibleGet = null;
        boolean viewModelLotteryIsVisibleGetNull = false;
        Drawable topSubscriptionBackground = null;
        Drawable subscriptionBackground = null;
        Boolean viewModelIsPlayPraiseAnimationGet = null;
        boolean viewModelIsPlayPraiseAnimationGetNull = false;
        String viewModelPlayAddressGet = null;
        LiveInfoDetailBean viewModelEntityGet = null;
        String viewModelEntityOwnerNickname = null;
        String viewModelEntityEndDuration = null;
        String viewModelEntityOwnerAvatarUrl = null;
        String viewModelEntityVisitorCountText = null;
        boolean viewModelEntityStateNotStart = false;
        boolean viewModelEntityStateStart = false;
        boolean viewModelEntityStateEnd = false;
        boolean viewModelEntityIsHorizontalScreen = false;
        int anmLotteryViewMarginTop = 0;
        Boolean viewModelIsShowBoosterGet = null;
        boolean viewModelIsShowBoosterGetNull = false;
        Integer viewModelCommodityNumGet = null;
        boolean viewModelCommodityNumGetNull = false;
        Boolean viewModelVideoSeekSwitchGet = null;
        boolean viewModelVideoSeekSwitchGetNull = false;

        // 0xffffff covers the 22 field bits plus the view-model and initial-binding bits. Nothing
        // is re-read when only branch bits remain.
        if ((dirtyFlags & 0xffffffL) != 0) {

            // Click commands are plain fields, not observables. They are read only when bit
            // 0x400000 or 0x800000 is set, and a null view model leaves every command null.
            if ((dirtyFlags & 0xc00000L) != 0) {
                if (viewModel != null) {
                    shareClick = viewModel.shareClick;
                    shopsClick = viewModel.shopsClick;
                    lotteryClick = viewModel.lotteryClick;
                    praiseClick = viewModel.praiseClick;
                    floatShopClick = viewModel.floatShopClick;
                    subscriptionClick = viewModel.subscriptionClick;
                    sendMessageClick = viewModel.sendMessageClick;
                    topSubscriptionClick = viewModel.topSubscriptionClick;
                    tvMessageClick = viewModel.tvMessageClick;
                    closeClick = viewModel.closeClick;
                    wxGroupClick = viewModel.wxGroupClick;
                    giftClick = viewModel.giftClick;
                    redPakcetClick = viewModel.redPakcetClick;
                }
            }
            // This shows the pattern for each Boolean observable. The field is registered or
            // re-registered under its local id and read, and whether the value was null is
            // recorded in a branch bit. The derived visibility below can then fall back to false
            // instead of unboxing null.
            if ((dirtyFlags & 0xc00001L) != 0) {
                ObservableField<Boolean> viewModelIsShowCenterNotice = null;
                if (viewModel != null) {
                    viewModelIsShowCenterNotice = viewModel.isShowCenterNotice;
                }
                // A null field drops the listener held for id 0, so an absent field produces no
                // further callbacks.
                updateRegistration(0, viewModelIsShowCenterNotice);
                if (viewModelIsShowCenterNotice != null) {
                    viewModelIsShowCenterNoticeGet = viewModelIsShowCenterNotice.get();
                }
                viewModelIsShowCenterNoticeGetNull = viewModelIsShowCenterNoticeGet == null;
                if (viewModelIsShowCenterNoticeGetNull) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            // The item binding is a plain field read alongside the observable list. It is re-read
            // whenever the list, the view model or the initial pass is dirty.
            if ((dirtyFlags & 0xc40000L) != 0) {
                if (viewModel != null) {
                    viewModelQuickWordsItemBinding = viewModel.quickWordsItemBinding;
                    viewModelQuickWordsObservableList = viewModel.quickWordsObservableList;
                }
                updateRegistration(18, viewModelQuickWordsObservableList);
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                ObservableField<Boolean> viewModelIsShowWxgroup = null;
                if (viewModel != null) {
                    viewModelIsShowWxgroup = viewModel.isShowWxgroup;
                }
                updateRegistration(2, viewModelIsShowWxgroup);
                if (viewModelIsShowWxgroup != null) {
                    viewModelIsShowWxgroupGet = viewModelIsShowWxgroup.get();
                }
                viewModelIsShowWxgroupGetNull = viewModelIsShowWxgroupGet == null;
                if (viewModelIsShowWxgroupGetNull) {
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000000L;
                }
            }
            // The messages list is registered under id 5 and read with its item binding, so the
            // adapter always receives a matching pair.
            if ((dirtyFlags & 0xc00020L) != 0) {
                if (viewModel != null) {
                    viewModelMessageItemBinding = viewModel.messageItemBinding;
                    viewModelMessageObservableList = viewModel.messageObservableList;
                }
                updateRegistration(5, viewModelMessageObservableList);
            }
            // The start-time string is registered under id 3. A null value sets the branch bit
            // that turns the displayed text into an empty string.
            if ((dirtyFlags & 0xc00008L) != 0) {
                ObservableField<String> viewModelStartTime = null;
                if (viewModel != null) {
                    viewModelStartTime = viewModel.startTime;
                }
                updateRegistration(3, viewModelStartTime);
                if (viewModelStartTime != null) {
                    viewModelStartTimeGet = viewModelStartTime.get();
                }
                viewModelStartTimeGetNull = viewModelStartTimeGet == null;
                if (viewModelStartTimeGetNull) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // Mask 0xc00012 joins the commodity bit 0x10 and the price-drawable bit 0x2. The price
            // drawable is an ObservableInt owned by the current bean, so it must be re-registered
            // whenever the bean changes and read again whenever either bit is set.
            if ((dirtyFlags & 0xc00012L) != 0) {
                ObservableField<CommodityDetailsBean> viewModelCommodity = null;
                CommodityDetailsBean viewModelCommodityGet = null;
                ObservableInt viewModelCommodityPriceDrawable = null;
                if (viewModel != null) {
                    viewModelCommodity = viewModel.commodity;
                }
                updateRegistration(4, viewModelCommodity);
                if (viewModelCommodity != null) {
                    viewModelCommodityGet = viewModelCommodity.get();
                }
                // Cover, price text and name depend only on the bean. A price-drawable change
                // alone (bit 0x2) skips them, and the texts already shown stay as they are.
                if ((dirtyFlags & 0xc00010L) != 0) {
                    if (viewModelCommodityGet != null) {
                        viewModelCommodityCoverUrl = viewModelCommodityGet.getCoverUrl();
                        viewModelCommodityConversionPrice = viewModelCommodityGet.getConversionPrice();
                        viewModelCommodityName = viewModelCommodityGet.getName();
                    }
                }
                // A null bean leaves the drawable field null, which unregisters id 1 and leaves
                // the drawable id at 0.
                if (viewModelCommodityGet != null) {
                    viewModelCommodityPriceDrawable = viewModelCommodityGet.getPriceDrawable();
                }
                updateRegistration(1, viewModelCommodityPriceDrawable);
                if (viewModelCommodityPriceDrawable != null) {
                    viewModelCommodityPriceDrawableGet = viewModelCommodityPriceDrawable.get();
                }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                ObservableField<Boolean> viewModelCommodityIsVisible = null;
                if (viewModel != null) {
                    viewModelCommodityIsVisible = viewModel.commodityIsVisible;
                }
                updateRegistration(6, viewModelCommodityIsVisible);
                if (viewModelCommodityIsVisible != null) {
                    viewModelCommodityIsVisibleGet = viewModelCommodityIsVisible.get();
                }
                viewModelCommodityIsVisibleGetNull = viewModelCommodityIsVisibleGet == null;
                if (viewModelCommodityIsVisibleGetNull) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                ObservableField<String> viewModelCenterNoticeText = null;
                if (viewModel != null) {
                    viewModelCenterNoticeText = viewModel.centerNoticeText;
                }
                updateRegistration(7, viewModelCenterNoticeText);
                if (viewModelCenterNoticeText != null) {
                    viewModelCenterNoticeTextGet = viewModelCenterNoticeText.get();
                }
                viewModelCenterNoticeTextGetNull = viewModelCenterNoticeTextGet == null;
                if (viewModelCenterNoticeTextGetNull) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                ObservableField<Boolean> viewModelBigPlayImageVisible = null;
                if (viewModel != null) {
                    viewModelBigPlayImageVisible = viewModel.bigPlayImageVisible;
                }
                updateRegistration(8, viewModelBigPlayImageVisible);
                if (viewModelBigPlayImageVisible != null) {
                    viewModelBigPlayImageVisibleGet = viewModelBigPlayImageVisible.get();
                }
                viewModelBigPlayImageVisibleGetNull = viewModelBigPlayImageVisibleGet == null;
                if (viewModelBigPlayImageVisibleGetNull) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            // Builds the length counter. A null text counts as length 0, so null gives "0/50" and
            // "hello" gives "5/50". String.length counts UTF-16 units, so a character outside the
            // basic plane adds 2.
            if ((dirtyFlags & 0xc00200L) != 0) {
                ObservableField<String> viewModelEtMessageText = null;
                int viewModelEtMessageTextLength = 0;
                if (viewModel != null) {
                    viewModelEtMessageText = viewModel.etMessageText;
                }
                updateRegistration(9, viewModelEtMessageText);
                if (viewModelEtMessageText != null) {
                    viewModelEtMessageTextGet = viewModelEtMessageText.get();
                }
                if (viewModelEtMessageTextGet != null) {
                    viewModelEtMessageTextLength = viewModelEtMessageTextGet.length();
                }
                viewModelEtMessageTextLengthText = viewModelEtMessageTextLength + "/50";
            }
            // safeUnbox turns a null count into 0 before StringConvert.convertFeedUgc formats it,
            // so the formatter always receives an int.
            if ((dirtyFlags & 0xc00400L) != 0) {
                ObservableField<Integer> viewModelLickCount = null;
                if (viewModel != null) {
                    viewModelLickCount = viewModel.lickCount;
                }
                updateRegistration(10, viewModelLickCount);
                viewModelLickCountText = StringConvert.convertFeedUgc(ViewDataBinding.safeUnbox(viewModelLickCount != null ? viewModelLickCount.get() : null));
            }
            // The preview cover URL is registered under id 11. The null or non-null branch bit
            // chosen here decides whether the empty-string test below runs.
            if ((dirtyFlags & 0xc00800L) != 0) {
                ObservableField<String> viewModelPreviewCoverUrl = null;
                if (viewModel != null) {
                    viewModelPreviewCoverUrl = viewModel.previewCoverUrl;
                }
                updateRegistration(11, viewModelPreviewCoverUrl);
                if (viewModelPreviewCoverUrl != null) {
                    viewModelPreviewCoverUrlGet = viewModelPreviewCoverUrl.get();
                }
                viewModelPreviewCoverUrlGetNull = viewModelPreviewCoverUrlGet == null;
                if (viewModelPreviewCoverUrlGetNull) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                ObservableField<Boolean> viewModelIsShowClearHint = null;
                if (viewModel != null) {
                    viewModelIsShowClearHint = viewModel.isShowClearHint;
                }
                updateRegistration(12, viewModelIsShowClearHint);
                if (viewModelIsShowClearHint != null) {
                    viewModelIsShowClearHintGet = viewModelIsShowClearHint.get();
                }
                viewModelIsShowClearHintGetNull = viewModelIsShowClearHintGet == null;
                if (viewModelIsShowClearHintGetNull) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0xc02000L) != 0) {
                ObservableField<Boolean> viewModelLotteryIsVisible = null;
                if (viewModel != null) {
                    viewModelLotteryIsVisible = viewModel.lotteryIsVisible;
                }
                updateRegistration(13, viewModelLotteryIsVisible);
                if (viewModelLotteryIsVisible != null) {
                    viewModelLotteryIsVisibleGet = viewModelLotteryIsVisible.get();
                }
                viewModelLotteryIsVisibleGetNull = viewModelLotteryIsVisibleGet == null;
                if (viewModelLotteryIsVisibleGetNull) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // isSubscription is unboxed with safeUnbox, so null reads as false and picks the
            // second drawable of each pair. Each drawable is loaded through AppCompatResources
            // from its own button's context.
            if ((dirtyFlags & 0xc04000L) != 0) {
                ObservableField<Boolean> viewModelIsSubscription = null;
                if (viewModel != null) {
                    viewModelIsSubscription = viewModel.isSubscription;
                }
                updateRegistration(14, viewModelIsSubscription);
                boolean viewModelIsSubscriptionGet = ViewDataBinding.safeUnbox(viewModelIsSubscription != null ? viewModelIsSubscription.get() : null);
                if (viewModelIsSubscriptionGet) {
                        dirtyFlags |= 0x8000000L | 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L | 0x40000000L;
                }
                topSubscriptionBackground = AppCompatResources.getDrawable(mboundView12.getContext(), viewModelIsSubscriptionGet ? R.drawable.btn_top_subscription_y : R.drawable.btn_top_subscription_no);
                subscriptionBackground = AppCompatResources.getDrawable(mboundView9.getContext(), viewModelIsSubscriptionGet ? R.drawable.btn_subscription_y : R.drawable.btn_subscription_n);
            }
            // The praise-animation flag follows the same null-branch pattern, and null ends up as
            // false so no animation is requested.
            if ((dirtyFlags & 0xc08000L) != 0) {
                ObservableField<Boolean> viewModelIsPlayPraiseAnimation = null;
                if (viewModel != null) {
                    viewModelIsPlayPraiseAnimation = viewModel.isPlayPraiseAnimation;
                }
                updateRegistration(15, viewModelIsPlayPraiseAnimation);
                if (viewModelIsPlayPraiseAnimation != null) {
                    viewModelIsPlayPraiseAnimationGet = viewModelIsPlayPraiseAnimation.get();
                }
                viewModelIsPlayPraiseAnimationGetNull = viewModelIsPlayPraiseAnimationGet == null;
                if (viewModelIsPlayPraiseAnimationGetNull) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            // The play address and the entity share one block because setVideo at the end needs
            // the address together with the entity's orientation flag. Mask 0xe10000 runs this
            // block when either one changes.
            if ((dirtyFlags & 0xe10000L) != 0) {
                ObservableField<String> viewModelPlayAddress = null;
                ObservableField<LiveInfoDetailBean> viewModelEntity = null;
                if (viewModel != null) {
                    viewModelPlayAddress = viewModel.playAddress;
                    viewModelEntity = viewModel.entity;
                }
                updateRegistration(16, viewModelPlayAddress);
                updateRegistration(21, viewModelEntity);
                if (viewModelPlayAddress != null) {
                    viewModelPlayAddressGet = viewModelPlayAddress.get();
                }
                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }
                // Owner and state values are derived only when the entity, the view model or the
                // initial pass is dirty. A play-address change alone leaves them at their
                // defaults, and their view writes are skipped by the same mask.
                if ((dirtyFlags & 0xe00000L) != 0) {
                    int viewModelEntityState = 0;
                    int viewModelEntityCurrentVisitorCount = 0;
                    if (viewModelEntityGet != null) {
                        viewModelEntityOwnerNickname = viewModelEntityGet.getOwner_nickname();
                        viewModelEntityState = viewModelEntityGet.getState();
                        viewModelEntityEndDuration = viewModelEntityGet.getEndDuration();
                        viewModelEntityCurrentVisitorCount = viewModelEntityGet.getCurrent_visitor_count();
                        viewModelEntityOwnerAvatarUrl = viewModelEntityGet.getOwner_avatar_url();
                    }
                    // With a null entity the state stays 0: not-start is true, start is false and
                    // end is false. State 1 gives start true and not-start false. State 3 gives
                    // end true while not-start stays true, because not-start tests only for 1.
                    viewModelEntityStateNotStart = viewModelEntityState != 1;
                    viewModelEntityStateStart = viewModelEntityState == 1;
                    viewModelEntityStateEnd = viewModelEntityState == 3;
                    // A null entity still yields a visitor count of 0, which is formatted like any
                    // other count.
                    viewModelEntityVisitorCountText = StringConvert.convertTagFeedList(viewModelEntityCurrentVisitorCount);
                }
                // The orientation is read whenever this block runs, even for a change to the play
                // address alone, because setVideo below uses it.
                if (viewModelEntityGet != null) {
                    viewModelEntityIsHorizontalScreen = viewModelEntityGet.isHorizontalScreen();
                }
                if ((dirtyFlags & 0xe00000L) != 0) {
                    if (viewModelEntityIsHorizontalScreen) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                    // The lottery animation gets a top margin of 222 when horizontal and 10
                    // otherwise. A null entity counts as not horizontal, so it gets 10.
                    anmLotteryViewMarginTop = viewModelEntityIsHorizontalScreen ? 222 : 10;
                }
            }
            // The booster flag is registered under id 17. Its null branch makes the button hidden
            // below.
            if ((dirtyFlags & 0xc20000L) != 0) {
                ObservableField<Boolean> viewModelIsShowBooster = null;
                if (viewModel != null) {
                    viewModelIsShowBooster = viewModel.isShowBooster;
                }
                updateRegistration(17, viewModelIsShowBooster);
                if (viewModelIsShowBooster != null) {
                    viewModelIsShowBoosterGet = viewModelIsShowBooster.get();
                }
                viewModelIsShowBoosterGetNull = viewModelIsShowBoosterGet == null;
                if (viewModelIsShowBoosterGetNull) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            // The commodity count is registered under id 19. Its non-null branch bit lets the
            // count be unboxed and turned into text below.
            if ((dirtyFlags & 0xc80000L) != 0) {
                ObservableField<Integer> viewModelCommodityNum = null;
                if (viewModel != null) {
                    viewModelCommodityNum = viewModel.commodityNum;
                }
                updateRegistration(19, viewModelCommodityNum);
                if (viewModelCommodityNum != null) {
                    viewModelCommodityNumGet = viewModelCommodityNum.get();
                }
                viewModelCommodityNumGetNull = viewModelCommodityNumGet == null;
                if (viewModelCommodityNumGetNull) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            // The video-seek flag is guarded by 0xd00000, its own bit plus the view-model and
            // initial bits.
            if ((dirtyFlags & 0xd00000L) != 0) {
                ObservableField<Boolean> viewModelVideoSeekSwitch = null;
                if (viewModel != null) {
                    viewModelVideoSeekSwitch = viewModel.videoSeekSwitch;
                }
                updateRegistration(20, viewModelVideoSeekSwitch);
                if (viewModelVideoSeekSwitch != null) {
                    viewModelVideoSeekSwitchGet = viewModelVideoSeekSwitch.get();
                }
                viewModelVideoSeekSwitchGetNull = viewModelVideoSeekSwitchGet == null;
                if (viewModelVideoSeekSwitchGetNull) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
        }
        // checkTvPlay is consulted only when the play address, the view model or the initial pass
        // is dirty. Its result picks the branch bit that imageTvVisible reads below.
        if ((dirtyFlags & 0xc10000L) != 0) {
            if (BuildApkCheckManager.checkTvPlay()) {
                    dirtyFlags |= 0x8000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000L;
            }
        }
        // The empty-string test runs only on the non-null branch. The null case is handled
        // separately when previewCoverVisible is computed.
        boolean viewModelPreviewCoverUrlGetEmpty = false;
        if ((dirtyFlags & 0x40000000000L) != 0) {
            viewModelPreviewCoverUrlGetEmpty = "".equals(viewModelPreviewCoverUrlGet);
        }
        // Each derived value checks its source mask first. When the block that fills it did not
        // run, the value is a neutral default and the matching view write is skipped by the same
        // mask.
        boolean lotteryVisible = ((dirtyFlags & 0xc02000L) != 0 && !viewModelLotteryIsVisibleGetNull) ? viewModelLotteryIsVisibleGet.booleanValue() : false;
        // A null start time shows as an empty string rather than null.
        String startTimeText = ((dirtyFlags & 0xc00008L) != 0) ? (viewModelStartTimeGetNull ? "" : viewModelStartTimeGet) : null;
        boolean clearHintVisible = ((dirtyFlags & 0xc01000L) != 0 && !viewModelIsShowClearHintGetNull) ? viewModelIsShowClearHintGet.booleanValue() : false;
        // Unboxing happens only on the non-null branch bit, so a null count never reaches this
        // conversion; 7 becomes "7".
        String commodityNumValue = ((dirtyFlags & 0x4000000000000L) != 0) ? String.valueOf(ViewDataBinding.safeUnbox(viewModelCommodityNumGet)) : null;
        boolean commodityVisible = ((dirtyFlags & 0xc00040L) != 0 && !viewModelCommodityIsVisibleGetNull) ? viewModelCommodityIsVisibleGet.booleanValue() : false;
        String centerNoticeText = ((dirtyFlags & 0xc00080L) != 0) ? (viewModelCenterNoticeTextGetNull ? "" : viewModelCenterNoticeTextGet) : null;
        // the TV icon is only shown on TV builds when there is a play address
        boolean imageTvVisible = ((dirtyFlags & 0x8000000000L) != 0) ? !TextUtils.isEmpty(viewModelPlayAddressGet) : false;
        boolean boosterVisible = ((dirtyFlags & 0xc20000L) != 0 && !viewModelIsShowBoosterGetNull) ? viewModelIsShowBoosterGet.booleanValue() : false;
        // A null praise flag yields false, so playAnimation below is passed false rather than a
        // null Boolean.
        boolean playPraiseAnimation = ((dirtyFlags & 0xc08000L) != 0) ? (viewModelIsPlayPraiseAnimationGetNull ? false : viewModelIsPlayPraiseAnimationGet.booleanValue()) : false;
        boolean bigPlayImageVisible = ((dirtyFlags & 0xc00100L) != 0 && !viewModelBigPlayImageVisibleGetNull) ? viewModelBigPlayImageVisibleGet.booleanValue() : false;
        boolean videoSeekVisible = ((dirtyFlags & 0xd00000L) != 0 && !viewModelVideoSeekSwitchGetNull) ? viewModelVideoSeekSwitchGet.booleanValue() : false;
        boolean centerNoticeVisible = ((dirtyFlags & 0xc00001L) != 0 && !viewModelIsShowCenterNoticeGetNull) ? viewModelIsShowCenterNoticeGet.booleanValue() : false;
        boolean wxgroupVisible = ((dirtyFlags & 0xc00004L) != 0 && !viewModelIsShowWxgroupGetNull) ? viewModelIsShowWxgroupGet.booleanValue() : false;
        // The TV condition is recomputed here directly. When the play-address mask did not match,
        // or checkTvPlay now returns false, the icon flag becomes false whatever was derived
        // above.
        if ((dirtyFlags & 0xc10000L) == 0 || !BuildApkCheckManager.checkTvPlay()) {
            imageTvVisible = false;
        }
        // The cover is visible only when the URL is non-null and non-empty: null and "" both hide
        // it, while "a.jpg" shows it.
        boolean previewCoverVisible = ((dirtyFlags & 0xc00800L) != 0) ? !(viewModelPreviewCoverUrlGetNull ? true : viewModelPreviewCoverUrlGetEmpty) : false;
        // A null count shows "0"; otherwise the text comes from commodityNumValue.
        String commodityNumText = ((dirtyFlags & 0xc80000L) != 0) ? (viewModelCommodityNumGetNull ? "0" : commodityNumValue) : null;

        // These writes are driven by the entity. One avatar URL feeds three image views, and only
        // ivHead gets the default-avatar placeholder. The StateNotStart, StateStart and StateEnd
        // flags toggle the views tied to each state, and both name views receive the same
        // nickname.
        if ((dirtyFlags & 0xe00000L) != 0) {
            ViewAdapter.layoutMarginTop(this.anmLotteryView, anmLotteryViewMarginTop);
            ViewAdapter.isVisible(this.btmAct, viewModelEntityStateNotStart);
            ViewAdapter.isVisible(this.imagePlayback, viewModelEntityStateEnd);
            // setViewDate receives the entity itself, which is null when the view model or the
            // entity is null.
            BottomViewAdapter.setViewDate(this.interactionBottomView, viewModelEntityGet);
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.ivHead, viewModelEntityOwnerAvatarUrl, ivHeadPlaceholder, 0, false);
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.ivLiveEndHead, viewModelEntityOwnerAvatarUrl, 0, 0, false);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelEntityVisitorCountText);
            ViewAdapter.isVisible(this.mboundView14, viewModelEntityStateNotStart);
            ViewAdapter.isVisible(this.mboundView2, viewModelEntityStateStart);
            ViewAdapter.isVisible(this.mboundView35, viewModelEntityStateNotStart);
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.mboundView41, viewModelEntityOwnerAvatarUrl, 0, 0, false);
            TextViewBindingAdapter.setText(this.mboundView43, viewModelEntityOwnerNickname);
            TextViewBindingAdapter.setText(this.mboundView44, viewModelEntityEndDuration);
            ViewAdapter.isVisible(this.mboundView5, viewModelEntityStateStart);
            ViewAdapter.isVisible(this.messageRecycler, viewModelEntityStateNotStart);
            TextViewBindingAdapter.setText(this.tvName, viewModelEntityOwnerNickname);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            ViewAdapter.slideVisible(this.anmLotteryView, lotteryVisible, 1);
        }
        // shareClick is attached to three views and closeClick to three others, so each of these
        // commands can fire from several places. The praise view passes 150L where every other
        // view passes 0L.
        if ((dirtyFlags & 0xc00000L) != 0) {
            ViewAdapter.onClickCommand(this.anmLotteryView, lotteryClick, false, 0L);
            ViewAdapter.onClickCommand(this.anmPraiseView, praiseClick, false, 150L);
            ViewAdapter.onClickCommand(this.btnLiveRoomWxgroup, wxGroupClick, false, 0L);
            ViewAdapter.onClickCommand(this.floatCommodity, floatShopClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView12, topSubscriptionClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView14, closeClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView29, shopsClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView30, tvMessageClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView31, shareClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView33, giftClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView4, shareClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView40, sendMessageClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView45, closeClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView6, shareClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView7, closeClick, false, 0L);
            ViewAdapter.onClickCommand(this.mboundView9, subscriptionClick, false, 0L);
            ViewAdapter.onClickCommand(this.redpacketBtn, redPakcetClick, false, 0L);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            // Runs only when the praise flag, the view model or the initial pass is dirty, so
            // unrelated changes do not restart the animation.
            com.norrenia.liveshop.ui.binding.LottieAnimationView.ViewAdapter.playAnimation(this.anmPraiseView, playPraiseAnimation);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            // The booster button receives both isVisible and slideVisible with the same flag, in
            // that order.
            ViewAdapter.isVisible(this.btnLiveRoomBooster, boosterVisible);
            ViewAdapter.slideVisible(this.btnLiveRoomBooster, boosterVisible, 0);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            // The same isVisible-then-slideVisible pair drives the wxgroup button, each with the
            // flag derived from its own field.
            ViewAdapter.isVisible(this.btnLiveRoomWxgroup, wxgroupVisible);
            ViewAdapter.slideVisible(this.btnLiveRoomWxgroup, wxgroupVisible, 0);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            ViewAdapter.isVisible(this.clearHint, clearHintVisible);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            // The floating commodity view uses scaleVisible, while the commodity details are
            // written separately under the commodity mask.
            ViewAdapter.scaleVisible(this.floatCommodity, commodityVisible);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            // The mask matches the one that guarded checkTvPlay, so the icon is hidden unless both
            // the TV check and the play-address check pass.
            ViewAdapter.isVisible(this.imageTv, imageTvVisible);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            // The cover, price text and name stay null when the bean is null, and setImageUri is
            // still called with that null URL.
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.ivShopImg, viewModelCommodityCoverUrl, 0, 0, false);
            TextViewBindingAdapter.setText(this.mboundView27, viewModelCommodityConversionPrice);
            TextViewBindingAdapter.setText(this.tvShopName, viewModelCommodityName);
        }
        if ((dirtyFlags & 0xe10000L) != 0) {
            // setVideo gets the play address, which may be null, together with the orientation
            // flag, which is false when the entity is null.
            com.norrenia.liveshop.ui.binding.IjkVideo.ViewAdapter.setVideo(this.mainVideo, viewModelPlayAddressGet, viewModelEntityIsHorizontalScreen);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            // Both subscription buttons change background together from the single isSubscription
            // value.
            ViewBindingAdapter.setBackground(this.mboundView12, topSubscriptionBackground);
            ViewBindingAdapter.setBackground(this.mboundView9, subscriptionBackground);
        }
        if ((dirtyFlags & 0xc00012L) != 0) {
            // Drawable id 0 is passed when the bean or its price drawable is null.
            TextViewAdapter.setDrawableLeft(this.mboundView27, viewModelCommodityPriceDrawableGet);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            // mboundView29 shows the count text and also carries shopsClick, so it is both a label
            // and a button.
            TextViewBindingAdapter.setText(this.mboundView29, commodityNumText);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            // Visibility is set before the image URI, and the URI is passed even when it is null
            // or empty.
            ViewAdapter.isVisible(this.mboundView3, previewCoverVisible);
            com.norrenia.core.common_components.bindadapter.image.ViewAdapter.setImageUri(this.mboundView3, viewModelPreviewCoverUrlGet, 0, 0, false);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView35, viewModelLickCountText);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView39, viewModelEtMessageTextLengthText);
            // Writing the model text into messageEt fires its text watcher, which copies the text
            // back through messageEtandroidTextAttrChanged. TextViewBindingAdapter.setText leaves
            // the view untouched when the text is unchanged, which stops that round trip.
            TextViewBindingAdapter.setText(this.messageEt, viewModelEtMessageTextGet);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, startTimeText);
        }
        // One-time setup on the initial pass installs the inverse-binding watcher and the two
        // layout managers. Bit 0x800000 is set only by invalidateAll, so swapping the view model
        // keeps this setup in place.
        if ((dirtyFlags & 0x800000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.messageEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, messageEtandroidTextAttrChanged);
            com.norrenia.liveshop.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.messageRecycler, LayoutManagers.linear(1, true));
            com.norrenia.liveshop.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.quickWords, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            // setAdapter receives the item binding and list read together above. With a null view
            // model, both are null.
            BindingRecyclerViewAdapters.setAdapter(this.messageRecycler, viewModelMessageItemBinding, viewModelMessageObservableList, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            // The quick-words adapter is refreshed under its own mask, independently of the
            // message list.
            BindingRecyclerViewAdapters.setAdapter(this.quickWords, viewModelQuickWordsItemBinding, viewModelQuickWordsObservableList, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            // Center-notice text and visibility are guarded by separate masks, so a text change
            // does not re-trigger the slide animation.
            TextViewBindingAdapter.setText(this.tvCenterNotice, centerNoticeText);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            ViewAdapter.slideVisible(this.tvCenterNotice, centerNoticeVisible, 0);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            // The big play image follows the null-branch pattern, so a null flag hides it.
            ViewAdapter.isVisible(this.videoPlayBigImage, bigPlayImageVisible);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
            // The seek view is hidden whenever the switch is null or the view model is absent.
            ViewAdapter.isVisible(this.videoSeek, videoSeekVisible);
        }
    }
}
