package com.prilanex.nailart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.LiveData;
import android.os.SystemClock;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalvonor.common_lib.common.UserInfoInstance;
import com.prilanex.nailart.host.AppDriver;
import com.prilanex.nailart.main.activity.SplashActivity;
import com.prilanex.nailart.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

/** Base of the tests: the app from its start, against the backend stand-in (reset for each test). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;
    protected AppDriver app;

    @Before
    public void startServer() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("nailart.baseUrl", server.baseUrl());
        } else {
            server.reset();
        }
        forgetUserInMemory();
    }

    @After
    public void closeApp() {
        if (app != null) app.close();
    }

    /** What a new process would have: the user info kept in memory is gone, the stored one stays. */
    protected static void forgetUserInMemory() {
        try {
            Method set = LiveData.class.getDeclaredMethod("setValue", Object.class);
            set.setAccessible(true);
            set.invoke(UserInfoInstance.instance, (Object) null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the app as the launcher does and lets the splash pass. */
    protected void launch() {
        if (app != null) app.close();
        app = new AppDriver();
        app.launch(SplashActivity.class, 3500);
    }

    protected void login(String phone, String password) {
        app.type("et_account", phone);
        app.type("et_password", password);
        app.tap("btn_login");
    }

    /** Launches and logs in; the seed's accounts all have the password 123456. */
    protected void launchAs(String phone) {
        launch();
        login(phone, "123456");
    }

    /**
     * Types two keywords one right after the other while the first one's answer is slow (600 ms
     * more on the app's clock), so that both requests are out and answer in the other order.
     */
    protected void typeWhileTheFirstAnswerIsSlow(String id, String first, String last) {
        Function<? super Runnable, ? extends Runnable> driver = RxJavaPlugins.getScheduleHandler();
        AtomicBoolean slow = new AtomicBoolean(true);
        RxJavaPlugins.setScheduleHandler(run -> driver.apply(!slow.getAndSet(false) ? run : (Runnable) () -> {
            long due = SystemClock.uptimeMillis() + 600;
            while (SystemClock.uptimeMillis() < due) LockSupport.parkNanos(2_000_000);
            run.run();
        }));
        TextView field = app.find(id);
        field.setText(first);
        field.setText(last);
        app.waitFor(1000);
    }

    /** The page follows a link (the WebView hands it to the screen's client first). */
    protected void follow(String url) {
        WebView w = app.webView();
        shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, url);
        app.pump();
    }

    protected void assertScreen(String expected) {
        assertEquals(expected, app.title());
    }

    protected static final String BOSS = "13800000001", MANAGER = "13800000002", STAFF = "13800000003";
}
