/*
 * Shows the author block of a content page, with avatar, nickname, organization label and a follow
 * toggle. setContentEntry binds the views and installs click handlers that capture the entry. A
 * follow tap needs a login, sends the request, and only on success flips the entry's attend flag
 * and the label. The captured entry is the only state, and it decides each next toggle.
 */
package com.norrenia.cms.widget.cmsdetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrenia.cms.R;
import com.norrenia.cms.business.details.FollowHelper;
import com.norrenia.cms.ui.activity.details.detail.BlockType;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.utils.Util;
import com.norrenia.modulecommon.RouteCenter;
import com.norrenia.modulecommon.cms.model.AuthorVerificationsBean;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;
import com.norrenia.modulecommon.util.CommonExtensionMethods;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CmsContentUserInfo extends FrameLayout implements ICmsContentView {

    ImageView imageThumbnail;
    TextView textName,textLabel;
    TextView textAttention;
    public CmsContentUserInfo(@NonNull Context context) {
        this(context, null);
    }

    public CmsContentUserInfo(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsContentUserInfo(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_cms_content_user_info, this, true);
        imageThumbnail = findViewById(R.id.image_thumbnail);
        textName = findViewById(R.id.text_name);
        textLabel = findViewById(R.id.text_label);
        textAttention = findViewById(R.id.button_attention);
    }

    @Override
    public void setContentEntry(ContentCmsInfoEntry entry) {
        Util.loadUserAvatar(imageThumbnail, entry.getAuthor_avatar_url());
        // Tapping the avatar opens the author's personal home page.
        imageThumbnail.setOnClickListener(v ->{
            RouteCenter.userCenterRouter().routePersonHomeFragment(getContext(), entry.getAuthor_id());
        });

        textName.setText(entry.getAuthor_nickname());

        if(CommonExtensionMethods.isValid(entry.getAuthorVerifications())){
            // Each organization verification overwrites the label, so the last one wins. With
            // none, the label keeps its layout visibility.
            for (AuthorVerificationsBean bean: entry.getAuthorVerifications()){
                if("organization".equals(bean.getType())){
                    textLabel.setVisibility(VISIBLE);
                    textLabel.setText(bean.getRemark());
                }
            }

        }

        textAttention.setText(entry.isAttend() ? "已关注" : "+ 关注");
        textAttention.setOnClickListener(v ->{
            // If checkLogin returns false, no request is sent.
            if(!AppUserManager.getInstance().checkLogin(getContext()))
                return ;
            // The target is the inverse of the current state, sent as 0 to follow and 1 to
            // unfollow. For example, for an author not yet followed, isAttention is true and the
            // code is 0.
            boolean isAttention = !entry.isAttend();
            FollowHelper.getInstance().setNewAttentionUser(entry.getAuthor_id(), isAttention ? 0 : 1, new Observer() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Object o) {
                    // The flag and label change only on success, so a failed request leaves both
                    // as they were for the next tap.
                    entry.setAttend(isAttention);
                    textAttention.setText(isAttention ? "已关注" : "+ 关注");
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        });
    }


    @Override
    public BlockType getType() {
        return BlockType.userInfo;
    }

}
