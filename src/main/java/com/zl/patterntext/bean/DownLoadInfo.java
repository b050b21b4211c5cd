/*
 * One image URL with a changeable selected flag; the URL is fixed when the object is built.
 */
package com.zl.patterntext.bean;

public class DownLoadInfo {
    private final String url;
    private boolean select;

    public DownLoadInfo(String url, boolean select) {
        this.url = url;
        this.select = select;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
