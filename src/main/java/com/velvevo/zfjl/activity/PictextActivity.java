/*
 * Displays one article in a WebView. onCreate reads the title and URL that MainActivity put in the
 * bundle, shows the title cut to 15 characters and loads the URL with JavaScript and automatic
 * image loading on. The back image finishes the activity; the other image hands the same URL to
 * IntentUtil.callUrl.
 */
package com.velvevo.zfjl.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.velvevo.zfjl.R;
import com.velvevo.zfjl.config.Config;
import com.velvevo.zfjl.util.IntentUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

@ContentView(R.layout.aty_pictext)
public class PictextActivity extends Activity implements View.OnClickListener{

    @ViewInject(R.id.tvTitle)
    private TextView tvTitle;

    @ViewInject(R.id.wvContent)
    private WebView wvContent;

    /**
     * Kept so onClick can pass it to IntentUtil.callUrl after the page has loaded.
     */
    private String url;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before tvTitle and wvContent are touched, since they are null until injected.
        ViewUtils.inject(this);

        // Both keys must be present; a missing title gives null to getSummary, which calls
        // length() on it.
        Bundle bundle = IntentUtil.getBundle(this);
        tvTitle.setText(getSummary(bundle.getString(Config.KEY_TITLE)));
        url = bundle.getString(Config.KEY_URL);
        wvContent.getSettings().setLoadsImagesAutomatically(true);
        wvContent.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        wvContent.setWebViewClient(new WebViewClient());
        wvContent.loadUrl(url);

    }

    private String getSummary(String title) {
        // A 20-character title returns its first 15 characters; titles of 15 or fewer are returned
        // unchanged.
        return title.length()>15?title.substring(0, 15):title;
    }

    @Override
    @OnClick({R.id.ivBack,R.id.ivOut})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivOut:
                IntentUtil.callUrl(this, url);
                break;
            default:
                break;
        }

    }


}
