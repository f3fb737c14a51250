/*
 * Shows contents from a list that the adapter owns, which update either replaces or extends before
 * redrawing every row. Each row is inflated from item_cms_collection and filled from the entry at
 * its position. It shows the title, a line with the formatted publish time (preceded by the source
 * when there is one) and a thumbnail that is hidden when the entry has no thumbnail URL.
 */
package com.norrenia.cms.ui.adapter.collection;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenia.cms.R;
import com.norrenia.core.common_components.img.ImageManager;
import com.norrenia.core.common_components.img.ImageOptions;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;
import com.norrenia.modulecommon.util.CommonExtensionMethods;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of contents: thumbnail, title, source and time.
 */
public class CmsCollectionAdapter extends RecyclerView.Adapter<CmsCollectionAdapter.Holder> {
    private final Context context;
    /**
     * The callers' entries are copied in through addAll, so later changes to the caller's list do
     * not reach the rows until update is called again.
     */
    private final List<ContentCmsInfoEntry> list = new ArrayList<>();

    public CmsCollectionAdapter(Context context) {
        this.context = context;
    }

    /** Shows contents after the ones shown (append) or in their place. */
    public void update(List<ContentCmsInfoEntry> contents, boolean append) {
        // When replacing, the list is cleared first, so a null contents with append false leaves
        // the list empty. With append true, null changes nothing but still triggers a redraw.
        if (!append) {
            list.clear();
        }
        if (contents != null) {
            list.addAll(contents);
        }
        // The whole list is redrawn because neither the appended range nor the replaced range is
        // tracked.
        notifyDataSetChanged();
    }

    public void updateList(List<ContentCmsInfoEntry> contents) {
        update(contents, false);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_cms_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ContentCmsInfoEntry entry = list.get(position);
        holder.title.setText(entry.getTitle());
        String time = CommonExtensionMethods.getTimeFormatText(entry.getPublish_time());
        // A source of "Desk" gives "Desk", two tabs, then the time; a null or empty source gives
        // the time alone.
        holder.info.setText(TextUtils.isEmpty(entry.getSource()) ? time : entry.getSource() + "\t\t" + time);
        holder.thumb.setVisibility(TextUtils.isEmpty(entry.getThumb()) ? View.GONE : View.VISIBLE);
        // The load is still requested when the view is GONE for an empty URL; the placeholder and
        // the error image are the same default drawable.
        ImageManager.getImageLoader().loadImage(holder.thumb, entry.getThumb(), new ImageOptions.Builder()
                .setPlaceholderId(R.drawable.glide_default_image).setErrorId(R.drawable.glide_default_image).build());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView info;
        final ImageView thumb;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_cms_title);
            info = itemView.findViewById(R.id.item_cms_info);
            thumb = itemView.findViewById(R.id.item_cms_thumb);
        }
    }
}
