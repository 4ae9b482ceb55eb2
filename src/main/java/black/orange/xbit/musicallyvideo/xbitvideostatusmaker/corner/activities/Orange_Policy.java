/*
 * Shows the policy layout's WebView and loads into it the page whose address
 * SplashActivity.stringOrangeJNIPrivacy returns.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;

/**
 * Shows the privacy policy page.
 */
public class Orange_Policy extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policy_activity);
        WebView webView = (WebView) findViewById(R.id.wv_policy);
        // Loads on each create, so a recreated screen loads the page again.
        webView.loadUrl(SplashActivity.stringOrangeJNIPrivacy());
    }

}
