/*
 * Shows a full-screen popup that lists live-room interactions, each row with an icon, a type label
 * and a title, and reports taps through one listener. The held list feeds both HudongAdapter and
 * setlayout, which sizes the card from the item count. The callback's first argument tells events
 * apart: 0 with the tapped row's position, or 1 with a fixed position of 1 when the close icon is
 * tapped or the window is dismissed. refreshAdapter replaces the list contents, resizes the card
 * and redraws the rows, in that order.
 */
package com.norrenia.lzcms.liveroom.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrenia.core.common_components.img.ImageManager;
import com.norrenia.core.common_components.img.ImageOptions;
import com.norrenia.core.utils.PixelUtil;
import com.norrenia.lzcms.liveroom.R;
import com.norrenia.lzcms.liveroom.entity.InteractionLocalListInfoBean;

import java.util.ArrayList;
import java.util.List;

public class HudongPopupwindow {

    protected Context context;

    /**
     * The constructor replaces this empty list with the caller's list object, so later reads and
     * refreshAdapter work on that caller-supplied list.
     */
    private List<InteractionLocalListInfoBean> hudongList = new ArrayList<>();

    protected View popContainer;
    protected PopupWindow popupWindow;


    private RelativeLayout pop_hudong_rl;
    private ImageView hudong_pop_cha;
    private ListView hudong_pop_list;
    private HudongAdapter adapter;
    private LinearLayout pop_hudong_rl_main;

    public HudongPopupwindow(Context context, List<InteractionLocalListInfoBean> hudongList) {
        this.context = context;
        this.hudongList = hudongList;
        init();
    }

    //回调接口
    public OnHuDongItemClickListenter listenter;

    public void setOnHudongItemClickListenter(OnHuDongItemClickListenter listenter) {
        this.listenter = listenter;
    }

