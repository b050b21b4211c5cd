package com.zl.patterntext.bean;

/**
 * Posted on the EventBus when WeChat reports a successful payment.
 */
public class PaySuccessMessage {
}
