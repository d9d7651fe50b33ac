/*
 * Launches each WeChat callback activity through Robolectric with a reply intent, then checks the
 * result code left in the shared static errCode, that the activity finished itself, and its theme.
 */
package com.velsatix.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.velsatix.R;
import io.dcloud.feature.payment.weixin.AbsWXCallbackActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackActivityTest {

    private static void replyAndExpect(Class<? extends Activity> type, Intent reply, int code) {
        // Seeding the static with 99 means a test passes only if onCreate wrote the expected code,
        // not a value left by an earlier test.
        AbsWXCallbackActivity.errCode = 99;
        Activity activity = Robolectric.buildActivity(type, reply).setup().get();
        assertEquals(code, AbsWXCallbackActivity.errCode);
        assertTrue(activity.isFinishing());
        assertEquals(R.style.DCloudTranslucentTheme, (int) Shadows.shadowOf(activity).callGetThemeResId());
    }

    /**
     * Puts the code under the extra key AbsWXCallbackActivity reads in onCreate.
     */
    private static Intent reply(int code) {
        return new Intent().putExtra("_wxapi_baseresp_errcode", code);
    }

    @Test
    public void signInReplyIsKept() {
        replyAndExpect(WXEntryActivity.class, reply(0), 0);
    }

    @Test
    public void payReplyIsKept() {
        replyAndExpect(WXPayEntryActivity.class, reply(-1), -1);
    }

    @Test
    public void replyWithoutCodeCountsAsCancelled() {
        // With no errcode extra, getIntExtra's default of -2 is what gets stored.
        replyAndExpect(WXPayEntryActivity.class, new Intent(), -2);
    }
}
