/*
 * Template for the notes and accounts lists. Each subclass supplies the title, the add and open
 * actions, the binding of one row and the loading of all rows; init wires these into the top bar
 * and a vertical RecyclerView. The adapter starts empty, and onResume replaces its contents with a
 * fresh load each time, including the first showing, since onResume follows onCreate.
 */
package ying.jilu.nsjd.activty;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import ying.jilu.nsjd.R;
import ying.jilu.nsjd.ad.AdActivity;

/**
 * The saved notes or accounts: back and 添加 in the top bar, one item_text row per entry, a tap
 * opens the entry, and the rows are read again whenever the screen comes back.
 */
public abstract class ListActivity<T> extends AdActivity {
    /**
     * Created in init, which BaseActivity runs from onCreate, so it exists before onResume first
     * uses it.
     */
    private BaseQuickAdapter<T, QuickViewHolder> adapter;

    protected abstract String title();

    protected abstract void add();

    protected abstract void open(T item);

    protected abstract void bind(QuickViewHolder holder, T item);

    protected abstract List<T> load();

    @Override
    protected int getContentViewId() {
        // Reuses the wallpaper layout, which must provide the topbar, list and bannerView ids
        // looked up in init.
        return R.layout.activity_wallpaper;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(title());
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topbar.addRightTextButton("添加", R.id.topbar_right_btn).setOnClickListener(v -> add());
        adapter = new BaseQuickAdapter<T, QuickViewHolder>(new ArrayList<>()) {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_text, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, T item) {
                bind(holder, item);
            }
        };
        // a.getItem reads the adapter's current list, so after a reload a tap opens whatever entry
        // now sits at that row.
        adapter.setOnItemClickListener((a, v, position) -> open(a.getItem(position)));
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        showSecondPage_SmallBanner(findViewById(R.id.bannerView));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes entries saved on the write screens appear as soon as the
        // user comes back.
        adapter.submitList(load());
    }
}
