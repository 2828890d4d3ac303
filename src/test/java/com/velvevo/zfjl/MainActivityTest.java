/*
 * Drives MainActivity in Robolectric against a local BackendServer loaded with the shipped data.
 * Each test starts a fresh server and activity and waits for the first page of the home list. The
 * tests then check the list, the toast on an end answer, opening an article, the slide menu and
 * the copy button. The server's port is picked freely, so expected article URLs are built from
 * backend.port().
 */
package com.velvevo.zfjl;

import static com.velvevo.zfjl.Launch.await;
import static com.velvevo.zfjl.Launch.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.velvevo.zfjl.activity.AboutActivity;
import com.velvevo.zfjl.activity.MainActivity;
import com.velvevo.zfjl.activity.PictextActivity;
import com.velvevo.zfjl.config.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BackendServer backend;
    private MainActivity activity;
    private ListView list;
    private View slideMenu;

    @Before
    public void startApp() throws Exception {
        // The server is started and Config.getPictext pointed at it before the activity is set up,
        // so the activity's request for the first page goes to this server.
        backend = Launch.serve(Launch.DATA);
        activity = Robolectric.setupActivity(MainActivity.class);
        list = activity.findViewById(R.id.lvPictext);
        slideMenu = activity.findViewById(R.id.slide_menu);
        // The wait gives up after 10 s without failing; an empty list then shows up as failed
        // count assertions in the test.
        await(() -> list.getCount() > 0);
    }

    @After
    public void stopBackend() {
        // Each test starts its own server, so each one is stopped here to free its port.
        backend.stop();
    }

    private View row(int position) {
        // Each call inflates a new row with no recycled view, so its texts come only from that
        // position's article.
        return list.getAdapter().getView(position, null, list);
    }

    private void touch(int id) {
        // A single ACTION_DOWN at (0, 0) is sent, then the main looper is idled for a second so
        // that any animation the touch started has finished before scrollX is read.
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void homeListShowsHomeArticlesInOrder() {
        assertEquals("精选", text(slideMenu, R.id.title_bar_name));
        // The first page holds three articles, so row(2) is the last.
        assertEquals(3, list.getCount());
        assertEquals("每天快走三十分钟，坚持一个月后身体的变化", text(row(0), R.id.tvTitle));
        assertEquals("小编", text(row(0), R.id.tvAuthor));
        assertEquals("五个简单的拉伸动作", text(row(2), R.id.tvTitle));
    }

    @Test
    public void endAnswerToastsAndAddsNothing() throws Exception {
        // The single entry has the label eat, so a request for another label filters to nothing:
        // start is min(0, 0) = 0, which equals the size, so the answer has end true and no
        // articles.
        Path data = Files.createTempFile("pictext", ".json");
        Files.writeString(data, "[{\"label\": \"eat\", \"title\": \"食谱\"}]");
        // Config.getPictext now points at this second server, while the backend from startApp
        // stays up but is not asked.
        BackendServer other = Launch.serve(data);
        try {
            ListView empty = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.lvPictext);
            await(() -> ShadowToast.getLatestToast() != null);
            assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
            assertEquals(0, empty.getCount());
        } finally {
            other.stop();
        }
    }

    @Test
    public void tappingRowOpensItsArticlePage() {
        // Row 1 is clicked with id 1, since ids equal positions in PictextAdapter.
        list.performItemClick(row(1), 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictextActivity.class.getName(), started.getComponent().getClassName());
        // The {server} placeholder in the data is replaced by the server's own address, so the
        // expected URL carries the port picked.
        assertEquals("http://127.0.0.1:" + backend.port() + "/breakfast.html", started.getStringExtra(Config.KEY_URL));
        assertEquals("早餐怎么吃", started.getStringExtra(Config.KEY_TITLE));
    }

    @Test
    public void menuOpensClosesAndLeadsToAbout() {
        touch(R.id.tvHome);
        int closed = slideMenu.getScrollX();
        assertTrue(closed > 0);
        // llMenu toggles the menu: the first touch scrolls to 0 to open it, and the next one
        // scrolls back to the closed offset.
        touch(R.id.llMenu);
        assertEquals(0, slideMenu.getScrollX());
        touch(R.id.llMenu);
        assertEquals(closed, slideMenu.getScrollX());
        // With the menu open, a touch on tvHome or tvAbout must close it again.
        touch(R.id.llMenu);
        touch(R.id.tvHome);
        assertEquals(closed, slideMenu.getScrollX());
        touch(R.id.llMenu);
        touch(R.id.tvAbout);
        assertEquals(closed, slideMenu.getScrollX());
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The About activity is built from the started intent, to check that its llQCode and tvZF
        // views are shown.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started).setup().get();
        assertTrue(about.findViewById(R.id.llQCode).isShown());
        assertTrue(about.findViewById(R.id.tvZF).isShown());
    }

    @Test
    public void copyPutsAccountOnClipboard() {
        touch(R.id.tvCopy);
        // The copied text is read back from the clipboard service, and the toast confirms the
        // copy.
        assertEquals("weixin_demo", activity.getSystemService(ClipboardManager.class).getText().toString());
        assertEquals("微信号已经复制到剪贴板", ShadowToast.getTextOfLatestToast());
    }
}
