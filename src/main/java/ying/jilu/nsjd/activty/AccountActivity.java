package ying.jilu.nsjd.activty;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.LitePal;

import java.util.ArrayList;

import ying.jilu.nsjd.R;
import ying.jilu.nsjd.ad.AdActivity;
import ying.jilu.nsjd.entity.AccountModel;

public class AccountActivity extends AdActivity {
    private BaseQuickAdapter<AccountModel, QuickViewHolder> adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_wallpaper;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("账号");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topbar.addRightTextButton("添加", R.id.topbar_right_btn)
                .setOnClickListener(v -> WriteAccountAcitivty.start(activity, 0, null));
        adapter = new BaseQuickAdapter<AccountModel, QuickViewHolder>(new ArrayList<>()) {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_text, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, AccountModel item) {
                holder.setText(R.id.title, item.getTitle()).setText(R.id.time, item.getAccount())
                        .setGone(R.id.img, TextUtils.isEmpty(item.getImg()));
                Glide.with(activity).load(item.getImg()).into((ImageView) holder.getView(R.id.img));
            }
        };
        adapter.setOnItemClickListener((a, v, position) -> WriteAccountAcitivty.start(activity, 1, a.getItem(position)));
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        showSecondPage_SmallBanner(findViewById(R.id.bannerView));
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.submitList(LitePal.order("id").find(AccountModel.class));
    }
}
