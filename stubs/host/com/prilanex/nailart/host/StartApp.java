package com.prilanex.nailart.host;

// The start (stand-in for a device and its launcher): brings up the backend stand-in, runs the app
// under Robolectric from SplashActivity as the launcher would, then answers commands read from
// standard input, one a line:
//   screen | tap ID [N] (the N-th view with that id, e.g. in row N) | type ID TEXT | item ID N | back | wait MS | js METHOD [ARG] | shot FILE.png | quit

import com.prilanex.nailart.main.activity.SplashActivity;
import com.prilanex.nailart.server.StubServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

public final class StartApp {

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        StubServer server = StubServer.start(Integer.parseInt(System.getProperty("nailart.port", "0")));
        System.setProperty("nailart.baseUrl", server.baseUrl());
        if (System.getProperty("nailart.version") != null) {
            server.setVersion(System.getProperty("nailart.version"), System.getProperty("nailart.conpel", "0"));
        }
        System.out.println("backend stand-in at " + server.baseUrl());
        Result result = new JUnitCore().run(Run.class);
        for (Failure f : result.getFailures()) System.out.println(f.getTrace());
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Not a test: the app's run, driven from standard input. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        public void run() throws Exception {
            AppDriver app = new AppDriver();
            app.launch(SplashActivity.class, 3500);
            System.out.print(app.screen());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
            String line;
            while ((line = in.readLine()) != null) {
                String[] w = line.trim().split("\\s+");
                if (w[0].isEmpty()) continue;
                if (w[0].equals("quit")) break;
                try {
                    switch (w[0]) {
                        case "screen": System.out.print(app.screen()); break;
                        case "tap":
                            if (w.length > 2) app.tap(w[1], Integer.parseInt(w[2]));
                            else app.tap(w[1]);
                            System.out.println("ok, on " + app.title());
                            break;
                        case "type": app.type(w[1], line.trim().split("\\s+", 3)[2]); System.out.println("ok"); break;
                        case "item": app.item(w[1], Integer.parseInt(w[2])); System.out.println("ok, on " + app.title()); break;
                        case "back": app.back(); System.out.println("ok, on " + (app.top() == null ? "nothing: the app closed" : app.title())); break;
                        case "wait": app.waitFor(Long.parseLong(w[1])); System.out.println("ok"); break;
                        case "js": {
                            // a bridge method takes at most one argument: the rest of the line
                            String[] arg = line.trim().split("\\s+", 3);
                            Object r = app.js(w[1], Arrays.copyOfRange(arg, 2, arg.length));
                            System.out.println("returned " + r + ", on " + app.title());
                            try {
                                System.out.println("page: " + app.lastUrl());
                            } catch (IllegalArgumentException closed) {
                                // the call closed the page's screen
                            }
                            break;
                        }
                        case "shot": app.shot(w[1]); System.out.println("wrote " + w[1]); break;
                        default: System.out.println("commands: screen, tap ID [N], type ID TEXT, item ID N, back, wait MS, js METHOD [ARG], shot FILE.png, quit");
                    }
                } catch (Exception | AssertionError e) {
                    System.out.println("error: " + e);
                }
                String toast = app.newToast();
                if (toast != null) System.out.println("toast: " + toast);
                System.out.flush();
            }
        }
    }
}
