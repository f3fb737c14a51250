/*
 * Binds each chat entry into one of two layouts within the same row: note messages show a single
 * line of optional time plus content, and other messages show time, optional IP location, a
 * nickname coloured by role, an avatar and the content. The owner id given at construction picks
 * the admin colour, and the logged-in user id from AppUserManager picks the self colour. Taps on
 * the report icon and the avatar open a report popup and the poster's profile. Avatar long-presses
 * go to the listener from setItemListener, which is checked on each press and so may be set at any
 * time.
 */
package com.norrenia.lzcms.liveroom.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.utils.Util;
import com.norrenia.core.widget.CircleImageView;
import com.norrenia.core.widget.procamera.DeleteSharePopupWindow;
import com.norrenia.lzcms.liveroom.R;
import com.norrenia.modulecommon.RouteCenter;
import com.norrenia.modulecommon.liveroom.model.IChatData;
import com.norrenia.modulecommon.report.model.ReportModel;
import com.norrenia.modulecommon.report.model.ReportType;

import java.util.List;

public class LiveServiceChatRecyclerAdapter extends BaseQuickAdapter<IChatData, BaseViewHolder> {

    /**
     * Null until setItemListener is called; a long-press is then still consumed but does nothing.
     */
    private LiveServiceChatRecyclerItemListener itemListener;
    /**
     * User id of the room owner, compared with each item's user id to choose the admin name
     * colour.
     */
    private long ownerId;

    public void setItemListener(LiveServiceChatRecyclerItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public LiveServiceChatRecyclerAdapter(int layoutResId, List<IChatData> data, long ownerId) {
        super(layoutResId, data);
        this.ownerId = ownerId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final IChatData item) {
        // Each branch toggles both containers because a recycled row may last have shown the other
        // kind of entry.
        if (item.getChatViewType() == IChatData.ChatViewType.NOTE_MESSAGE) {
            helper.setGone(R.id.chat_message_rl, false);
            helper.setGone(R.id.chat_note_rl, true);
            TextView content = helper.getView(R.id.note_time_and_message);
            // The trailing space separates time from content, e.g. time "10:05" and content "Live"
            // give "10:05 Live"; an empty time gives just "Live".
            String timeText = TextUtils.isEmpty(item.getChatTimeText()) ? "" : item.getChatTimeText() + " ";
            String contentText = timeText + item.getChatContentText();
            content.setText(contentText);
        } else {
            helper.setGone(R.id.chat_message_rl, true);
            helper.setGone(R.id.chat_note_rl, false);
            TextView timeText = helper.getView(R.id.item_chat_time_text);
            TextView ipText = helper.getView(R.id.item_chat_ip_text);
            TextView userNameText = helper.getView(R.id.item_user_name_text);
            CircleImageView userLogoImage = helper.getView(R.id.item_user_logo_image);
            TextView contentText = helper.getView(R.id.item_chat_content_text);
            timeText.setText(item.getChatTimeText());
            // Hiding the label when the location is empty stops a recycled row from keeping the
            // previous item's location.
            if (!TextUtils.isEmpty(item.getChatIpLocation())) {
                ipText.setText("来自" + item.getChatIpLocation());
                ipText.setVisibility(View.VISIBLE);
            } else {
                ipText.setVisibility(View.GONE);
            }
            userNameText.setText(item.getChatUserNickName());
            // The owner check runs first, so if the owner is also the logged-in user the admin
            // colour wins.
            if (item.getChatUserId() == ownerId) {
                userNameText.setTextColor(mContext.getResources().getColor(R.color.chat_text_admin));
            } else if (item.getChatUserId() == AppUserManager.getInstance().getLoginUserId()) {
                userNameText.setTextColor(mContext.getResources().getColor(R.color.chat_text_user));
            } else {
                userNameText.setTextColor(mContext.getResources().getColor(R.color.chat_text_other));
            }

            // An empty logo sets the default avatar directly; otherwise the URL is loaded with the
            // default avatar as its error image.
            if (TextUtils.isEmpty(item.getChatUserLogo())) {
                userLogoImage.setImageResource(R.drawable.core_icon_default_avatar);
            } else {
                Util.LoadImageErrorUrl(userLogoImage, item.getChatUserLogo(), null, R.drawable.core_icon_default_avatar);
            }

            contentText.setText(item.getChatContentText());
            // Listeners are reset on every bind so each captures the current item; the report uses
            // the chat id and the content cast to String, and the popup's callback does nothing.
            helper.getView(R.id.report_iamge).setOnClickListener(v -> {
                ReportModel report = new ReportModel(ReportType.live_chat, item.getChatId(), (String) item.getChatContentText());
                DeleteSharePopupWindow deleteSharePopupWindow = new DeleteSharePopupWindow(
                        v.getContext(),
                        report,
                        false,
                        () -> {
                        }

                );
                deleteSharePopupWindow.show(v);
            });

            userLogoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteCenter.userCenterRouter().routePersonHomeFragment(v.getContext(), item.getChatUserId());
                }
            });
            userLogoImage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemListener != null) {
                        itemListener.onLongClickAvatar(item);
                    }
                    // Returning true marks the long-press as consumed even when no listener is
                    // set.
                    return true;
                }
            });
        }

    }

    public interface LiveServiceChatRecyclerItemListener {
        void onLongClickAvatar(IChatData item);
    }
}
