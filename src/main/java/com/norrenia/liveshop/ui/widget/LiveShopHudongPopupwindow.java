/*
 * Shows a centred, full-screen popup that lists interaction items and reports taps and closing to
 * one listener. The constructor inflates the card layout, wires the list and the close icon, and
 * builds the PopupWindow. show then sizes the card by item count and displays it over the anchor.
 * HudongAdapter reads straight from hudongList, so refreshAdapter replaces that list's contents in
 * place, resizes the card, then notifies the adapter. Every callback goes through
 * OnHuDongItemClickListenter: type 0 carries the tapped row position, and type 1 with index 1
 * signals closing.
 */
package com.norrenia.liveshop.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrenia.core.common_components.img.ImageManager;
import com.norrenia.core.common_components.img.ImageOptions;
import com.norrenia.core.utils.PixelUtil;
import com.norrenia.liveshop.R;
import com.norrenia.liveshop.entity.InteractionLocalListInfoBean;

import java.util.ArrayList;
import java.util.List;

public class LiveShopHudongPopupwindow {
    protected PopupWindow popupWindow;
    protected Context context;
    protected View popContainer;
    /**
     * Starts empty but is replaced by the constructor's list, which is held by reference, not
     * copied, so refreshAdapter clears and refills the caller's list.
     */
    private List<InteractionLocalListInfoBean> hudongList = new ArrayList<>();
    private HudongAdapter adapter;
    private LinearLayout pop_hudong_rl_main;
    private RelativeLayout pop_hudong_rl;
    private ListView hudong_pop_list;
    private ImageView hudong_pop_cha;
    /**
     * Public and set after construction; every callback checks it for null, so events are dropped
     * until one is set.
     */
    public OnHuDongItemClickListenter listenter;

    public void setOnHudongItemClickListenter(OnHuDongItemClickListenter listener) {
        this.listenter=listener;
    }

    /**
     * init runs here, so the window exists as soon as construction returns; the list must be
     * non-null because setlayout and the adapter read its size.
     */
    public LiveShopHudongPopupwindow(Context context, List<InteractionLocalListInfoBean> hudongList) {
        this.context = context;
        this.hudongList = hudongList;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popContainer = inflater.inflate(R.layout.item_live_shop_huodong_pop, null, false);
        initView(popContainer);
        // MATCH_PARENT in both directions makes the window cover the screen; the card inside it is
        // sized later by setlayout.
        popupWindow = new PopupWindow(popContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        Resources resources = context.getResources();
        Drawable d = resources.getDrawable(R.color.transparent);
        BitmapDrawable bitmapDrawable = new BitmapDrawable();

        // A background is set so that outside touches and the back key can dismiss the window,
        // together with setOutsideTouchable.
        popupWindow.setBackgroundDrawable(bitmapDrawable);
        // Runs on any dismissal, including outside touches, the back key and the dismiss calls in
        // this class, and reports it as type 1, index 1.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Log.d("TAG", "onDismiss: ");
                if (listenter!=null) {
                    listenter.onItemClick(1,1);
                }
            }
        });
    }

    private void initView(View view) {
        pop_hudong_rl = view.findViewById(R.id.pop_hudong_rl);
        hudong_pop_cha = view.findViewById(R.id.hudong_pop_cha);
        hudong_pop_list = view.findViewById(R.id.hudong_pop_list);
        adapter = new HudongAdapter();
        hudong_pop_list.setAdapter(adapter);
        hudong_pop_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listenter!=null) {
                    // Type 0 with the row position, which indexes hudongList in the order the
                    // adapter shows it.
                    listenter.onItemClick(0,position);
                }
            }
        });
        // The close icon reports type 1 first and then dismisses; dismissing also triggers the
        // dismiss listener set in init.
        hudong_pop_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenter!=null) {
                    listenter.onItemClick(1,1);
                }
                // Clearing the field makes any later dismiss a no-op.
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

    /**
     * Resizes before showing so the card matches the current item count, then centres it in the
     * anchor's window with no offset.
     */
    public void show(View anchor) {
        setlayout();
        popupWindow.showAtLocation(anchor, Gravity.CENTER,0,0);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Clears first and then copies, so the adapter keeps reading the same list object; the card is
     * resized before notifyDataSetChanged so the new rows lay out at the new size.
     */
    public void refreshAdapter(List<InteractionLocalListInfoBean> hudongList) {
        this.hudongList.clear();
        this.hudongList.addAll(hudongList);
        setlayout();
        adapter.notifyDataSetChanged();
    }

    // The popup height follows the number of items, up to three
    public void setlayout() {
        LinearLayout.LayoutParams layoutParams=null;
        if (hudongList.size()>=3){
            // Width is always 309+12 = 321 dp. Three or more items fix the height at 370+12 = 382
            // dp, so the card stops growing past three rows; two items give 293+12 = 305 dp and
            // one gives 198+12 = 210 dp.
            layoutParams = new LinearLayout.LayoutParams(PixelUtil.dp2px(context,309+12),PixelUtil.dp2px(context,370+12));
        }else if (hudongList.size()==2){
            layoutParams = new LinearLayout.LayoutParams(PixelUtil.dp2px(context,309+12),PixelUtil.dp2px(context,293+12));
        }else if (hudongList.size()==1){
            layoutParams = new LinearLayout.LayoutParams(PixelUtil.dp2px(context,309+12),PixelUtil.dp2px(context,198+12));
        }
        // An empty list leaves the card as it is.
        if (layoutParams != null) {
            pop_hudong_rl.setLayoutParams(layoutParams);
        }

    }

    /**
     * Reads hudongList directly, so changes appear only after notifyDataSetChanged; the item id is
     * just the position.
     */
    public class HudongAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return hudongList.size();
        }

        @Override
        public Object getItem(int position) {
            return hudongList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HudongViewHolder holder;
            // Rows are inflated only when no recycled view is given; the holder stored in the tag
            // saves the three lookups when a row is reused.
            if (convertView == null) {
                holder = new HudongViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_live_shop_hudong_pop_list, null);
                holder.hudong_pop_list_icon = convertView.findViewById(R.id.hudong_pop_list_icon);
                holder.hudong_pop_list_title = convertView.findViewById(R.id.hudong_pop_list_title);
                holder.hudong_pop_list_type = convertView.findViewById(R.id.hudong_pop_list_type);
                convertView.setTag(holder);

            } else {
                holder = (HudongViewHolder) convertView.getTag();
            }
            holder.hudong_pop_list_title.setText(hudongList.get(position).getTitle());
            // Type codes 1 to 6 map to the lottery, questionnaire, vote, sign-up, quiz and Q&A
            // labels; any other code leaves the label text as it was.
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
            }else if (hudongList.get(position).getType() == 6) {
                holder.hudong_pop_list_type.setText("#问答#");
            }
            // The same default image serves as placeholder and error image, so a failing load
            // still shows a picture.
            ImageManager.getImageLoader().loadImage(holder.hudong_pop_list_icon, hudongList.get(position).getShare_icon_url(), new ImageOptions.Builder().setPlaceholderId(R.drawable.glide_default_image).setErrorId(R.drawable.glide_default_image).build());
            return convertView;

        }

        class HudongViewHolder {
            private ImageView hudong_pop_list_icon;
            private TextView hudong_pop_list_title;
            private TextView hudong_pop_list_type;
        }
    }

    /**
     * Type 0 means a row tap, with its position as the index; type 1 with index 1 means the popup
     * is closing.
     */
    public interface OnHuDongItemClickListenter {
        void onItemClick(int type,int index);
    }
}
