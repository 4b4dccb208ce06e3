/*
 * Opens the web screen from cell 11 and uses Robolectric's ShadowWebView to check four things. The
 * screen loads the page named by a string resource and loads tapped links in the same view. It
 * shows a waiting dialog from page start to page finish. On back it goes back in the page history
 * until there is none, then finishes.
 */
package mellanix.com.farmer;

import static mellanix.com.farmer.Screens.launch;
import static mellanix.com.farmer.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class KrushiParyatanTest {

    @Test
    public void loadsTheSettingsPageAndKeepsLinksInside() {
        MainActivity main = launch();
        KrushiParyatan screen = open(main, main.gridView, 11, KrushiParyatan.class);
        WebView web = (WebView) screen.findViewById(R.id.kweb);
        ShadowWebView shadowWeb = shadowOf(web);
        String page = screen.getString(R.string.krushi_paryatan_url);
        assertEquals(page, shadowWeb.getLastLoadedUrl());

        WebViewClient client = shadowWeb.getWebViewClient();
        // True means the screen handles the link itself, and the shadow records the load.
        assertTrue(client.shouldOverrideUrlLoading(web, page + "next"));
        assertEquals(page + "next", shadowWeb.getLastLoadedUrl());

        client.onPageStarted(web, page, null);
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        client.onPageFinished(web, page);
        assertFalse(wait.isShowing());

        // The shadow's flag decides what canGoBack answers, so both back cases can be tested.
        shadowWeb.setCanGoBack(true);
        screen.onBackPressed();
        assertEquals(1, shadowWeb.getGoBackInvocations());
        assertFalse(screen.isFinishing());
        shadowWeb.setCanGoBack(false);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
