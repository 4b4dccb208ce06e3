package mellanix.com.farmer;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts a WebView with JavaScript enabled, opening the page that the string krushi_paryatan_url names.
 */
public class KrushiParyatan extends AppCompatActivity {

    private WebView web;
    private myWebClient client = new myWebClient();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_krushi_paryatan);
        web =(WebView)findViewById(R.id.kweb);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(client);
        web.loadUrl(getString(R.string.krushi_paryatan_url));
    }

    public class myWebClient extends WebViewClient
    {
        ProgressDialog progressDialog;
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // Each page start shows a new dialog. A redirect starts a page before the last one
            // finishes, so the dialog that is still up goes first.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            progressDialog = new ProgressDialog(KrushiParyatan.this);

// Setting Title
            progressDialog.setTitle("प्रतीक्षा करा...");
// Setting Message
            progressDialog.setMessage("Server सोबत कनेक्ट करत आहोत. कृपया १-२ मिनिट प्रतीक्षा करा. यापेक्षा अधिक वेळ झाल्यास अँप restart करा.");
            progressDialog.show();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every link in this same WebView. Returning true stops the default handling.
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            // Relies on onPageStarted having run first, or progressDialog is still null.
            progressDialog.dismiss();
            super.onPageFinished(web,url);
        }

    }

    @Override
    protected void onDestroy() {
        // A page that is still loading leaves its dialog up; it goes with the screen.
        if (client.progressDialog != null) {
            client.progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first and closes the activity only when none is
        // left.
        if (web.canGoBack()) {
            web.goBack();
        } else {
            super.onBackPressed();
        }
    }

}
