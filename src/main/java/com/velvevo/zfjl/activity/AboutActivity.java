/*
 * Shows the about screen: ViewUtils.inject, called after super.onCreate, sets the layout named by
 * the @ContentView annotation.
 */
package com.velvevo.zfjl.activity;

import android.app.Activity;
import android.os.Bundle;

import com.velvevo.zfjl.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;

@ContentView(R.layout.aty_about)
public class AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.inject(this);
    }
}
