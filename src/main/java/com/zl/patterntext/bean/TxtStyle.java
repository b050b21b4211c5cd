package com.zl.patterntext.bean;

import java.util.List;

/**
 * A category of the server: its name, its entries, and whether it is the selected one.
 */
public class TxtStyle {
    private String key;
    /**
     * Shown by TxtStyleAdapter; this is null if the answer has no list.
     */
    private List<String> list;
    /**
     * The only field that can be set after parsing.
     */
    private boolean select;

    public String getKey() {
        return key;
    }

    public List<String> getList() {
        return list;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
