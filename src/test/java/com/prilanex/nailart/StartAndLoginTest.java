/*
 * Checks where the app starts and how the login form rejects bad input, using the launch helpers
 * and the server inherited from AppTest. Without a session the first screen is LoginActivity. A
 * boss account lands on MainActivity and a staff account on HomeActivity, and each must land there
 * again after forgetUserInMemory() and a fresh launch.
 */
package com.prilanex.nailart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartAndLoginTest extends AppTest {

    @Test
    public void withoutSessionTheStartShowsLogin() {
        launch();
        assertScreen("LoginActivity");
    }

    @Test
    public void bossLandsOnMainAndTheSessionSurvivesARestart() {
        launchAs(BOSS);
        assertScreen("MainActivity");
        forgetUserInMemory();
        launch();
        assertScreen("MainActivity");
    }

    @Test
    public void staffLandsOnHomeAndTheSessionSurvivesARestart() {
        launchAs(STAFF);
        assertScreen("HomeActivity");
        forgetUserInMemory();
        launch();
        assertScreen("HomeActivity");
    }

    @Test
    public void loginRefusesEmptyOrMalformedFieldsWithoutSendingThem() {
        launch();
        // The Store's token count is taken before the three bad attempts and must be unchanged
        // afterwards, so none of them may reach the server.
        int sessions = server.store().tokens.size();
        login("", "123456");
        assertEquals("请填写手机号", app.newToast());
        login(BOSS, "");
        assertEquals("请填写密码", app.newToast());
        login("1380000", "123456");
        assertEquals("请填写正确的手机号", app.newToast());
        assertScreen("LoginActivity");
        assertEquals(sessions, server.store().tokens.size());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        launch();
        login(BOSS, "654321");
        assertScreen("LoginActivity");
        assertTrue(app.newToast().contains("密码"));
    }
}
