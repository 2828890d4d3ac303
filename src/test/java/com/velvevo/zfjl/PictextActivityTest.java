/*
 * Opens PictextActivity with a URL and a title in its intent and checks four things: the title
 * bar, that the web view loads the URL, that ivOut hands the URL to a browser through ACTION_VIEW,
 * and that ivBack finishes the page. No server is started, because the URL is only read back from
 * Robolectric's WebView shadow.
 */
package com.velvevo.zfjl;

import static com.velvevo.zfjl.Launch.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.velvevo.zfjl.activity.PictextActivity;
import com.velvevo.zfjl.config.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PictextActivityTest {
    private static final String URL = "http://127.0.0.1:8080/walk.html";

    private PictextActivity open(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictextActivity.class)
                .putExtra(Config.KEY_URL, URL).putExtra(Config.KEY_TITLE, title);
        return Robolectric.buildActivity(PictextActivity.class, intent).setup().get();
    }

    @Test
    public void showsShortTitleAndUrlOpensInBrowserAndGoesBack() {
        PictextActivity page = open("每天快走三十分钟，坚持一个月后身体的变化");
        // The 20-character title is cut to its first 15 characters, while the 5-character title
        // below is shown whole.
        assertEquals("每天快走三十分钟，坚持一个月后", text(page.findViewById(R.id.ivBack).getRootView(), R.id.tvTitle));
        assertEquals(URL, shadowOf((WebView) page.findViewById(R.id.wvContent)).getLastLoadedUrl());
        assertEquals("早餐怎么吃", text(open("早餐怎么吃").findViewById(R.id.ivBack).getRootView(), R.id.tvTitle));

        page.findViewById(R.id.ivOut).performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(URL), started.getData());
        // ivBack finishes the page instead of starting another activity.
        page.findViewById(R.id.ivBack).performClick();
        assertTrue(page.isFinishing());
    }
}
