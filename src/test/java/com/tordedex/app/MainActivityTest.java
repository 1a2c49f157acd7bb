/*
 * Starts the main activity under Robolectric with a WebView provider package configured, then
 * checks that its bridge's WebView loaded the localhost address.
 */
package com.tordedex.app;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsAndShowsWebContent() {
        PackageInfo info = new PackageInfo();
        info.packageName = "webview";
        info.versionName = "120";
        // Set before the activity is built, so the shadow reports this package as the current
        // WebView provider.
        ShadowWebView.setCurrentWebViewPackage(info);
        WebView webView = Robolectric.setupActivity(MainActivity.class).getBridge().getWebView();
        // Only the most recent load is recorded.
        assertEquals("http://localhost", Shadows.shadowOf(webView).getLastLoadedUrl());
    }
}
