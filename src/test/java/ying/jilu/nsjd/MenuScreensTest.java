/*
 * Robolectric tests that walk the note, account and wallpaper screens through the app's own
 * navigation. save fills a form and taps the top-bar right button, opening the form from the list
 * first when given a list screen. rows reloads the list held by the controller and joins one text
 * view per row. openRow taps a row and builds the screen it starts.
 */
package ying.jilu.nsjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ying.jilu.nsjd.Screens.next;
import static ying.jilu.nsjd.Screens.tap;
import static ying.jilu.nsjd.Screens.text;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ying.jilu.nsjd.activty.AccountActivity;
import ying.jilu.nsjd.activty.NoteActivity;
import ying.jilu.nsjd.activty.WallpaperActivity;
import ying.jilu.nsjd.adapter.WallpaperAdapter;

@RunWith(RobolectricTestRunner.class)
/** The screens behind menu1 to menu3: notes, accounts, wallpapers. */
public class MenuScreensTest {

    /** Fills a form and taps 保存; given a list screen, opens its form with 添加 first. */
    static void save(Activity a, String... texts) throws Exception {
        // A list screen is told apart from a form by having R.id.list. There the right button is
        // 添加, so the form it starts is built and filled instead.
        if (a.findViewById(R.id.list) != null) {
            tap(a, R.id.topbar_right_btn);
            a = next(a);
        }
        int[] ids = {R.id.et_title, R.id.et_account, R.id.et_password};
        // Texts fill et_title, et_account and et_password in that order. With fewer texts the
        // later fields keep their values, which the one-text account edit relies on.
        for (int i = 0; i < texts.length; i++) ((EditText) a.findViewById(ids[i])).setText(texts[i]);
        tap(a, R.id.topbar_right_btn);
    }

    /** Returns to the list and gives the text of view id in each row. */
    static String rows(ActivityController<?> c, int id) {
        // Pausing, resuming and idling the looper lets any refresh the list does on resume run
        // before the rows are read.
        c.pause().resume();
        ShadowLooper.idleMainLooper();
        RecyclerView rv = c.get().findViewById(R.id.list);
        String s = "";
        // Only rows laid out as child views are read. An empty list gives "", and two rows give
        // e.g. "b;a;".
        for (int i = 0; i < rv.getChildCount(); i++) s += ((TextView) rv.getChildAt(i).findViewById(id)).getText() + ";";
        return s;
    }

    static Activity openRow(ActivityController<?> c, int i) throws Exception {
        ((RecyclerView) c.get().findViewById(R.id.list)).getChildAt(i).performClick();
        return next(c.get());
    }

    @Test
    public void notes() throws Exception {
        ActivityController<NoteActivity> c = Robolectric.buildActivity(NoteActivity.class).setup();
        // A blank title is refused with a toast and nothing is stored, so only a and b appear
        // below.
        save(c.get(), " ", "x");
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        save(c.get(), "a", " ");
        save(c.get(), "b", "x");
        // b was saved after a and comes first, so the list shows the newest note at the top.
        assertEquals("b;a;", rows(c, R.id.title));

        Activity show = openRow(c, 1);
        assertEquals("a", ((QMUITopBarLayout) show.findViewById(R.id.topbar)).getTitleView().getText().toString());
        assertTrue(text(show, R.id.time).matches("时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // a was saved with a blank second field and shows 暂无内容. b's "x" comes back below as the
        // content line.
        assertEquals("暂无内容", text(show, R.id.content));
        assertEquals("内容：\n\t\tx", text(openRow(c, 0), R.id.content));
        // show still holds a's detail screen, so its right button removes a and only b is left.
        tap(show, R.id.topbar_right_btn);
        assertEquals("b;", rows(c, R.id.title));
    }

    @Test
    public void accounts() throws Exception {
        ActivityController<AccountActivity> c = Robolectric.buildActivity(AccountActivity.class).setup();
        // Each triple blanks one of type, account and password and names the toast expected. None
        // of them may add a row.
        String[][] bad = {{" ", "u", "p", "请输入类型"}, {"t", " ", "p", "请输入账号"}, {"t", "u", " ", "请输入密码"}};
        for (String[] b : bad) {
            save(c.get(), b[0], b[1], b[2]);
            assertEquals(b[3], ShadowToast.getTextOfLatestToast());
        }
        assertEquals("", rows(c, R.id.title));
        save(c.get(), "qq", "u1", "p");
        assertEquals("qq;", rows(c, R.id.title));
        assertEquals("u1;", rows(c, R.id.time));

        // Opening a row gives a form without a list, so save changes only the title. The row is
        // then edited in place rather than added.
        save(openRow(c, 0), "wx");
        assertEquals("wx;", rows(c, R.id.title));
    }

    @Test
    public void gridShowsFirstHundredRowsInOrderAndTapOpensPreview() {
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        WallpaperAdapter adapter = (WallpaperAdapter) list.getAdapter();
        assertEquals(100, adapter.getItemCount());
        for (int i = 0; i < 100; i++) {
            assertEquals(img(i), adapter.getItem(i).getImg());
        }

        // Row 2 opens the preview with img(2), which is 3.png since 2 % 4 + 1 = 3.
        list.getChildAt(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("cc.shinichi.library.ImagePreviewActivity", intent.getComponent().getClassName());
        assertEquals(img(2), intent.getStringExtra("image"));
    }

    // The shipped rows cycle through the four placeholder images.
    private static String img(int i) {
        // i % 4 + 1 runs 1 to 4, so rows 0, 4 and 8 use 1.png and row 5 uses 2.png.
        return "file:///android_asset/wallpaper/" + (i % 4 + 1) + ".png";
    }
}
