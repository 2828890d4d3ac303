/*
 * Turns a list of articles into list rows, each showing a title, an author and a picture loaded
 * from the article's picture URL. getCount and getItem read the shared list directly, so a change
 * to it must be followed by notifyDataSetChanged on the main thread.
 */
package com.velvevo.zfjl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevo.jfinal.module.weixin.controller.app.vo.Article;
import com.velvevo.zfjl.R;
import com.velvevo.zfjl.util.ImageLoaderUtil;

import java.util.List;

/**
 * Shows the very list it is given, so the caller's later changes appear once it notifies.
 */
public class PictextAdapter extends BaseAdapter {

    private final Context context;
    private final List<Article> articles;

    public PictextAdapter(Context context, List<Article> articles) {
        this.context = context;
        this.articles = articles;
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public Article getItem(int position) {
        return articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a row's id shifts whenever items are inserted before
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: one is inflated only when the ListView offers none, and every view is
        // set again below, so no earlier article shows through.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pictext, parent, false);
        }
        Article article = getItem(position);
        ((TextView) convertView.findViewById(R.id.tvTitle)).setText(article.getTitle());
        ((TextView) convertView.findViewById(R.id.tvAuthor)).setText(article.getAuthor());
        ImageLoaderUtil.displayImage(article.getPicUrl(), (ImageView) convertView.findViewById(R.id.ivImg));
        return convertView;
    }
}
