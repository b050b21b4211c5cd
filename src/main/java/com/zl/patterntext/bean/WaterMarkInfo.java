/*
 * Mirrors the nested JSON answer, so the image list is reached through getData().getImgs().
 */
package com.zl.patterntext.bean;

import java.util.List;

/**
 * The watermark service's answer: {"data":{"imgs":[...]}}.
 */
public class WaterMarkInfo {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<String> imgs;

        public List<String> getImgs() {
            return imgs;
        }
    }
}
