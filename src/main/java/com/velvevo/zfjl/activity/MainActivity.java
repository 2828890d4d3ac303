/*
 * Shows a list of articles fetched from a server, plus a slide-out menu. onCreate injects the
 * views, sets up the image loader, attaches an adapter over the articles list and requests one
 * page. The HTTP success callback parses the JSON body into ArticleListVo and appends its articles
 * unless the response marks the end. Tapping a row passes that article's URL and title in a Bundle
 * to PictextActivity. Touches on menu items open or close the slide menu (tracked in OPEN_FLAG),
 * start AboutActivity or copy text to the clipboard.
 */
package com.velvevo.zfjl.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.velvevo.jfinal.module.weixin.controller.app.vo.Article;
import com.velvevo.jfinal.module.weixin.controller.app.vo.ArticleListVo;
import com.velvevo.zfjl.R;
import com.velvevo.zfjl.adapter.PictextAdapter;
import com.velvevo.zfjl.config.Config;
import com.velvevo.zfjl.util.IntentUtil;
import com.velvevo.zfjl.util.ToastUtil;
import com.velvevo.zfjl.view.SlideMenu;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnTouch;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.activity_main)
public class MainActivity extends Activity implements View.OnTouchListener{

    @ViewInject(R.id.slide_menu)
    private SlideMenu slideMenu;

    @ViewInject(R.id.lvPictext)
    private ListView lvPictext;

    @ViewInject(R.id.title_bar_name)
    private TextView title_bar_name;


    /**
     * Holds the most recently parsed response; each successful request overwrites it.
     */
    private ArticleListVo aVo;


    private final Gson gson = new Gson();
    private final HttpUtils httpUtils = new HttpUtils();

    /**
     * Static, so the open state is shared by every MainActivity instance; llMenu, tvHome and
     * tvAbout change it.
     */
    private static boolean OPEN_FLAG = false;

    private final List<Article> articles = new ArrayList<Article>();
    /**
     * Built over the articles list; onSuccess appends to that list and then calls
     * notifyDataSetChanged so the rows are redrawn.
     */
    private final PictextAdapter adapter = new PictextAdapter(MainActivity.this, articles);
    /**
     * LABELS is a static array and is set up before any instance field, so this is always "home".
     */
    private final String label = LABELS[0];
    private final int start=0;
    /**
     * start and limit are final, so the one request made here always asks for offset 0 and up to
     * 80 items.
     */
    private final int limit = 80;

    public static String [] LABELS ={"home","eat","plan","fit","exp","about"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout from @ContentView and fills the @ViewInject fields and the @OnTouch
        // handler; every view field is null until this runs, so it must come before title_bar_name
        // and lvPictext are used.
        ViewUtils.inject(this);
        // The ImageLoader singleton is configured here, before the adapter is attached to the list
        // view.
        initUIL();
        title_bar_name.setText("精选");
        lvPictext.setAdapter(adapter);
        lvPictext.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                Bundle bundle = new Bundle();
                // position indexes articles, the same list the adapter was given; Config.KEY_URL
                // and Config.KEY_TITLE are the keys PictextActivity reads back from its bundle.
                bundle.putString(Config.KEY_URL, articles.get(position).getUrl());
                bundle.putString(Config.KEY_TITLE, articles.get(position).getTitle());
                IntentUtil.putBundle(MainActivity.this, PictextActivity.class, bundle);


            }
        });


        // Loads the first page: label "home", start 0 and limit 80.
        doGetPictext(label, start, limit);


    }

    private void initUIL(){

        File cacheDir =StorageUtils.getOwnCacheDirectory(this, "imageloader/Cache");
        // Decoded images in memory are capped at 480x800 with a 2 MB frequency-limited memory
        // cache; three loader threads run below normal priority; disc files in cacheDir are named
        // by the MD5 of the URI; LIFO loads the newest queued request first; the downloader uses a
        // 5 s connect and 30 s read timeout.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .memoryCacheExtraOptions(480, 800)
                .threadPoolSize(3)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new UsingFreqLimitedMemoryCache(1024*1024*2)) // 2 Mb
                .memoryCacheSize(1024*1024*2)
                .discCacheSize(1024*1024*50)
                .discCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO).discCacheFileCount(100)
                .discCache(new UnlimitedDiscCache(cacheDir))

                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .imageDownloader(new BaseImageDownloader(this,5*1000,30*1000))
                .writeDebugLogs(). build();
        //Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
    }

    private void doGetPictext(final String label,final int start,final int limit) {
        // For example, "home", 0 and 80 give Config.getPictext + "?label=home&start=0&limit=80".
        final String URL = Config.getPictext+"?label="+label+"&start="+start+"&limit="+limit;
        new Thread(new Runnable() {
            @Override
            public void run() {
                httpUtils.send(HttpRequest.HttpMethod.GET, URL, new RequestCallBack<String>() {

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        ToastUtil.showMessage(MainActivity.this, "加载失败");
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // responseInfo.result is the body as a string; if it is not valid JSON for
                        // ArticleListVo, Gson throws here.
                        aVo = gson.fromJson(responseInfo.result, ArticleListVo.class);
                        // When the server reports the end, the articles in this response are not
                        // added and only the message is shown.
                        if(aVo.isEnd()){
                            ToastUtil.showMessage(MainActivity.this, "没有更多了");
                        }else{

                            articles.addAll(aVo.getArticles());
                            adapter.notifyDataSetChanged();
                        }


                    }
                });
            }
        }).start();
    }


    /**
     * Bound by ViewUtils.inject for these four ids; only ACTION_DOWN is acted on, so one tap
     * triggers one action even though move and up events also arrive.
     */
    @OnTouch({R.id.llMenu,R.id.tvHome,R.id.tvAbout,R.id.tvCopy})
    @SuppressLint("NewApi")
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.llMenu:
                    // The flag alone decides whether this touch opens or closes, so it must stay
                    // in step with the menu's real state; tvHome and tvAbout reset it when they
                    // close the menu.
                    if (!OPEN_FLAG) {
                        slideMenu.openMenu();
                        OPEN_FLAG = true;
                    } else {
                        slideMenu.closeMenu();
                        OPEN_FLAG = false;
                    }
                    break;
                case R.id.tvHome:
                    // Home only closes the menu; it does not reload the list.
                    slideMenu.closeMenu();
                    OPEN_FLAG = false;
                    break;
                case R.id.tvAbout:
                    slideMenu.closeMenu();
                    OPEN_FLAG = false;
                    Intent intent = new Intent(this,AboutActivity.class);
                    startActivity(intent);
                    break;
                case R.id.tvCopy:
                    ClipboardManager cbm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Puts the literal text "weixin_demo" on the clipboard.
                    cbm.setText("weixin_demo");
                    ToastUtil.showMessage(this, "微信号已经复制到剪贴板");
                    break;
                default:
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the view's own handling, such as click
        // and pressed state, still runs.
        return false;
    }
}
