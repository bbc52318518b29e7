package cc.shinichi.library;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Replacement for the image preview library's screen: the image on black, with optional 关闭 and 下载 buttons. */
public class ImagePreviewActivity extends AppCompatActivity {
    private static final String ASSET = "file:///android_asset/";
    private FrameLayout root;
    private String image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        image = getIntent().getStringExtra("image");
        root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(this);
        root.addView(imageView, -1, -1);
        Glide.with(this).load(image).into(imageView);
        if (getIntent().getBooleanExtra("close", false)) addButton("关闭", Gravity.START).setOnClickListener(v -> finish());
        if (getIntent().getBooleanExtra("down", false)) addButton("下载", Gravity.END).setOnClickListener(v -> download());
        setContentView(root);
    }

    private Button addButton(String text, int gravity) {
        Button button = new Button(this);
        button.setText(text);
        root.addView(button, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | gravity));
        return button;
    }

    private void download() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, new File(image).getName());
        dir.mkdirs();
        // Only asset and local file paths are saved here, whereas the library also saves images it
        // loaded over the network.
        try (InputStream in = image.startsWith(ASSET) ? getAssets().open(image.substring(ASSET.length()))
                : new FileInputStream(image.startsWith("file:") ? Uri.parse(image).getPath() : image);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            Toast.makeText(this, "已保存到" + file.getPath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
