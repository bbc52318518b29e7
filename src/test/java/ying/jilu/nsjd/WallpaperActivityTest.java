package ying.jilu.nsjd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ying.jilu.nsjd.activty.WallpaperActivity;
import ying.jilu.nsjd.adapter.WallpaperAdapter;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {

    @Test
    public void gridShowsFirstHundredRowsInOrderAndTapOpensPreview() {
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        WallpaperAdapter adapter = (WallpaperAdapter) list.getAdapter();
        assertEquals(100, adapter.getItemCount());
        for (int i = 0; i < 100; i++) {
            assertEquals(img(i), adapter.getItem(i).getImg());
        }

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("cc.shinichi.library.ImagePreviewActivity", intent.getComponent().getClassName());
        assertEquals(img(2), intent.getStringExtra("image"));
    }

    // The shipped rows cycle through the four placeholder images.
    private static String img(int i) {
        return "file:///android_asset/wallpaper/" + (i % 4 + 1) + ".png";
    }
}
