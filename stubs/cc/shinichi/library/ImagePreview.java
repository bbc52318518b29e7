package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Replacement for the image preview library's entry point: opens ImagePreviewActivity on one image. */
public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private String image;
    private boolean close;
    private boolean down;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean show) {
        close = show;
        return this;
    }

    public ImagePreview setShowDownButton(boolean show) {
        down = show;
        return this;
    }

    public void start() {
        Intent intent = new Intent(context, ImagePreviewActivity.class).putExtra("image", image).putExtra("close", close).putExtra("down", down);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
