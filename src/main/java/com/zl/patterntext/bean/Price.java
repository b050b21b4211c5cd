/*
 * Carries a price as a string, which is read through its getter.
 */
package com.zl.patterntext.bean;

public class Price {
    private String price;

    public String getPrice() {
        return price;
    }
}
