package ying.jilu.nsjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

@RunWith(RobolectricTestRunner.class)
public class NoteAccountTest {
    static Activity next(Activity from) throws Exception {
        Intent i = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
    }

    /** Fills a form and taps 保存; given a list screen, opens its form with 添加 first. */
    static void save(Activity a, String... texts) throws Exception {
        if (a.findViewById(R.id.list) != null) {
            a.findViewById(R.id.topbar_right_btn).performClick();
            a = next(a);
        }
        int[] ids = {R.id.et_title, R.id.et_account, R.id.et_password};
        for (int i = 0; i < texts.length; i++) ((EditText) a.findViewById(ids[i])).setText(texts[i]);
        a.findViewById(R.id.topbar_right_btn).performClick();
    }

    /** Returns to the list and gives the text of view id in each row. */
    static String rows(ActivityController<?> c, int id) {
        c.pause().resume();
        ShadowLooper.idleMainLooper();
        RecyclerView rv = c.get().findViewById(R.id.list);
        String s = "";
        for (int i = 0; i < rv.getChildCount(); i++) s += ((TextView) rv.getChildAt(i).findViewById(id)).getText() + ";";
        return s;
    }

    static void tapRow(ActivityController<?> c, int i) {
        ((RecyclerView) c.get().findViewById(R.id.list)).getChildAt(i).performClick();
    }

    @Test
    public void notes() throws Exception {
        ActivityController<NoteActivity> c = Robolectric.buildActivity(NoteActivity.class).setup();
        save(c.get(), " ", "x");
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        save(c.get(), "a", " ");
        save(c.get(), "b", "x");
        assertEquals("b;a;", rows(c, R.id.title));

        tapRow(c, 1);
        Activity show = next(c.get());
        assertEquals("a", ((QMUITopBarLayout) show.findViewById(R.id.topbar)).getTitleView().getText().toString());
        assertTrue(((TextView) show.findViewById(R.id.time)).getText().toString().matches("时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals("暂无内容", ((TextView) show.findViewById(R.id.content)).getText().toString());
        show.findViewById(R.id.topbar_right_btn).performClick();
        assertEquals("b;", rows(c, R.id.title));
    }

    @Test
    public void accounts() throws Exception {
        ActivityController<AccountActivity> c = Robolectric.buildActivity(AccountActivity.class).setup();
        String[][] bad = {{" ", "u", "p", "请输入类型"}, {"t", " ", "p", "请输入账号"}, {"t", "u", " ", "请输入密码"}};
        for (String[] b : bad) {
            save(c.get(), b[0], b[1], b[2]);
            assertEquals(b[3], ShadowToast.getTextOfLatestToast());
        }
        save(c.get(), "qq", "u1", "p");
        assertEquals("qq;", rows(c, R.id.title));
        assertEquals("u1;", rows(c, R.id.time));

        tapRow(c, 0);
        save(next(c.get()), "wx");
        assertEquals("wx;", rows(c, R.id.title));
    }
}
