/* Stand-in for the app framework's WeChat callback activity: keeps the reply's result code. */
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.os.Bundle;

public class AbsWXCallbackActivity extends Activity {

    /** WeChat's last result code; -2, "user cancelled", when the reply gave none. */
    public static int errCode = -2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errCode = getIntent().getIntExtra("_wxapi_baseresp_errcode", -2);
        finish();
    }
}
