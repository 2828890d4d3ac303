package com.velvevo.jfinal.module.weixin.controller.app.vo;

/**
 * One article as the backend's JSON gives it, read by Gson.
 */
public class Article {

    private String title;
    private String author;
    private String url;
    private String picUrl;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getUrl() {
        return url;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
