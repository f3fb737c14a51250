/*
 * Popup that shows a red packet's cover and opens it. show(...) fills in the sender name, avatar
 * and wish text from the given entry, and it displays the window only when the entry names a
 * creator. Tapping the open image plays a frame animation for 1400 ms. The popup then closes and
 * either passes the open action to a registered listener or, if there is none, requests the packet
 * by its id. The server's result string decides between an invalid-packet toast, a bind-phone
 * dialog, an exclusive-packet failure dialog, or routing to the packet detail screen.
 */
package com.norrenia.usercenter.widget.redPacket;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrenia.core.ForceNoticeDialog;
import com.norrenia.core.utils.ToastUtils;
import com.norrenia.core.utils.Util;
import com.norrenia.core.widget.liveroom.AbsPopupwindow;
import com.norrenia.modulecommon.RouteCenter;
import com.norrenia.modulecommon.usercenter.model.Account;
import com.norrenia.usercenter.R;
import com.norrenia.usercenter.api.redpacket.RedPacketApi;
import com.norrenia.usercenter.entity.redpacket.OpenRedPacketResultEntry;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class CanReviceRedPacketPopwindow extends AbsPopupwindow {

    private ImageView avatarImgV;
    private TextView nameTextV;
    private TextView titleTextV;
    /**
     * When set, the open tap goes to this listener and no open request is sent from this class.
     */
    OnOpenRedPacketClickListener onOpenRedPacketClickListener;

    private ImageView openImgV;
    private ImageView openGifImgV;
    private ImageView closeImgV;

    /**
     * Packet from the last show call; its info id is what openRedPacket requests.
     */
    private OpenRedPacketResultEntry entry;
    private Context mContext;

    public void setOnOpenRedPacketClickListener(OnOpenRedPacketClickListener onOpenRedPacketClickListener) {
        this.onOpenRedPacketClickListener = onOpenRedPacketClickListener;
    }

    public CanReviceRedPacketPopwindow(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getPopupwindowLayoutId() {
        return R.layout.can_revice_red_packet_popwindow;
    }

    @Override
    protected void onInitWindowView(View parentView) {
        avatarImgV = parentView.findViewById(R.id.avatar_imgV);
        nameTextV = parentView.findViewById(R.id.name_textV);
        titleTextV = parentView.findViewById(R.id.title_textV);
        openGifImgV = parentView.findViewById(R.id.open_gif_imgV);
        openImgV = parentView.findViewById(R.id.open_imgV);
        closeImgV = parentView.findViewById(R.id.close_imgV);

        openImgV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImgV.setVisibility(View.GONE);
                openGifImgV.setVisibility(View.VISIBLE);
                // The background of the animated image must be an AnimationDrawable, or this cast
                // throws.
                AnimationDrawable anim = (AnimationDrawable) openGifImgV.getBackground();
                anim.start();
                long durationTime = 1400;
                // The timer lets the 1400 ms animation play before the popup closes; its callback
                // resets both images so the next showing starts from the static one.
                Observable.timer(durationTime, TimeUnit.MILLISECONDS)
                        .compose(Transformer.<Long>switchSchedulers())
                        .subscribe(aLong -> {
                    anim.stop();
                    openImgV.setVisibility(View.VISIBLE);
                    openGifImgV.setVisibility(View.GONE);
                    dismiss();

                    if(onOpenRedPacketClickListener != null){
                        onOpenRedPacketClickListener.openRedPacket();
                    }else{
                        // Without a listener, the packet is opened here only when the entry
                        // carries info; otherwise the tap just closes the popup.
                        if(entry != null && entry.getInfo() != null){
                            openRedPacket(entry.getInfo().getId());
                        }
                    }
                });
            }
        });
        closeImgV.setOnClickListener(v -> {
            dismiss();
        });
    }

    private void openRedPacket(long id){
        RedPacketApi.getInstance().openRedPacket(id)
                .compose(Transformer.<OpenRedPacketResultEntry>switchSchedulers())
                .subscribe(new CommonObserver<OpenRedPacketResultEntry>() {
                    @Override
                    protected void onSuccess(OpenRedPacketResultEntry result) {
                        // An empty or null result counts as an invalid packet, the same as the
                        // three LIMITED codes checked next.
                        if(!TextUtils.isEmpty(result.getResult())){
                            if(result.getResult().equals("LIMITED_BIZ")
                                    ||result.getResult().equals("LIMITED_APP")
                                    ||result.getResult().equals("LIMITED_NOT_READY")){
                                ToastUtils.toastMsgFunction(mContext,"无效红包");
                            }else  if(result.getResult().equals("LIMITED_MOBILE")) {//绑定手机号
                                // The packet needs a bound phone number, so confirming the dialog
                                // routes to the add-phone screen.
                                ForceNoticeDialog forceNoticeDialog = new ForceNoticeDialog(context);
                                forceNoticeDialog.show("当前操作需要绑定手机号", null, "确定");
                                forceNoticeDialog.setOnSureListener(()->{
                                    RouteCenter.userCenterRouter().routeAddPhoneFragment(context);
                                });

                                dismiss();
                            }else if(result.getResult().equals("LIMITED_RECEIVER")){
                                ForceNoticeDialog forceNoticeDialog = new ForceNoticeDialog(context);
                                forceNoticeDialog.show("该红包为专属红包，领取失败", null, "确定");
                            }else{
                                // Any other result string goes to the detail screen together with
                                // the packet id.
                                RouteCenter.userCenterRouter().routeRedPacketDetail(id,result.getResult(),mContext);
                                dismiss();
                            }
                        }else{
                            ToastUtils.toastMsgFunction(mContext,"无效红包");
                        }

                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        // After the default handling, any failed request shows a generic
                        // open-failed toast.
                        ToastUtils.toastMsgFunction(context,"打开红包失败");
                    }
                });
    }

    public void show(OpenRedPacketResultEntry entry,Boolean exclusive,View parent){

        this.entry = entry;//红包信息

        String wishStr = "恭喜发财，大吉大利";
        Account.UserBean user = null;
        // Missing info keeps the default wish and leaves the creator null, and a null creator
        // means the popup is not shown at all.
        if(entry != null && entry.getInfo() != null){
            if(entry.getInfo().getCreator() != null){
                user = entry.getInfo().getCreator();
            }

            if(!TextUtils.isEmpty(entry.getInfo().getCoverWish())){
                wishStr = entry.getInfo().getCoverWish();
            }
        }

        if(user != null){
            // An exclusive packet hides the avatar and shows a fixed title in place of the
            // sender's name.
            if(exclusive){//专属红包
                nameTextV.setText("您的专属红包");
                avatarImgV.setVisibility(View.GONE);
            }else{
                // A creator without a nickname is shown as "-"; the avatar is loaded only when a
                // URL is present, with the default avatar drawable passed for load errors.
                String nameStr = "-";
                if(!TextUtils.isEmpty(user.getNickname())){
                    nameStr = user.getNickname() + "的红包";
                }
                nameTextV.setText(nameStr);
                if(!TextUtils.isEmpty(user.getAvatar_url())){
                    Util.LoadImageErrorUrl(avatarImgV,user.getAvatar_url(),null, R.drawable.core_icon_default_avatar);
                }

                avatarImgV.setVisibility(View.VISIBLE);
            }

            titleTextV.setText(wishStr);

            show(parent);
        }
     }


    /**
     * Lets a caller take over the open action that runs once the animation ends.
     */
    public interface OnOpenRedPacketClickListener{
        void openRedPacket();
    }
}
