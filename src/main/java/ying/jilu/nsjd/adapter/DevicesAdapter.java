/*
 * Lists found cast devices by name in a plain one-line row and highlights the row at pos in amber,
 * leaving the rest white.
 */
package ying.jilu.nsjd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.toupin.lib.screening.bean.DeviceInfo;

import java.util.List;

public class DevicesAdapter extends BaseQuickAdapter<DeviceInfo, QuickViewHolder> {
    /**
     * -1 means no row is selected. setPos only stores the index, so the rows change colour only
     * when the adapter rebinds them.
     */
    private int pos = -1;

    public void setPos(int pos) {
        this.pos = pos;
    }

    /**
     * Swaps in the new device list through submitList.
     */
    public void setNewInstance(List<DeviceInfo> list) {
        submitList(list);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(android.R.layout.simple_list_item_1, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, DeviceInfo item) {
        holder.setText(android.R.id.text1, item.getName())
                .setBackgroundColor(android.R.id.text1, position == pos ? 0xFFFFE082 : Color.WHITE);
    }
}
