/*
 * Mutable holder for an int image value, a title and a url, read and written through plain getters
 * and setters. img starts at 0 and the strings at null.
 */
package com.example.module_hzd_host.bean;

public class DataInfoBean {
    private int img;
    private String title;
    private String url;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
