/*
 * Shows live camera positions as rows with a name and cover, highlighting one row. A click only
 * reports the row index to the listener; the caller then calls setBg with an index to move the
 * highlight and rebind all rows. The adapter keeps the list passed to its constructor, so changes
 * made to that list by the caller appear on the next bind.
 */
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
 * Lists live camera positions. selectedPosition is the index of the selected position.
 */
public class LivingJiWeiAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    /**
     * The initial empty list is replaced by the constructor argument.
     */
    private List<IMultilineVideo> list = new ArrayList<>();
    /**
     * Starts at 0, so the first row is highlighted before any call to setBg.
     */
    private int selectedPosition = 0 ;

    public LivingJiWeiAdapter(Context context, List<IMultilineVideo> list) {
        mContext = context;
        this.list = list;
    }

    private OnItemClickListenter clickListener;

    public void setOnItemClickListenter(OnItemClickListenter listener) {
        this.clickListener = listener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is handed to the holder unchanged.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_jiwei, null);
        return new BaseRecyclerViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        RelativeLayout itemLayout = holder.getView(R.id.item_live_jiwei_rl);
        LinearLayout selectedLayout = holder.getView(R.id.item_live_jiwei_ll);
        ImageView coverImage = holder.getView(R.id.item_live_jiwei_img);
        TextView title = holder.getView(R.id.item_live_jiwei_title);

        title.setText(list.get(position).getName());

        // Only the row at selectedPosition shows the selection overlay. Every other row hides it.
        if (position == selectedPosition) {
            selectedLayout.setVisibility(View.VISIBLE);
        } else {
            selectedLayout.setVisibility(View.GONE);
        }

        // An empty cover URL sets the default image directly so a recycled row does not keep an
        // old cover.
        if(!TextUtils.isEmpty(list.get(position).getvideoCoverUrl())){
            ImageManager.getImageLoader().loadImage(coverImage, list.get(position).getvideoCoverUrl(), new ImageOptions.Builder().setPlaceholderId(R.drawable.live_video_default_bg).setErrorId(R.drawable.live_video_default_bg).build(),true);
        }else {
            coverImage.setImageResource(R.drawable.live_video_default_bg);
        }

        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener!=null){
                    // Reports the position captured at bind time; the highlight does not change
                    // until setBg is called.
                    clickListener.itemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * There is no bounds check, so an index outside the list leaves no row highlighted;
     * notifyDataSetChanged rebinds every row, which clears the old highlight.
     */
    public void setBg(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public interface OnItemClickListenter {
        public void itemClick(int pos);
    }
}
