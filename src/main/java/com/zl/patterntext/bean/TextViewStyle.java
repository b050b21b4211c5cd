package com.zl.patterntext.bean;

/**
 * A row of the fonts screen: the text and the asset name of its font.
 */
public class TextViewStyle {
    private String txt;
    /**
     * Passed as-is to Typeface.createFromAsset by TextAdapter.
     */
    private String style;

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
