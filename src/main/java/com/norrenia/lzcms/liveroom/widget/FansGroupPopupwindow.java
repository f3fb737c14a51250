/*
 * Shows a full-screen popup card with a fan group's name and picture, and lets the user save the
 * card to the device gallery or close it. The constructor binds the views from the bean and then
 * builds the PopupWindow. The save and close listeners read the popupWindow field only when they
 * run, so they see the window assigned after initView. show and dismiss act on that same field,
 * and both the close button and dismiss set it to null afterwards.
 */
package com.norrenia.lzcms.liveroom.widget;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norrenia.core.utils.ImageUtil;
import com.norrenia.core.utils.ToastUtils;
import com.norrenia.core.utils.Util;
import com.norrenia.lzcms.liveroom.R;
import com.norrenia.lzcms.liveroom.entity.LiveServiceDetailsInfo;

import java.io.File;

public class FansGroupPopupwindow {
    protected Context context;

    protected View popContainer;
    protected PopupWindow popupWindow;

    private ImageView fans_group_img;
    private ImageView fans_group_dismiss;
    private TextView fans_group_name;
    private ImageView fans_group_save;
    private LinearLayout pop_fans_group_ll;

    /**
     * Supplies the name, picture URL and picture id. It is read only while initView binds the
     * views and when the save button is tapped.
     */
    private LiveServiceDetailsInfo.AdvanceConfigBean.FansGroupsBean groupsBean;

    public FansGroupPopupwindow(Context context, LiveServiceDetailsInfo.AdvanceConfigBean.FansGroupsBean fansGroupsBean) {
        this.context = context;
        this.groupsBean = fansGroupsBean;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popContainer = inflater.inflate(R.layout.item_fans_group_pop, null, false);
        // Views are bound before the PopupWindow exists. This works because no listener touches
        // popupWindow until a click happens.
        initView(popContainer);
        // Full-screen in both directions and focusable, with clipping disabled, so the window may
        // extend past the screen bounds.
        popupWindow = new PopupWindow(popContainer, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Log.d("TAG", "onDismiss: ");
            }
        });
    }

    private void initView(View v) {
        pop_fans_group_ll = v.findViewById(R.id.pop_fans_group_ll);
        fans_group_name = v.findViewById(R.id.fans_group_name);
        fans_group_img = v.findViewById(R.id.fans_group_img);
        fans_group_save = v.findViewById(R.id.fans_group_save);
        fans_group_dismiss = v.findViewById(R.id.fans_group_dismiss);
        // TextUtils.isEmpty covers both null and "", so a group without a name hides the label
        // instead of leaving an empty gap.
        fans_group_name.setText(groupsBean.getName());
        if (TextUtils.isEmpty(groupsBean.getName())) {
            fans_group_name.setVisibility(View.GONE);
        } else {
            fans_group_name.setVisibility(View.VISIBLE);
        }
        // If the picture URL fails to load, the default drawable is shown in its place.
        Util.LoadImageErrorUrl(fans_group_img, groupsBean.getPicture_url(), null, R.drawable.glide_default_image);
        fans_group_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only pop_fans_group_ll, the card itself, is rendered to a file, and the picture
                // id is passed along with it. A null or empty path is treated as a failed save.
                String filePath = ImageUtil.saveCustomViewBitmap(context, pop_fans_group_ll, groupsBean.getPicture_id());
                if (TextUtils.isEmpty(filePath)) {
                    ToastUtils.toastMsgFunction(context, "保存图片失败");
                } else {
                    // The file is copied into a new MediaStore entry (a path in _data is refused
                    // from API 34 on) and a scan broadcast is sent, so gallery apps list the saved image.
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, new File(filePath).getName());
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (!ImageUtil.copyFileToUri(context, filePath, uri)) {
                        ToastUtils.toastMsgFunction(context, "保存图片失败");
                        return;
                    }
                    // The scan broadcast names the saved file's own path, not the MediaStore URI
                    // that was just written.
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
                    ToastUtils.toastMsgFunction(context, "保存图片成功");
                }
            }
        });
        // The close button dismisses the window but does not clear groupsBean or the views.
        fans_group_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // popupWindow is set to null after dismissing, so a repeated tap here does nothing.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
    }

    /**
     * Replaces the context that later save taps and toasts use. Views that were already inflated
     * keep the context they were created with.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Centres the window over the window that contains v, with no offset.
     */
    public void show(View v) {
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * Leaves popupWindow null afterwards, the same as tapping the close button.
     */
    public void dismiss() {
        popupWindow.dismiss();
        popupWindow = null;
    }
}
