package com.norrenia.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norrenia.modulecommon.usercenter.model.Account;
import com.norrenia.usercenter.BR;
import com.norrenia.usercenter.R;

/**
 * Binds mine_fragment to one Account.UserBean: its nickname goes to the header's name text. Bit
 * 0x1 marks a new userInfo and 0x2 a full rebind.
 */
public class MineFragmentBindingImpl extends MineFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 the nickname text (tag binding_1); the views with an id
        // and no bound expression take slots 2 to 20.
        sViewsWithIds.put(R.id.back_imgV, 2);
        sViewsWithIds.put(R.id.image_user, 3);
        sViewsWithIds.put(R.id.mine_center_invatation, 4);
        sViewsWithIds.put(R.id.mine_center_textV, 5);
        sViewsWithIds.put(R.id.mine_guangzhu, 6);
        sViewsWithIds.put(R.id.mine_jiLv, 7);
        sViewsWithIds.put(R.id.mine_level, 8);
        sViewsWithIds.put(R.id.mine_login_no, 9);
        sViewsWithIds.put(R.id.mine_login_yes, 10);
        sViewsWithIds.put(R.id.mine_message_icon, 11);
        sViewsWithIds.put(R.id.mine_rengWu, 12);
        sViewsWithIds.put(R.id.mine_set_imgV, 13);
        sViewsWithIds.put(R.id.mine_shoucang, 14);
        sViewsWithIds.put(R.id.mine_top_bg, 15);
        sViewsWithIds.put(R.id.mine_xiaoXi, 16);
        sViewsWithIds.put(R.id.mine_yaoQing, 17);
        sViewsWithIds.put(R.id.mine_zan, 18);
        sViewsWithIds.put(R.id.minefengsi, 19);
        sViewsWithIds.put(R.id.recycler_mine_enter, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // userInfo is a plain object, not an observable: no observable slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.norrenia.core.widget.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (BR.userInfo == variableId) {
            setUserInfo((com.norrenia.modulecommon.usercenter.model.Account.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.norrenia.modulecommon.usercenter.model.Account.UserBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Account.UserBean userInfo = mUserInfo;
        java.lang.String userInfoNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (userInfo != null) {
                    // read userInfo.nickname
                    userInfoNickname = userInfo.getNickname();
                }
        }
        // A null userInfo clears the name.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, userInfoNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
