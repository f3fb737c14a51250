/*
 * Binds a booster dialog's views to a BoosterDialogViewModel, keeping one shared dirty mask. Nine
 * observable fields and one observable list on the view model each own a bit in that mask. The
 * view model variable and a full invalidation own two more bits. Listeners registered through
 * updateRegistration reach onFieldChange, which sets the matching bit, while setViewModel and
 * invalidateAll set their own bits and request a rebind. executeBindings then takes and clears the
 * mask, reads only the dirty observables, re-registers their listeners and pushes the values into
 * text views, avatar images, the scroll view height and the recycler view. Every access to the
 * mask after construction happens inside a block synchronized on this binding.
 */
package com.norrenia.liveshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenia.core.common_components.bindadapter.image.ViewAdapter;
import com.norrenia.liveshop.BR;
import com.norrenia.liveshop.R;
import com.norrenia.liveshop.core.binding.viewadapter.recyclerview.LayoutManagers;
import com.norrenia.liveshop.entity.InvitationBean;
import com.norrenia.liveshop.entity.InvitationStatBean;
import com.norrenia.liveshop.entity.OuterUserInfo;
import com.norrenia.liveshop.ui.binding.scroolView.ScroolViewAdapter;
import com.norrenia.liveshop.ui.viewmodel.BoosterDialogViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Dirty bits: 0x1 scrollHeight, 0x2 userInfo, 0x4 itemViewModels, 0x8 mimeRank, 0x10 entity, 0x20
 * rankTwo, 0x40 rankThree, 0x80 rankOne, 0x100 isHavaMe, 0x200 mineInvitation, 0x400 the viewModel
 * variable, 0x800 invalidateAll. Each block in executeBindings tests its own bit plus 0xc00, so a
 * new view model or a full invalidation refreshes it too.
 */
