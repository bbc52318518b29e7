package ying.jilu.nsjd.activty;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.LitePal;

import java.util.ArrayList;

import ying.jilu.nsjd.R;
import ying.jilu.nsjd.ad.AdActivity;
import ying.jilu.nsjd.entity.NoteModel;

public class NoteActivity extends AdActivity {
    private BaseQuickAdapter<NoteModel, QuickViewHolder> adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_wallpaper;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("记事本");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topbar.addRightTextButton("添加", R.id.topbar_right_btn)
                .setOnClickListener(v -> startActivity(new Intent(activity, WriteNoteActivity.class)));
        adapter = new BaseQuickAdapter<NoteModel, QuickViewHolder>(new ArrayList<>()) {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_text, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, NoteModel item) {
                holder.setText(R.id.title, item.getTitle()).setText(R.id.time, item.getTime());
            }
        };
        adapter.setOnItemClickListener((a, v, position) -> ShowNoteActivity.start(activity, a.getItem(position)));
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        showSecondPage_SmallBanner(findViewById(R.id.bannerView));
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.submitList(LitePal.order("id desc").find(NoteModel.class));
    }
}
