/*
 * Empty subclass whose callback behaviour comes entirely from AbsWXCallbackActivity.
 */
package com.velsatix.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
