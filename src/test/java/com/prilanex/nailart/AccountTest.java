/*
 * End-to-end account tests built on the AppTest base. Each test launches the app and logs in as a
 * seeded phone number, acts on views by resource id, then checks the screen title, the stored
 * login flag, toasts and the server's state. Clearing the server's token table mid-session makes
 * the next request act as an expired login. The password test reads the SMS code the server issued
 * for the account.
 */
package com.prilanex.nailart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.jalvonor.common_lib.base.utils.SharePCach;

import org.junit.Test;

import java.time.Duration;

public class AccountTest extends AppTest {

    @Test
    public void logoutFromSettingsClearsTheSession() {
        launchAs(BOSS);
        app.tap("ivSet");
        assertScreen("SettingActivity");
        app.tap("rlLoginOut");
        app.tap("ios_alert_positive");
        assertScreen("LoginActivity");
        // Logout must clear the persisted isLogin flag, not only leave the screen.
        assertFalse(SharePCach.loadBooleanCach("isLogin"));
        // Relaunching with only the stored state shows whether the logout persisted, since the
        // user kept in memory is dropped first.
        forgetUserInMemory();
        launch();
        assertScreen("LoginActivity");
    }

    @Test
    public void anExpiredTokenLeadsToLogin() {
        launchAs(BOSS);
        server.store().tokens.clear();
        app.tap("radioTabShop");
        assertScreen("LoginActivity");
        assertFalse(SharePCach.loadBooleanCach("isLogin"));
    }

    @Test
    public void anExpiredTokenOnTheStoreTabLeadsToLogin() {
        // Both roles run in one test; launchAs closes the previous app before starting the next.
        for (String user : new String[] {BOSS, STAFF}) {
            launchAs(user);
            server.store().tokens.clear();
            app.tap("radioTabStore");
            assertScreen("LoginActivity");
            assertEquals("登录超时", app.newToast());
        }
    }

    @Test
    public void passwordResetWithTheSmsCode() {
        launchAs(BOSS);
        app.tap("ivSet");
        app.tap("rlAccountSafe");
        app.tap("rlModifyPwd");
        assertScreen("IdentityAuthActivity");
        app.tap("tvGetCode");
        // when the countdown is over a code can be asked for again, and it counts down again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        TextView getCode = app.find("tvGetCode");
        assertTrue(getCode.isEnabled());
        app.tap("tvGetCode");
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().matches("\\d+s"));
        String code = server.smsCode(BOSS);
        assertNotNull(code);

        // Picks a six-digit code that always differs from the real one, whatever the server sent.
        app.type("edtCode", code.equals("000000") ? "111111" : "000000");
        app.tap("btnNext");
        assertEquals("验证码错误", app.newToast());
        assertScreen("IdentityAuthActivity");

        app.type("edtCode", code);
        app.tap("btnNext");
        assertScreen("ResetPassWordActivity");
        app.type("edtSetPwd", "654321");
        app.type("edtResetPwd", "654321");
        app.tap("btnConfirm");
        assertScreen("LoginActivity");

        // The old password must now fail and the new one succeed.
        login(BOSS, "123456");
        assertScreen("LoginActivity");
        login(BOSS, "654321");
        assertScreen("MainActivity");
    }
}
