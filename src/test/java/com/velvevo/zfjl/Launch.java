package com.velvevo.zfjl;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velvevo.zfjl.activity.MainActivity;
import com.velvevo.zfjl.config.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * Starts the app in its host here, Robolectric, on the backend stand-in's shipped data and prints
 * what the home list shows. Not a test: run it with mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    static final Path DATA = Paths.get("stubs/backend/data/pictext.json");

    static BackendServer serve(Path data) throws Exception {
        BackendServer backend = new BackendServer(data, 0);
        Config.getPictext = "http://127.0.0.1:" + backend.port() + "/backend/app/v1/pictext";
        return backend;
    }

    /** Runs the main looper until done holds, for at most 10 s, letting other threads work. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void run() throws Exception {
        BackendServer backend = serve(DATA);
        ListView list = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.lvPictext);
        await(() -> list.getCount() > 0 || ShadowToast.getLatestToast() != null);
        System.out.println("title bar: " + text(list.getRootView(), R.id.title_bar_name));
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            System.out.println((i + 1) + ". " + text(row, R.id.tvTitle) + " / " + text(row, R.id.tvAuthor));
        }
        if (list.getCount() == 0) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        backend.stop();
    }
}
