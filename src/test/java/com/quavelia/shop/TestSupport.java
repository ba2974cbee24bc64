package com.quavelia.shop;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.quavelia.shop.base.MyApplication;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

import stub.server.BackendServer;

/** Starts the backend stand-in once and lets a test wait for the app's replies. */
public final class TestSupport {
    private static BackendServer server;
    private static MyApplication lastApp;

    private TestSupport() {
    }

    /** The app's fixed address reaches the stand-in through the JVM proxy setting. */
    public static void startBackend() throws IOException {
        if (lastApp != null && lastApp != MyApplication.getInstance()) {
            // a late reply to the last test must not reach this test's main looper
            lastApp.getRequestQueue().cancelAll("VolleyPatterns");
        }
        lastApp = MyApplication.getInstance();
        if (server == null) {
            server = BackendServer.start(BackendServer.PORT);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(BackendServer.PORT));
        }
    }

    /** Taps a view with no network (the proxy setting points at a closed port) and waits for the error toast. */
    public static void tapOffline(View view) throws InterruptedException {
        System.setProperty("http.proxyPort", "1");
        try {
            ShadowToast.reset();
            view.performClick();
            waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            System.setProperty("http.proxyPort", String.valueOf(BackendServer.PORT));
        }
    }

    /** Volley delivers on the main looper: idles it until the condition holds. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