public class DialogBoosterLayoutBindingImpl extends DialogBoosterLayoutBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no binding expression. Each layout id maps to a fixed slot from
     * 19 to 25, after the tagged views in slots 0 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_cancel, 19);
        sViewsWithIds.put(R.id.text_number, 20);
        sViewsWithIds.put(R.id.view_line, 21);
        sViewsWithIds.put(R.id.rl_booster_two, 22);
        sViewsWithIds.put(R.id.rl_booster_three, 23);
        sViewsWithIds.put(R.id.ll_booster_state_text, 24);
        sViewsWithIds.put(R.id.btnGoBooster, 25);
    }
    /**
     * Views bound only by tag, where the number in each name is its slot in the bindings array.
     * For example, mboundView13 is bindings[13], the text whose wording and colour follow
     * isHavaMe.
     */
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final RecyclerView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final QMUIRadiusImageView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView8;

    /**
     * mapBindings walks the root's view tree and fills a 26-entry array. The count must reach past
     * the highest slot used, 25.
     */
    public DialogBoosterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogBoosterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, 0 to 9, that executeBindings passes to
        // updateRegistration and that onFieldChange must handle. Slots 19 to 25 are the id-only
        // views from sViewsWithIds.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[9]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[21]
            );
        // Clearing the tags removes the binding markers the layout places on bound views once
        // mapBindings has used them to find the views.
        this.imgBoosterOne.setTag(null);
        this.imgBoosterThree.setTag(null);
        this.imgBoosterTwo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBoosterNameOne.setTag(null);
        this.tvBoosterNameThree.setTag(null);
        this.tvBoosterNameTwo.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first pass with the full-invalidation bit, the only bit that installs the
        // recycler view's layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones initial mask and any
                // pending bits with 0x800. Every block mask in executeBindings includes 0x800, so
                // no view is skipped.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one a listener set before the scheduled
            // pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false, so a caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norrenia.liveshop.ui.viewmodel.BoosterDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norrenia.liveshop.ui.viewmodel.BoosterDialogViewModel ViewModel) {
        // The model is stored before the bit is set, so the pass that requestRebind schedules
        // reads the new model. A null model makes every observable read null and drops every
        // listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every block mask except the layout-manager one. Replacing the model
            // therefore refreshes all bound views but keeps the existing layout manager.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. For example,
        // rankTwo is registered as 5 and lands in onChangeViewModelRankTwo. Unknown ids return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScrollHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfo((androidx.databinding.ObservableField<com.norrenia.liveshop.entity.OuterUserInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelItemViewModels((androidx.databinding.ObservableList<com.norrenia.liveshop.ui.viewmodel.BoosterItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelMimeRank((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.norrenia.liveshop.entity.InvitationStatBean>) object, fieldId);
            case 5 :
                return onChangeViewModelRankTwo((androidx.databinding.ObservableField<com.norrenia.liveshop.entity.InvitationBean>) object, fieldId);
            case 6 :
                return onChangeViewModelRankThree((androidx.databinding.ObservableField<com.norrenia.liveshop.entity.InvitationBean>) object, fieldId);
            case 7 :
                return onChangeViewModelRankOne((androidx.databinding.ObservableField<com.norrenia.liveshop.entity.InvitationBean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsHavaMe((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelMineInvitation((androidx.databinding.ObservableField<com.norrenia.liveshop.entity.InvitationBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScrollHeight(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScrollHeight, int fieldId) {
        // Only whole-object notifications (BR._all) mark the bit. Returning true tells the base
        // class to schedule a rebind, and any other field id is ignored with false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.databinding.ObservableField<com.norrenia.liveshop.entity.OuterUserInfo> ViewModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModels(androidx.databinding.ObservableList<com.norrenia.liveshop.ui.viewmodel.BoosterItemViewModel> ViewModelItemViewModels, int fieldId) {
        // The list listener also reports with BR._all, so any change to the list marks 0x4 and the
        // adapter is bound again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMimeRank(androidx.databinding.ObservableField<java.lang.String> ViewModelMimeRank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.norrenia.liveshop.entity.InvitationStatBean> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRankTwo(androidx.databinding.ObservableField<com.norrenia.liveshop.entity.InvitationBean> ViewModelRankTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRankThree(androidx.databinding.ObservableField<com.norrenia.liveshop.entity.InvitationBean> ViewModelRankThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRankOne(androidx.databinding.ObservableField<com.norrenia.liveshop.entity.InvitationBean> ViewModelRankOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHavaMe(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsHavaMe, int fieldId) {
        // This single bit drives five view writes: the status text, its colour and three
        // visibility toggles.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMineInvitation(androidx.databinding.ObservableField<com.norrenia.liveshop.entity.InvitationBean> ViewModelMineInvitation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock. A listener firing during this pass sets
        // bits in the now-cleared field, so its change is bound by the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setViewModel cannot switch models
        // halfway through the pass.
        BoosterDialogViewModel viewModel = mViewModel;
        int coreIconDefaultAvatar = 0;
        ObservableField<Integer> viewModelScrollHeight = null;
        int viewModelScrollHeightGet = 0;
        ObservableField<OuterUserInfo> viewModelUserInfo = null;
        OuterUserInfo viewModelUserInfoGet = null;
        String viewModelUserInfoGetNickName = null;
        String viewModelUserInfoGetAvatarUrl = null;
        ObservableList viewModelItemViewModels = null;
        ItemBinding viewModelItemBinding = null;
        ObservableField<String> viewModelMimeRank = null;
        String viewModelMimeRankGet = null;
        ObservableField<InvitationStatBean> viewModelEntity = null;
        InvitationStatBean viewModelEntityGet = null;
        CharSequence viewModelEntityGetTotalString = null;
        ObservableField<InvitationBean> viewModelRankTwo = null;
        InvitationBean viewModelRankTwoGet = null;
        String viewModelRankTwoGetAvatar_url = null;
        String viewModelRankTwoGetNickname = null;
        String viewModelRankTwoGetInviteCountString = null;
        ObservableField<InvitationBean> viewModelRankThree = null;
        InvitationBean viewModelRankThreeGet = null;
        String viewModelRankThreeGetAvatar_url = null;
        String viewModelRankThreeGetNickname = null;
        String viewModelRankThreeGetInviteCountString = null;
        ObservableField<InvitationBean> viewModelRankOne = null;
        InvitationBean viewModelRankOneGet = null;
        String viewModelRankOneGetAvatar_url = null;
        String viewModelRankOneGetNickname = null;
        String viewModelRankOneGetInviteCountString = null;
        ObservableField<Boolean> viewModelIsHavaMe = null;
        Boolean viewModelIsHavaMeGet = null;
        boolean viewModelIsHavaMeGetSafeUnbox = false;
        boolean viewModelIsHavaMeGetNull = false;
        String viewModelIsHavaMeText = null;
        int viewModelIsHavaMeColor = 0;
        ObservableField<InvitationBean> viewModelMineInvitation = null;
        InvitationBean viewModelMineInvitationGet = null;
        String viewModelMineInvitationGetInviteCountString = null;

        // 0xce2 is the four image blocks (userInfo 0x2, rankTwo 0x20, rankThree 0x40, rankOne
        // 0x80) plus 0xc00. The default avatar is read only when one of them will call
        // setImageUri.
        if ((dirtyFlags & 0xce2L) != 0) {
                // read R.drawable.core_icon_default_avatar
                coreIconDefaultAvatar = R.drawable.core_icon_default_avatar;
        }

        // 0xfff covers all twelve bits; the inner masks then pick the individual blocks to run.
        if ((dirtyFlags & 0xfffL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scrollHeight
                    viewModelScrollHeight = viewModel.scrollHeight;
                }
                // This runs even when viewModel is null: registering null on slot 0 drops the old
                // listener, so a discarded model stops triggering rebinds.
                updateRegistration(0, viewModelScrollHeight);

                // read ViewDataBinding.safeUnbox(viewModel.scrollHeight.get())
                viewModelScrollHeightGet = ViewDataBinding.safeUnbox(viewModelScrollHeight != null ? viewModelScrollHeight.get() : null);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.userInfo;
                }
                updateRegistration(1, viewModelUserInfo);


                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.get()
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }


                // With no user in the field, nickname and avatar stay null, and setImageUri gets a
                // null URI along with the default avatar resource.
                if (viewModelUserInfoGet != null) {
                    // read viewModel.userInfo.get().nickName
                    viewModelUserInfoGetNickName = viewModelUserInfoGet.getNickName();
                    // read viewModel.userInfo.get().avatarUrl
                    viewModelUserInfoGetAvatarUrl = viewModelUserInfoGet.getAvatarUrl();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                // itemBinding is a plain field, not an observable, so it is re-read only when bit
                // 0x4, 0x400 or 0x800 is set.
                if (viewModel != null) {
                    // read viewModel.itemViewModels
                    viewModelItemViewModels = viewModel.itemViewModels;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(2, viewModelItemViewModels);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mimeRank
                    viewModelMimeRank = viewModel.mimeRank;
                }
                updateRegistration(3, viewModelMimeRank);


                if (viewModelMimeRank != null) {
                    // read viewModel.mimeRank.get()
                    viewModelMimeRankGet = viewModelMimeRank.get();
                }
            }
            // entity is slot 4. Its totalString is read only when both the field and its value are
            // non-null; otherwise mboundView2 is set to null.
            if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                updateRegistration(4, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().totalString
                    viewModelEntityGetTotalString = viewModelEntityGet.getTotalString();
                }
            }
            // rankTwo is slot 5. For example, rankTwo.set(bean) sets 0x20, and 0x20 & 0xc20 is
            // nonzero, so only this block and the avatar read run. Views of the other ranks are
            // left untouched.
            if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rankTwo
                    viewModelRankTwo = viewModel.rankTwo;
                }
                updateRegistration(5, viewModelRankTwo);


                if (viewModelRankTwo != null) {
                    // read viewModel.rankTwo.get()
                    viewModelRankTwoGet = viewModelRankTwo.get();
                }


                if (viewModelRankTwoGet != null) {
                    // read viewModel.rankTwo.get().avatar_url
                    viewModelRankTwoGetAvatar_url = viewModelRankTwoGet.getAvatar_url();
                    // read viewModel.rankTwo.get().nickname
                    viewModelRankTwoGetNickname = viewModelRankTwoGet.getNickname();
                    // read viewModel.rankTwo.get().inviteCountString
                    viewModelRankTwoGetInviteCountString = viewModelRankTwoGet.getInviteCountString();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rankThree
                    viewModelRankThree = viewModel.rankThree;
                }
                updateRegistration(6, viewModelRankThree);


                if (viewModelRankThree != null) {
                    // read viewModel.rankThree.get()
                    viewModelRankThreeGet = viewModelRankThree.get();
                }


                if (viewModelRankThreeGet != null) {
                    // read viewModel.rankThree.get().avatar_url
                    viewModelRankThreeGetAvatar_url = viewModelRankThreeGet.getAvatar_url();
                    // read viewModel.rankThree.get().nickname
                    viewModelRankThreeGetNickname = viewModelRankThreeGet.getNickname();
                    // read viewModel.rankThree.get().inviteCountString
                    viewModelRankThreeGetInviteCountString = viewModelRankThreeGet.getInviteCountString();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rankOne
                    viewModelRankOne = viewModel.rankOne;
                }
                updateRegistration(7, viewModelRankOne);


                if (viewModelRankOne != null) {
                    // read viewModel.rankOne.get()
                    viewModelRankOneGet = viewModelRankOne.get();
                }


                if (viewModelRankOneGet != null) {
                    // read viewModel.rankOne.get().avatar_url
                    viewModelRankOneGetAvatar_url = viewModelRankOneGet.getAvatar_url();
                    // read viewModel.rankOne.get().inviteCountString
                    viewModelRankOneGetInviteCountString = viewModelRankOneGet.getInviteCountString();
                    // read viewModel.rankOne.get().nickname
                    viewModelRankOneGetNickname = viewModelRankOneGet.getNickname();
                }
            }
            // 0xd00 is isHavaMe's bit 0x100 plus 0xc00.
            if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isHavaMe
                    viewModelIsHavaMe = viewModel.isHavaMe;
                }
                updateRegistration(8, viewModelIsHavaMe);


                if (viewModelIsHavaMe != null) {
                    // read viewModel.isHavaMe.get()
                    viewModelIsHavaMeGet = viewModelIsHavaMe.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.isHavaMe.get())
                viewModelIsHavaMeGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsHavaMeGet);
                // read viewModel.isHavaMe.get() == null
                viewModelIsHavaMeGetNull = viewModelIsHavaMeGet == null;
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelIsHavaMeGetSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelIsHavaMeGetNull) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // on the list or not
                viewModelIsHavaMeText = ((viewModelIsHavaMeGetSafeUnbox) ? ("\u5df2\u4e0a\u699c") : ("\u672a\u4e0a\u699c"));
                // The colour is resolved from resources through mboundView13. For example,
                // isHavaMe.set(null) gives safe-unboxed false, so this picks R.color.color_333 and
                // the second string, the same as an explicit false.
                if (viewModelIsHavaMeGetSafeUnbox) {
                    viewModelIsHavaMeColor = getColorFromResource(mboundView13, R.color.color_5498FF);
                }
                else {
                    viewModelIsHavaMeColor = getColorFromResource(mboundView13, R.color.color_333);
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mineInvitation
                    viewModelMineInvitation = viewModel.mineInvitation;
                }
                // mineInvitation is slot 9, the last slot counted in the constructor's 10.
                updateRegistration(9, viewModelMineInvitation);


                if (viewModelMineInvitation != null) {
                    // read viewModel.mineInvitation.get()
                    viewModelMineInvitationGet = viewModelMineInvitation.get();
                }


                if (viewModelMineInvitationGet != null) {
                    // read viewModel.mineInvitation.get().inviteCountString
                    viewModelMineInvitationGetInviteCountString = viewModelMineInvitationGet.getInviteCountString();
                }
            }
        }
        // read viewModel.isHavaMe.get() != null ? viewModel.isHavaMe.get() : false
        boolean viewModelIsHavaMeVisible = (((dirtyFlags & 0xd00L) != 0) && !viewModelIsHavaMeGetNull) ? viewModelIsHavaMeGet.booleanValue() : false;
        // Writes happen only after all reads, each guarded by the same mask as its read block. A
        // block that did not run therefore never overwrites a view with the local null or zero
        // defaults.
        if ((dirtyFlags & 0xc80L) != 0) {
            // Rank one fills imgBoosterOne, mboundView8 and tvBoosterNameOne; the default avatar
            // is passed with the URL.
            ViewAdapter.setImageUri(this.imgBoosterOne, viewModelRankOneGetAvatar_url, coreIconDefaultAvatar, 0, false);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelRankOneGetInviteCountString);
            TextViewBindingAdapter.setText(this.tvBoosterNameOne, viewModelRankOneGetNickname);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Rank three fills imgBoosterThree, mboundView11 and tvBoosterNameThree.
            ViewAdapter.setImageUri(this.imgBoosterThree, viewModelRankThreeGetAvatar_url, coreIconDefaultAvatar, 0, false);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelRankThreeGetInviteCountString);
            TextViewBindingAdapter.setText(this.tvBoosterNameThree, viewModelRankThreeGetNickname);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // Rank two fills imgBoosterTwo, mboundView5 and tvBoosterNameTwo.
            ViewAdapter.setImageUri(this.imgBoosterTwo, viewModelRankTwoGetAvatar_url, coreIconDefaultAvatar, 0, false);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelRankTwoGetInviteCountString);
            TextViewBindingAdapter.setText(this.tvBoosterNameTwo, viewModelRankTwoGetNickname);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // The scroll view height comes from scrollHeight and is 0 when that field or its value
            // is null.
            ScroolViewAdapter.setScroolViewHeight(this.mboundView1, viewModelScrollHeightGet);
        }
        // Only the full-invalidation bit installs the layout manager, so it is created on the
        // first pass and after invalidateAll, not on a model or list change. In the first pass it
        // is set before the adapter.
        if ((dirtyFlags & 0x800L) != 0) {
            com.norrenia.liveshop.core.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView12, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // A null adapter, null item ids and a null view-holder factory leave those choices to
            // BindingRecyclerViewAdapters. Only the item binding and the list come from the model.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView12, viewModelItemBinding, viewModelItemViewModels, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // All five writes share the isHavaMe mask, so text, colour and visibility always
            // change together.
            TextViewBindingAdapter.setText(this.mboundView13, viewModelIsHavaMeText);
            this.mboundView13.setTextColor(viewModelIsHavaMeColor);
            com.norrenia.liveshop.core.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView14, viewModelIsHavaMeVisible);
            com.norrenia.liveshop.core.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView17, viewModelIsHavaMeGetNull);
            com.norrenia.liveshop.core.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView18, viewModelIsHavaMeVisible);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // mboundView14 gets its text from mimeRank (0x8) but its visibility from isHavaMe
            // (0x100), so either bit can change what it shows.
            TextViewBindingAdapter.setText(this.mboundView14, viewModelMimeRankGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // The user's own avatar and nickname fill mboundView15 and mboundView16, with the same
            // default-avatar fallback as the ranks.
            ViewAdapter.setImageUri(this.mboundView15, viewModelUserInfoGetAvatarUrl, coreIconDefaultAvatar, 0, false);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelUserInfoGetNickName);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // mboundView18 likewise takes its text from mineInvitation and its visibility from
            // isHavaMe.
            TextViewBindingAdapter.setText(this.mboundView18, viewModelMineInvitationGetInviteCountString);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // totalString is passed as a CharSequence, so any spans it carries reach the TextView.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityGetTotalString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
