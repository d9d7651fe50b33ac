/* Stand-in for the app framework's WeChat Pay callback activity. */
package io.dcloud.feature.payment.weixin;

public class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
}
