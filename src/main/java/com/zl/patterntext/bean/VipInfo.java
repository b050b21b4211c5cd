/*
 * Carries a VIP date string in the pattern that Tool.dateToStamp parses.
 */
package com.zl.patterntext.bean;

public class VipInfo {
    /** "yyyy-MM-dd HH:mm:ss" */
    private String vipDate;

    public String getVipDate() {
        return vipDate;
    }
}
