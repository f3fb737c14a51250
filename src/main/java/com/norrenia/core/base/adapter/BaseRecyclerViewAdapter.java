package com.norrenia.core.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter whose rows are {@link BaseRecyclerViewHolder}s.
 */
public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
}
