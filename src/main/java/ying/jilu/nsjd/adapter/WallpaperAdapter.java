/*
 * Shows each WallpaperModel's img in an item_wallpaper cell, loaded by Glide.
 */
package ying.jilu.nsjd.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.List;

import ying.jilu.nsjd.R;
import ying.jilu.nsjd.entity.WallpaperModel;

public class WallpaperAdapter extends BaseQuickAdapter<WallpaperModel, QuickViewHolder> {

    public WallpaperAdapter(List<WallpaperModel> list) {
        super(list);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_wallpaper, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, WallpaperModel item) {
        // The cast requires the root view of item_wallpaper to be an ImageView, or this line
        // throws ClassCastException. Loading with holder.itemView ties the request to that view.
        Glide.with(holder.itemView).load(item.getImg()).into((ImageView) holder.itemView);
    }
}
