package com.velvevo.jfinal.module.weixin.controller.app.vo;

import java.util.List;

/**
 * The backend's answer to a page of articles; end is true when it has none left from the start asked.
 */
public class ArticleListVo {

    private boolean end;
    private List<Article> articles;

    public boolean isEnd() {
        return end;
    }

    public List<Article> getArticles() {
        return articles;
    }
}
