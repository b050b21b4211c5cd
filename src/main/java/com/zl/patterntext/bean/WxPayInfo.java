/*
 * Holds the five prepay fields that a WeChat pay request is filled from, each kept as a string,
 * timestamp included, and read only through getters.
 */
package com.zl.patterntext.bean;

/**
 * The server's prepay answer for a WeChat app payment.
 */
public class WxPayInfo {
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String paySign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPaySign() {
        return paySign;
    }
}
