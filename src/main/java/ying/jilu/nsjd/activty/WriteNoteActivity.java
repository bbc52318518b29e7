/*
 * Reuses the account form for a new note: the password field is hidden, the other two fields get
 * new hints, and the add image picks an optional picture. A tap first asks for storage permission,
 * then launches the media picker; the result stores the chosen path in imgPath and previews it in
 * the same view. Saving needs a title. It fills in a placeholder for blank content, stamps the
 * current time and saves one new NoteModel through LitePal before closing.
 */
package ying.jilu.nsjd.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.bumptech.glide.Glide;
import com.hjq.permissions.Permission;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ying.jilu.nsjd.R;
import ying.jilu.nsjd.ad.AdActivity;
import ying.jilu.nsjd.entity.NoteModel;
import ying.jilu.nsjd.util.MyPermissionsUtils;

/** Writes a new note on the account form: et_title is the title, et_account the content. */
public class WriteNoteActivity extends AdActivity {
    private EditText title;
    private EditText content;
    private ActivityResultLauncher<PickerMediaParameter> mLauncher;
    /**
     * Stays null until a picture is picked and is saved as it is, so a note without a picture has
     * a null img.
     */
    private String imgPath;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_writeaccount;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("添加");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(v -> save());
        title = findViewById(R.id.et_title);
        title.setHint("标题");
        content = findViewById(R.id.et_account);
        content.setHint("内容");
        findViewById(R.id.et_password).setVisibility(View.GONE);
        QMUIRadiusImageView2 add = findViewById(R.id.add);
        // The picker launch runs only inside the all-granted callback; a denial just shows the
        // permission toast.
        add.setOnClickListener(v -> MyPermissionsUtils.requestPermissionsTurn(activity,
                () -> mLauncher.launch(new PickerMediaParameter().picture().requestCode(1)),
                Permission.MANAGE_EXTERNAL_STORAGE));
        // Registered during onCreate, which the activity result API requires before the activity
        // starts; the click lambda reads mLauncher only later, once it is set.
        mLauncher = registerForActivityResult(new PickerMediaContract(), result -> {
            // Request code 1 matches the one given at launch, so a cancelled pick or a different
            // request leaves the current picture unchanged.
            if (result.isPicker() && result.getRequestCode() == 1) {
                // Only the first picked item is used.
                imgPath = result.getResultData().get(0).getPath();
                Glide.with(activity).load(imgPath).into(add);
            }
        });
        showSecondPage_SmallBanner(findViewById(R.id.bannerView));
    }

    private void save() {
        if (TextUtils.isEmpty(title.getText().toString().trim())) {
            Toast.makeText(activity, "请输入标题", Toast.LENGTH_SHORT).show();
            return;
        }
        String text = content.getText().toString();
        NoteModel model = new NoteModel();
        model.setTitle(title.getText().toString());
        // Whitespace-only content becomes 暂无内容; other content is kept untrimmed.
        model.setContent(TextUtils.isEmpty(text.trim()) ? "暂无内容" : text);
        model.setImg(imgPath);
        // Minute-precision text in the yyyy-MM-dd HH:mm pattern; this string is what the notes
        // list shows under each title.
        model.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        // Every save inserts a new row; this screen never edits an existing note.
        model.save();
        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
