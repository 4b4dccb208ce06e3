/*
 * Finds the activity that the manifest marks as the launcher and builds it with a launcher intent.
 * It then draws the whole window into a bitmap, writes that as a PNG and prints the name in each
 * grid cell. NATIVE graphics mode is what makes the drawing produce real pixels.
 */
package mellanix.com.farmer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Not a test: starts the app under Robolectric as a phone's launcher would, saves a picture of its
 * screen to target/start.png and prints the names in its grid. Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // The first launcher match is used; if there is none, this line throws.
        ResolveInfo found = context.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(context, found.activityInfo.name);
        Activity activity = Robolectric.buildActivity(
                Class.forName(found.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();

        View screen = activity.getWindow().getDecorView();
        // The window's size comes from the layout that setup runs, and a zero size would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working folder, and target must exist or the stream cannot
        // open.
        File file = new File("target/start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + found.activityInfo.name + "; its screen: " + file);

        // Assumes that the launcher's layout holds an AdapterView with the id grid.
        AdapterView<?> grid = (AdapterView<?>) activity.findViewById(R.id.grid);
        for (int i = 0; i < grid.getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            System.out.println(i + ": " + ((TextView) cell.findViewById(R.id.txt_view2)).getText());
        }
    }
}
