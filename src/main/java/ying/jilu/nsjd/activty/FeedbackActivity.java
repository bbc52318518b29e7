/*
 * Feedback form with a 提交 button in the top bar. Blank input gets a toast and the screen stays
 * open; any other input gets a success toast and the screen closes.
 */
package ying.jilu.nsjd.activty;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ying.jilu.nsjd.R;
import ying.jilu.nsjd.ad.AdActivity;

public class FeedbackActivity extends AdActivity {

    @Override
    protected void init() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("意见反馈");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText content = findViewById(R.id.content);
        topbar.addRightTextButton("提交", R.id.topbar_right_btn).setOnClickListener(v -> {
            // Trimming makes input of only spaces or newlines count as empty; AppTest expects this
            // toast with the screen still open.
            if (TextUtils.isEmpty(content.getText().toString().trim())) {
                Toast.makeText(activity, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
            finish();
        });
        // The banner goes into the layout's bannerView frame unless ads are turned off.
        showSecondPage_SmallBanner(findViewById(R.id.bannerView));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }
}
