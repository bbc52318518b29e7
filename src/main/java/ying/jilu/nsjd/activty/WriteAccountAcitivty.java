/*
 * Adds or edits an account entry with a title, an account name, a password and an optional
 * picture. start passes a type (0 to add, 1 to edit) and, for editing, the AccountModel. initView
 * then sets the title and prefills the fields from that model. The picture button asks for storage
 * permission and then opens the media picker, whose result sets imgPath and the preview. save
 * checks the three text fields, then inserts a new row or updates the existing one by id through
 * LitePal, and closes the screen.
 */
package ying.jilu.nsjd.activty;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hjq.permissions.Permission;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;

import org.litepal.LitePal;

import ying.jilu.nsjd.R;
import ying.jilu.nsjd.ad.AdActivity;
import ying.jilu.nsjd.entity.AccountModel;
import ying.jilu.nsjd.util.MyPermissionsUtils;

public class WriteAccountAcitivty extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_title)
    EditText title;
    @BindView(R.id.et_account)
    EditText account;
    @BindView(R.id.et_password)
    EditText password;
    @BindView(R.id.add)
    QMUIRadiusImageView2 add;
    @BindView(com.quexin.pickmedialib.R.id.bannerView)
    FrameLayout bannerView;
    /**
     * The picture button's listener reads this at click time, so assigning it later in init is
     * enough.
     */
    ActivityResultLauncher<PickerMediaParameter> mLauncher;
    private AccountModel mModel;
    private int mType;
    /**
     * Holds the chosen picture's path, or the model's stored path when editing. In add mode it
     * stays null until a picture is picked, and it is saved as it stands.
     */
    private String imgPath;

    public static void start(Context context, int type, AccountModel model) {
        Intent intent = new Intent(context, WriteAccountAcitivty.class);
        intent.putExtra("type", type);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(v -> save());

        initView();
        add.setOnClickListener(v -> {
            MyPermissionsUtils.requestPermissionsTurn(activity, new MyPermissionsUtils.HavePermissionListener() {
                @Override
                public void havePermission() {
                    mLauncher.launch(new PickerMediaParameter()
                            .picture()
                            .requestCode(1));
                }
            }, Permission.MANAGE_EXTERNAL_STORAGE);
        });
        // The callback acts only on a successful pick tagged with request code 1, the code set at
        // launch, and keeps the first picked item's path.
        mLauncher = registerForActivityResult(new PickerMediaContract(),
                (result) -> {

                    if (result.isPicker() && result.getRequestCode() == 1) {
                        imgPath = result.getResultData().get(0).getPath();
                        Glide.with(activity)
                                .load(imgPath)
                                .into(add);

                    }
                });

        showSecondPage_SmallBanner(bannerView);
    }

    private void initView() {
        // A missing type extra reads as 0, so the screen opens in add mode. A value other than 0
        // or 1 leaves the title unset and the fields empty.
        mType = getIntent().getIntExtra("type", 0);
        switch (mType) {
            case 0:
                topbar.setTitle("添加");
                break;
            case 1:
                // Edit mode needs the model extra, and save later uses its id to update the row.
                mModel = getIntent().getParcelableExtra("model");
                topbar.setTitle("修改");
                title.setText(mModel.getTitle());
                account.setText(mModel.getAccount());
                password.setText(mModel.getPassword());
                imgPath = mModel.getImg();
                if (!TextUtils.isEmpty(imgPath)) {
                    Glide.with(activity)
                            .load(imgPath)
                            .into(add);
                }
                break;
        }
    }

    private void save() {
        // Checks run in order: title, account, password. The first blank field gets focus and a
        // toast, and save stops. Blankness is tested after trim, but the untrimmed text is stored,
        // so " abc " passes and is saved with its spaces.
        if (TextUtils.isEmpty(title.getText().toString().trim())) {
            title.requestFocus();
            Toast.makeText(activity, "请输入类型", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(account.getText().toString().trim())) {
            account.requestFocus();
            Toast.makeText(activity, "请输入账号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password.getText().toString().trim())) {
            QMUIKeyboardHelper.hideKeyboard(topbar);
            password.requestFocus();
            Toast.makeText(activity, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // A type other than 0 or 1 matches neither case, so nothing is written before the success
        // toast.
        switch (mType) {
            case 0:
                AccountModel model = new AccountModel();
                model.setTitle(title.getText().toString());
                model.setAccount(account.getText().toString());
                model.setPassword(password.getText().toString());
                model.setImg(imgPath);
                model.save();
                break;
            case 1:
                // Updates only these four columns of the row with mModel's id; other columns keep
                // their values.
                ContentValues values = new ContentValues();
                values.put("title", title.getText().toString());
                values.put("account", account.getText().toString());
                values.put("password", password.getText().toString());
                values.put("img", imgPath);
                LitePal.update(AccountModel.class, values, mModel.getId());
                break;
        }
        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_writeaccount;
    }
}
