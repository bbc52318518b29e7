package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Replacement for the image preview library's entry point: opens ImagePreviewActivity on one image. */
public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private final Intent intent = new Intent();
    private Context context;

    public static ImagePreview getInstance() { return INSTANCE; }

    public ImagePreview setContext(Context context) { this.context = context; return this; }

    public ImagePreview setImage(String image) { intent.putExtra("image", image); return this; }

    public ImagePreview setShowCloseButton(boolean show) { intent.putExtra("close", show); return this; }

    public ImagePreview setShowDownButton(boolean show) { intent.putExtra("down", show); return this; }

    public void start() {
        Intent start = new Intent(intent).setClass(context, ImagePreviewActivity.class);
        if (!(context instanceof Activity)) start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(start);
    }
}
