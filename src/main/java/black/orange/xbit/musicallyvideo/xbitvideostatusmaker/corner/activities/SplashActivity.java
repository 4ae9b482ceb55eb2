/*
 * Shows a full-screen splash, sets up interstitialAd, and eventually opens StartActivity and
 * finishes. launchPending gates every launch path: the listener's a() method, a delayed launch
 * posted from a(int), and a 10-second fallback timer. Each of them checks the flag and clears it
 * before starting StartActivity, so this screen opens StartActivity at most once, and onDestroy
 * clears the flag as well. A static block loads native-lib for the four native string getters.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;

import androidx.appcompat.app.AppCompatActivity;

import e.g.b.b.a.b_2;
import e.g.b.b.a.d_2;
import e.g.b.b.a.i;

public class SplashActivity extends AppCompatActivity {
    public i interstitialAd;
    public boolean launchPending = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_activity);


        interstitialAd = new i(this);
        interstitialAd.a(getString(R.string.Intrestial));
        interstitialAd.a(new d_2.a().a());
        // Set before the listener and the timer are installed, since each of them acts only while
        // this flag is true.
        launchPending = true;
        interstitialAd.a(new b_2() {
            @Override
            public void d() {
                // b() is called only while a launch is still pending; once another path has opened
                // StartActivity, this callback does nothing.
                if (interstitialAd.a()) {
                    if (launchPending) {
                        interstitialAd.b();
                    }

                }
            }


            @Override
            public void a() {
                if (launchPending) {
                    Intent intent = new Intent(SplashActivity.this, StartActivity.class);
                    // Cleared before startActivity so that any later path that checks the flag
                    // skips its own launch.
                    launchPending = false;
                    SplashActivity.this.startActivity(intent);
                    SplashActivity.this.finish();
                }
            }

            @Override
            public void a(int error) {
                // This path waits 3000 ms before launching, and the error value is not used.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (launchPending) {
                            Intent intent = new Intent(SplashActivity.this, StartActivity.class);
                            launchPending = false;
                            SplashActivity.this.startActivity(intent);
                            SplashActivity.this.finish();
                        }
                    }
                }, 3000);
            }
        });
        // Fallback: if nothing has launched within 10000 ms, StartActivity opens regardless of the
        // state of interstitialAd.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (launchPending) {
                    Intent intent = new Intent(SplashActivity.this, StartActivity.class);
                    launchPending = false;
                    SplashActivity.this.startActivity(intent);
                    SplashActivity.this.finish();
                }
            }
        }, 10000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving before the ad or the timeout fires cancels the pending launch.
        launchPending = false;
    }

    static {
        // Runs once when the class is loaded, before any of the native methods below can be
        // called.
        System.loadLibrary("native-lib");
    }

    public static native String stringOrangeJNIExit();

    public static native String stringOrangeJNIHome();

    public static native String stringOrangeJNIPrivacy();

    public static native String stringOrangeJNIStatus();
}