    /**
     * type 0 means a row was tapped, and position is that row's index. type 1 means close or
     * dismiss, and position is always 1.
     */
    public interface OnHuDongItemClickListenter {
        void onItemClick(int type, int position);
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popContainer = inflater.inflate(R.layout.item_huodong_pop, null, false);
        // initView runs before the window is created. Its click handlers look up popupWindow only
        // when they are invoked.
        initView(popContainer);
        popupWindow = new PopupWindow(popContainer, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        Drawable colorDrawable = this.context.getResources().getDrawable(R.color.transparent);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Runs on every dismissal, whether it comes from the close icon, dismiss(), an outside
        // touch or Back, and each one reports (1, 1).
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Log.d("TAG", "onDismiss: ");
                if (listenter != null) {
                    listenter.onItemClick(1, 1);
                }
            }
        });
    }

    private void initView(View v) {
        pop_hudong_rl = v.findViewById(R.id.pop_hudong_rl);
        hudong_pop_cha = v.findViewById(R.id.hudong_pop_cha);
        hudong_pop_list = v.findViewById(R.id.hudong_pop_list);
        adapter = new HudongAdapter();
        hudong_pop_list.setAdapter(adapter);
        hudong_pop_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (listenter != null) {
                    // i is the ListView position. No header views are added, so i also indexes
                    // hudongList directly.
                    listenter.onItemClick(0, i);
                }
            }
        });
        hudong_pop_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The window is dismissed right after this call, and onDismiss reports again. So
                // one close tap delivers (1, 1) twice: once here and once from the dismiss
                // listener.
                if (listenter != null) {
                    listenter.onItemClick(1, 1);
                }
                // popupWindow is set to null after dismissing, so a repeated tap only re-reports (1, 1).
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void show(View v) {
        // The card is sized before showing; an empty list keeps its size.
        setlayout();
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }


    /**
     * Afterwards popupWindow is null, so a later call does nothing.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * The new items are copied into the held list, so the adapter keeps the same list object. The
     * card is resized before the rows are redrawn. For example, going from one item to four makes
     * setlayout switch the card to the three-or-more size, and then notifyDataSetChanged makes the
     * ListView read the new count of 4.
     */
    public void refreshAdapter(List<InteractionLocalListInfoBean> hudongList) {
        this.hudongList.clear();
        this.hudongList.addAll(hudongList);
        setlayout();
        adapter.notifyDataSetChanged();
    }

    /**
     * Width is always 321dp. Height is 210dp for one item, 305dp for two and 382dp for three or
     * more, so longer lists scroll inside the fixed card. An empty list leaves the card as it is.
     */
    public void setlayout() {
        // Stays null when the list is empty, and in that case no layout params are applied.
        LinearLayout.LayoutParams params = null;

        if (hudongList.size() >= 3) {
            params = new LinearLayout.LayoutParams(PixelUtil.dp2px(context, 321), PixelUtil.dp2px(context, 382));
        } else if (hudongList.size() == 2) {
            params = new LinearLayout.LayoutParams(PixelUtil.dp2px(context, 321), PixelUtil.dp2px(context, 305));
        } else if (hudongList.size() == 1) {
            params = new LinearLayout.LayoutParams(PixelUtil.dp2px(context, 321), PixelUtil.dp2px(context, 210));
        }
        if (params != null) {
            pop_hudong_rl.setLayoutParams(params);
        }

    }

    /**
     * Reads hudongList on every call and keeps no copy. Any change to that list needs
     * notifyDataSetChanged before the ListView shows it.
     */
    public class HudongAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return hudongList.size();
        }

        @Override
        public Object getItem(int i) {
            return hudongList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the item id, so ids are not stable across refreshes.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HudongViewHolder holder = null;
            // A new row is inflated only when no recycled view is supplied. Otherwise the holder
            // stored in its tag is reused and the row is rebound below.
            if (convertView == null) {
                holder = new HudongViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_hudong_pop_list, null);
                holder.hudong_pop_list_icon = convertView.findViewById(R.id.hudong_pop_list_icon);
                holder.hudong_pop_list_type = convertView.findViewById(R.id.hudong_pop_list_type);
                holder.hudong_pop_list_title = convertView.findViewById(R.id.hudong_pop_list_title);
                //给每个convertView设置tag
                convertView.setTag(holder);
            } else {
                //当滚动的时候走的是这，这里就是对象的复用
                holder = (HudongViewHolder) convertView.getTag();
            }
            holder.hudong_pop_list_title.setText(hudongList.get(position).getTitle());
            // Type codes 1 to 6 each select a label text. Any other code sets no label text in
            // this method.
            if (hudongList.get(position).getType() == 5) {
                holder.hudong_pop_list_type.setText("#竞猜#");
            } else if (hudongList.get(position).getType() == 3) {
                holder.hudong_pop_list_type.setText("#投票#");
            } else if (hudongList.get(position).getType() == 2) {
                holder.hudong_pop_list_type.setText("#问卷#");
            } else if (hudongList.get(position).getType() == 4) {
                holder.hudong_pop_list_type.setText("#报名#");
            } else if (hudongList.get(position).getType() == 1) {
                holder.hudong_pop_list_type.setText("#抽奖#");
            } else if (hudongList.get(position).getType() == 6) {
                holder.hudong_pop_list_type.setText("#问答#");
            }

            // The share icon is preferred, and the banner is used if there is no share icon. If
            // both are empty, url stays "", and the default drawable is configured as both the
            // placeholder and the error image.
            String url = "";
            if (!TextUtils.isEmpty(hudongList.get(position).getShare_icon_url())) {
                url = hudongList.get(position).getShare_icon_url();
            } else if (!TextUtils.isEmpty(hudongList.get(position).getBanner_url())) {
                url = hudongList.get(position).getBanner_url();
            }
            ImageManager.getImageLoader().loadImage(holder.hudong_pop_list_icon, url, new ImageOptions.Builder().setPlaceholderId(R.drawable.glide_default_image).setErrorId(R.drawable.glide_default_image).build());

            return convertView;
        }

        class HudongViewHolder {
            ImageView hudong_pop_list_icon;
            TextView hudong_pop_list_type;
            TextView hudong_pop_list_title;

        }
    }
}
