/*
 * Shows wallpapers from the local database in a two-column grid. Tapping one opens a full-screen
 * preview of its image with close and download buttons. A small banner ad fills bannerView once
 * the list is set up.
 */
package ying.jilu.nsjd.activty;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ying.jilu.nsjd.R;
import ying.jilu.nsjd.ad.AdActivity;
import ying.jilu.nsjd.adapter.WallpaperAdapter;
import ying.jilu.nsjd.decoration.GridSpaceItemDecoration;
import ying.jilu.nsjd.util.SQLdm;

public class WallpaperActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(com.quexin.pickmedialib.R.id.bannerView)
    FrameLayout bannerView;
    private WallpaperAdapter mAdapter;

    @Override
    protected void init() {
        topbar.setTitle("私人影视电影壁纸");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());

        initList();
        showSecondPage_SmallBanner(bannerView);
    }

    private void initList() {
        // Takes the first 100 rows returned by SQLdm; subList throws IndexOutOfBoundsException if
        // fewer than 100 come back.
        mAdapter = new WallpaperAdapter(SQLdm.queryWallpaperList().subList(0, 100));

        list.setLayoutManager(new GridLayoutManager(activity, 2));
        // Spacing is converted from dp to pixels for the current screen; for example, 24dp becomes
        // 72px at density 3.0.
        list.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(activity, 24), QMUIDisplayHelper.dp2px(activity, 16)));
        list.setAdapter(mAdapter);

        // The adapter position indexes the same list that was handed to the adapter, so getItem
        // returns the tapped wallpaper.
        mAdapter.setOnItemClickListener((adapter, view, position) -> ImagePreview
                .getInstance()
                .setContext(activity)
                .setImage(mAdapter.getItem(position).getImg())
                // 显示关闭按钮
                .setShowCloseButton(true)
                .setShowDownButton(true)
                // 开启预览
                .start());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_wallpaper;
    }
}
