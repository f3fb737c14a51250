package com.norrenia.lzcms.liveroom.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrenia.core.base.adapter.BaseRecyclerViewAdapter;
import com.norrenia.core.base.adapter.BaseRecyclerViewHolder;
import com.norrenia.core.common_components.img.ImageManager;
import com.norrenia.core.common_components.img.ImageOptions;
import com.norrenia.lzcms.liveroom.R;
import com.norrenia.lzcms.liveroom.business.businessInterface.IMultilineVideo;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播机位
 */
public class LivingJiWeiAdapter extends BaseRecyclerViewAdapter {
    /**
     * Lists live camera positions. pos is the index of the selected position.
     */
    private Context mContext;
    private List<IMultilineVideo> list = new ArrayList<>();
    /**
     * Starts at 0, so the first item shows as selected until setBg is called.
     */
    private int pos = 0 ;

    public LivingJiWeiAdapter(Context context, List<IMultilineVideo> list) {
        mContext = context;
        // The caller's list is kept by reference, so its changes show after a notify.
        this.list = list;
    }

    private OnItemClickListenter clickListenter;

    public void setOnItemClickListenter(OnItemClickListenter listenter) {
        this.clickListenter = listenter;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent ignores the layout parameters set on the item root.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_jiwei, null);
        BaseRecyclerViewHolder baseRecyclerViewHolder = new BaseRecyclerViewHolder(view, viewType);

        return baseRecyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        RelativeLayout rl = holder.getView(R.id.item_live_jiwei_rl);
        LinearLayout ll = holder.getView(R.id.item_live_jiwei_ll);
        ImageView img = holder.getView(R.id.item_live_jiwei_img);
        TextView title = holder.getView(R.id.item_live_jiwei_title);

        title.setText(list.get(position).getName());

        // Only the row at pos shows the selection overlay. Every other row hides it.
        if (position == pos) {
            ll.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.GONE);
        }

        // An empty cover URL explicitly sets the default image, so a recycled row does not keep an
        // older cover.
        if(!TextUtils.isEmpty(list.get(position).getvideoCoverUrl())){
            ImageManager.getImageLoader().loadImage(img, list.get(position).getvideoCoverUrl(), new ImageOptions.Builder().setPlaceholderId(R.drawable.live_video_default_bg).setErrorId(R.drawable.live_video_default_bg).build(),true);
        }else {
            img.setImageResource(R.drawable.live_video_default_bg);
        }

        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListenter!=null){
                    clickListenter.itemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Rebinds every row, because both the old and the new selected rows change. The index is not
     * range-checked.
     */
    public void setBg(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    public interface OnItemClickListenter {
        public void itemClick(int pos);
    }
}
