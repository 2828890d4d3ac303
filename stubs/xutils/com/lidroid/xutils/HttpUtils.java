// Stand-in for xUtils 2 (no registry here serves it): sends a request off the main thread with
// HttpURLConnection and answers on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtils {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * This stub returns nothing and calls only onSuccess or onFailure, unlike xUtils 2, whose send
     * returns a cancellable handler and also reports start and progress.
     */
    public void send(HttpRequest.HttpMethod method, String url, RequestCallBack<String> callBack) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(method.name());
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IOException(connection.getResponseCode() + " " + connection.getResponseMessage());
                }
                try (InputStream in = connection.getInputStream()) {
                    String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    mainHandler.post(() -> callBack.onSuccess(new ResponseInfo<String>(body)));
                }
            } catch (IOException e) {
                mainHandler.post(() -> callBack.onFailure(new HttpException(e.getMessage(), e), e.getMessage()));
            }
        }).start();
    }
}
