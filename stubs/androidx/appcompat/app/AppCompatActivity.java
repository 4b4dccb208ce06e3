// Stand-in for AndroidX AppCompat, served only as AARs: the app calls nothing beyond Activity's own members.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Unlike AndroidX's class, this adds no action bar or compat theming.
 */
public class AppCompatActivity extends Activity {
}
