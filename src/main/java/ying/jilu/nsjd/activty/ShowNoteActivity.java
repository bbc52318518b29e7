/*
 * Displays one saved note that arrives through an Intent extra. start packs the NoteModel as a
 * Parcelable under "model", and initView reads it back to fill the time, title, image and content
 * views. The top bar's right button deletes that note from the LitePal database by id and closes
 * the screen. A small banner ad is shown in bannerView after the views are filled.
 */
package ying.jilu.nsjd.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.LitePal;

import ying.jilu.nsjd.R;
import ying.jilu.nsjd.ad.AdActivity;
import ying.jilu.nsjd.entity.NoteModel;

public class ShowNoteActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img)
    QMUIRadiusImageView2 img;
    @BindView(com.quexin.pickmedialib.R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.content)
    TextView content;
    private NoteModel mModel;

    public static void start(Context context, NoteModel model) {
        Intent intent = new Intent(context, ShowNoteActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topbar.addRightTextButton("删除", R.id.topbar_right_btn).setOnClickListener(v -> deleteModel());
        initView();
        showSecondPage_SmallBanner(bannerView);
    }

    private void initView() {
        // The extra must have been put by start; if the activity is opened without it, mModel is
        // null when the next line reads it.
        mModel = getIntent().getParcelableExtra("model");
        time.setText("时间：" + mModel.getTime());
        topbar.setTitle(mModel.getTitle());
        Glide.with(activity)
                .load(mModel.getImg())
                .placeholder(R.mipmap.ic_launcher)
                .into(img);
        // Content equal to the placeholder literal is shown on its own. Any other text gets a
        // label, a line break and two tabs in front of it.
        if (mModel.getContent().equals("暂无内容")) {
            content.setText("暂无内容");
        } else {
            content.setText("内容：\n\t\t" + mModel.getContent());
        }
    }

    private void deleteModel() {
        LitePal.delete(NoteModel.class, mModel.getId());
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shownote;
    }
}
