package com.prilanex.nailart.host;

// Part of the start (stand-in for the device's launcher and a user's hands): runs the app's
// activities under Robolectric as Android would (start, result, back, finish) and answers the
// start's commands. Used by StartApp and by the tests.

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v7.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;

public class AppDriver {

    private static class Entry {
        ActivityController<? extends Activity> controller;
        Entry parent;
        int requestCode;
        boolean resumed = true;
    }

    /** How long a request's answer takes on the app's clock. */
    private static final long ANSWER_MS = 100;

    private final List<Entry> stack = new ArrayList<>();
    private final AtomicInteger busy = new AtomicInteger();
    private final List<String> external = new ArrayList<>();
    private int toastsSeen;
    private long lastAction;
    private Activity anyActivity;

    public AppDriver() {
        // RxJava work (requests, and their delivery on the main looper) counts as busy until it ran.
        // A request's answer takes time on the app's clock, as on a device (pump lets it run).
        RxJavaPlugins.setScheduleHandler(run -> {
            busy.incrementAndGet();
            return () -> {
                try {
                    if (Looper.myLooper() != Looper.getMainLooper()) awaitAppTime(ANSWER_MS);
                    run.run();
                } finally {
                    busy.decrementAndGet();
                }
            };
        });
    }

    /** Starts the launcher activity and lets the given time pass (the splash waits 3 s). */
    public Activity launch(Class<? extends Activity> launcher, long waitMs) {
        // the device's user has allowed what the app asks for
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        try {
            String[] asked = application.getPackageManager().getPackageInfo(application.getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
            // Every permission the manifest requests is granted before the first screen starts, so
            // the app's runtime requests never show a prompt. On a device, runtime permissions
            // start ungranted until the user answers one.
            shadowOf(application).grantPermissions(asked);
        } catch (android.content.pm.PackageManager.NameNotFoundException ex) {
            throw new IllegalStateException(ex);
        }
        Entry e = new Entry();
        e.controller = Robolectric.buildActivity(launcher, new Intent(Intent.ACTION_MAIN)).setup();
        anyActivity = e.controller.get();
        e.requestCode = -1;
        stack.add(e);
        waitFor(waitMs);
        return top();
    }

    /** Closes every screen still open (as the system would when the app's process ends). */
    public void close() {
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            if (e.controller.get().isDestroyed()) continue;
            if (e.resumed) e.controller.pause();
            e.controller.stop().destroy();
        }
        stack.clear();
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    public List<String> externalIntents() {
        return external;
    }

    /** Runs the main looper and the app's background work until both are quiet. */
    public void pump() {
        long end = System.currentTimeMillis() + 20000;
        int quiet = 0;
        while (quiet < 4 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = syncActivities();
            if (changed || busy.get() > 0 || uploads() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet = 0;
            } else {
                quiet++;
            }
            sleep(15);
            // while answers are on the way the app's clock runs, a frame at a time
            if (busy.get() > 0) shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
        }
    }

    /** Waits until that much time has passed on the app's clock (at most a few real seconds). */
    private static void awaitAppTime(long ms) {
        long due = SystemClock.uptimeMillis() + ms, end = System.currentTimeMillis() + 5000;
        while (SystemClock.uptimeMillis() < due && System.currentTimeMillis() < end) sleep(2);
    }

    /** Uploads the Qiniu stand-in is still sending (its own HTTP client, outside RxJava). */
    private static int uploads() {
        try {
            java.lang.reflect.Field f = com.qiniu.android.storage.UploadManager.class.getDeclaredField("CLIENT");
            f.setAccessible(true);
            return ((okhttp3.OkHttpClient) f.get(null)).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets time pass on the app's clock, with the network running meanwhile. */
    public void waitFor(long ms) {
        pump();
        for (long done = 0; done < ms; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Math.min(100, ms - done), TimeUnit.MILLISECONDS);
            pump();
        }
    }

    private boolean syncActivities() {
        boolean changed = false;
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        ShadowActivity.IntentForResult next;
        // the queue of started activities is the instrumentation's, shared by every activity's shadow
        while ((next = shadowOf(anyActivity).getNextStartedActivityForResult()) != null) {
            started.add(next);
        }
        Entry parentOfNew = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            Activity a = e.controller.get();
            if (!a.isFinishing() && !a.isDestroyed()) continue;
            stack.remove(i);
            changed = true;
            if (!a.isDestroyed()) {
                if (e.resumed) e.controller.pause();
                e.controller.stop().destroy();
            }
            // The result reaches the caller only after the child has been paused, stopped and
            // destroyed. On Android, onActivityResult comes once the child finishes and before the
            // caller resumes, without waiting for the child's destruction.
            if (e.requestCode >= 0 && e.parent != null && stack.contains(e.parent)) {
                ShadowActivity child = shadowOf(a);
                shadowOf(e.parent.controller.get()).callOnActivityResult(e.requestCode, child.getResultCode(), child.getResultIntent());
            }
        }
        for (ShadowActivity.IntentForResult s : started) {
            changed = true;
            if (s.intent.getComponent() == null) {
                // An intent naming no component is only recorded as a URI, and nothing starts, so
                // the calling screen stays on top. Android would resolve it to a matching activity
                // or throw ActivityNotFoundException.
                external.add(s.intent.toUri(0));
                continue;
            }
            Entry top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (top != null && top.resumed) {
                // The caller is paused and stopped before the new activity is even created. On
                // Android, the caller stops only after the new activity has resumed.
                top.controller.pause().stop();
                top.resumed = false;
            }
            Entry e = new Entry();
            e.parent = parentOfNew != null && stack.contains(parentOfNew) ? parentOfNew : top;
            e.requestCode = s.requestCode;
            e.controller = Robolectric.buildActivity(activityClass(s.intent), s.intent).setup();
            stack.add(e);
        }
        if (!stack.isEmpty()) {
            Entry top = stack.get(stack.size() - 1);
            if (!top.resumed) {
                top.controller.restart().resume();
                top.resumed = true;
                changed = true;
            }
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName(), true, AppDriver.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- windows and views ----

    /** The app's window roots, bottom first (activities, dialogs, popups). */
    @SuppressWarnings("unchecked")
    public List<View> roots() {
        List<View> shown = new ArrayList<>();
        try {
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object global = wmg.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = wmg.getDeclaredField("mViews");
            f.setAccessible(true);
            for (View v : (List<View>) f.get(global)) {
                if (v.isShown()) shown.add(v);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (shown.isEmpty() && top() != null) shown.add(top().getWindow().getDecorView());
        return shown;
    }

    private View topRoot() {
        List<View> roots = roots();
        return roots.get(roots.size() - 1);
    }

    public int id(String name) {
        Activity a = top();
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        if (id == 0) id = a.getResources().getIdentifier(name, "id", "android");
        return id;
    }

    /**
     * The visible view with that id name, looked up from the topmost window down; for a name that
     * is no visible id, the view showing that text (what a user reads on a tag, a tab or a button).
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T find(String name) {
        int id = id(name);
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0 && id != 0; i--) {
            View v = findShown(roots.get(i), id);
            if (v != null) return (T) v;
        }
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = findText(roots.get(i), name);
            if (v != null) return (T) v;
        }
        throw new IllegalArgumentException("no visible view " + name + " on " + title());
    }

    private View findText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            View clickable = v;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
            return clickable.isClickable() ? clickable : v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View r = findText(g.getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    private View findShown(View v, int id) {
        if (!v.isShown() || offScreen(v)) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View r = findShown(g.getChildAt(i), id);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The n-th visible view with that id (layout order), e.g. a button inside row n of a list. */
    @SuppressWarnings("unchecked")
    public <T extends View> T find(String name, int n) {
        int id = id(name);
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0 && id != 0; i--) {
            List<View> all = new ArrayList<>();
            collect(roots.get(i), id, all);
            if (all.size() > n) return (T) all.get(n);
            if (!all.isEmpty()) break;
        }
        throw new IllegalArgumentException("no visible view " + name + " number " + n + " on " + title());
    }

    /** Laid out beside the screen, e.g. a pager's page next to the current one. */
    private static boolean offScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        int width = v.getRootView().getWidth();
        return v.getWidth() > 0 && width > 0 && (at[0] >= width || at[0] + v.getWidth() <= 0);
    }

    private void collect(View v, int id, List<View> out) {
        if (!v.isShown() || offScreen(v)) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    public void tap(String name, int n) {
        pause();
        // performClick runs the click handling directly, with no touch events. Touch listeners,
        // pressed states and a disabled view's refusal of touches are all bypassed, unlike a
        // finger on a device.
        find(name, n).performClick();
        pump();
    }

    public boolean isShown(String name) {
        try {
            find(name);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** A user's hand takes a moment between two actions (the app drops taps that come within 500 ms). */
    private void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        pump();
        // Unlike a user, who may act at any pace, each action waits 500 ms on the app's clock and
        // at least 550 ms of real time after the previous action.
        sleep(lastAction + 550 - System.currentTimeMillis());
        lastAction = System.currentTimeMillis();
    }

    public void tap(String name) {
        pause();
        // Clicks without touch events, as tap(name, n) does.
        find(name).performClick();
        pump();
    }

    public void type(String name, String text) {
        TextView t = find(name);
        // setText replaces the whole text at once, with no key events, focus change or input
        // method. TextWatchers fire once and key listeners never, unlike typing on a device.
        t.setText(text);
        pump();
    }

    /** Taps row n (adapter position) of a list or grid. */
    public void item(String name, int n) {
        pause();
        View v = find(name);
        if (v instanceof com.bigkoo.pickerview.view.WheelView) {
            ((com.bigkoo.pickerview.view.WheelView) v).select(n);
        } else if (v instanceof com.demo.view.WheelView) {
            com.demo.view.WheelView wheel = (com.demo.view.WheelView) v;
            wheel.setCurrentItem(n);
            Object listener = field(wheel, "listener");
            if (listener != null) ((com.demo.view.WheelView.OnItemSelectedListener) listener).onItemSelected(n);
        } else if (v instanceof com.haibin.calendarview.CalendarView) {
            tapDay((com.haibin.calendarview.CalendarView) v, n);
        } else if (v instanceof android.support.v4.view.ViewPager) {
            // page n (e.g. a banner): shown, then tapped
            android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) v;
            pager.setCurrentItem(n, false);
            pager.layout(pager.getLeft(), pager.getTop(), pager.getRight(), pager.getBottom());
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                if (page.getLeft() == pager.getScrollX()) page.performClick();
            }
        } else if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            if (n >= rv.getAdapter().getItemCount()) {
                // scrolling down to a row not loaded yet: the list's refresh layout loads more
                for (View p = rv; p.getParent() instanceof View; p = (View) p.getParent()) {
                    // Rows beyond the adapter are fetched by calling autoLoadMore rather than by a
                    // drag past the list's end.
                    if (p.getParent() instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout) {
                        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) p.getParent()).autoLoadMore();
                        waitFor(1000);
                        break;
                    }
                }
            }
            rv.scrollToPosition(n);
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(n);
            if (h == null) throw new IllegalArgumentException("row " + n + " of " + name + " not laid out");
            h.itemView.performClick();
        } else if (v instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) v;
            View row = av.getChildAt(n - av.getFirstVisiblePosition());
            if (row == null) row = av.getAdapter().getView(n, null, av);
            if (row.hasOnClickListeners()) row.performClick();
            else av.performItemClick(row, n, av.getAdapter().getItemId(n));
        } else {
            throw new IllegalArgumentException(name + " is no list");
        }
        pump();
    }

    /** Taps day n of the month the calendar shows. */
    private void tapDay(ViewGroup calendar, int n) {
        View month = null;
        for (int i = 0; i < calendar.getChildCount(); i++) {
            if (calendar.getChildAt(i) instanceof com.haibin.calendarview.MonthView) month = calendar.getChildAt(i);
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set((Integer) field(month, "year"), (Integer) field(month, "month") - 1, 1);
        int index = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY + n - 1;
        float x = (index % 7 + 0.5f) * month.getWidth() / 7, y = (index / 7 + 0.5f) * month.getHeight() / 6;
        month.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    private static Object field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(o.getClass() + " has no " + name);
    }

    public void back() {
        pause();
        Dialog d = ShadowDialog.getLatestDialog();
        View root = topRoot();
        if (d != null && d.isShowing() && d.getWindow() != null && d.getWindow().getDecorView() == root) {
            // A dialog gets onBackPressed called directly, which skips any key listener set on it.
            // On a device, the back key reaches the dialog's window as key events first.
            d.onBackPressed();
        } else if (top() != null && root == top().getWindow().getDecorView()) {
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        pump();
    }

    public WebView webView() {
        WebView w = findWebView(top().getWindow().getDecorView());
        if (w == null) throw new IllegalArgumentException("no WebView on " + title());
        return w;
    }

    private WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    public String lastUrl() {
        return shadowOf(webView()).getLastLoadedUrl();
    }

    /** Calls a method of the page's "android" bridge as the page's JavaScript would. */
    public Object js(String method, String... args) throws Exception {
        Object bridge = shadowOf(webView()).getJavascriptInterface("android");
        if (bridge == null) throw new IllegalArgumentException("no android bridge on " + title());
        for (Method m : bridge.getClass().getMethods()) {
            if (!m.getName().equals(method) || m.getParameterTypes().length != args.length) continue;
            Object[] values = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                Class<?> t = m.getParameterTypes()[i];
                values[i] = t == int.class ? (Object) Integer.parseInt(args[i])
                        : t == boolean.class ? (Object) Boolean.parseBoolean(args[i]) : args[i];
            }
            m.setAccessible(true);
            Object r = m.invoke(bridge, values);
            pump();
            return r;
        }
        throw new IllegalArgumentException("bridge has no " + method + " with " + args.length + " arguments");
    }

    public void shot(String file) throws Exception {
        View root = topRoot();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File out = new File(file);
        if (out.getParentFile() != null) out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }

    /** The toast shown since the last call, or null. */
    public String newToast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || ShadowToast.shownToastCount() == toastsSeen) return null;
        toastsSeen = ShadowToast.shownToastCount();
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && t.getView() != null) text = texts(t.getView());
        return text;
    }

    private String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    public String title() {
        View root = topRoot();
        if (top() != null && root == top().getWindow().getDecorView()) return top().getClass().getSimpleName();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null && d.getWindow().getDecorView() == root) {
            return "dialog " + d.getClass().getSimpleName() + " over " + top().getClass().getSimpleName();
        }
        return "popup over " + top().getClass().getSimpleName();
    }

    /** The current screen: its name, then each visible view with an id (id name, type, text). */
    public String screen() {
        StringBuilder sb = new StringBuilder(title()).append('\n');
        describe(topRoot(), sb);
        String toast = newToast();
        if (toast != null) sb.append("toast: ").append(toast).append('\n');
        return sb.toString();
    }

    private void describe(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v.getId() != View.NO_ID) {
            String name;
            try {
                name = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                name = null;
            }
            if (name != null) {
                sb.append(name).append(' ').append(v.getClass().getSimpleName());
                if (v instanceof CompoundButton) sb.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
                if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
                if (v instanceof WebView) sb.append(' ').append(shadowOf((WebView) v).getLastLoadedUrl());
                if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
                    sb.append(" (").append(((RecyclerView) v).getAdapter().getItemCount()).append(" rows)");
                }
                if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
                    sb.append(" (").append(((AdapterView<?>) v).getAdapter().getCount()).append(" items)");
                }
                sb.append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) describe(g.getChildAt(i), sb);
        }
    }

    private static void sleep(long ms) {
        if (ms <= 0) return;
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
