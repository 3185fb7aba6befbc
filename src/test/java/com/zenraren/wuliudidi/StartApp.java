/*
 * Starts FreightServer on the port taken from RESTRUCT_HOST and grants the location and storage
 * permissions. It then builds the launcher intent from the package manager and starts that
 * activity with Robolectric. Main-looper time is advanced so that one screen hand-off, if any, is
 * followed. The resulting decor view is printed with printTexts and drawn at 1080×1920 into a PNG.
 * The server is stopped in finally whether or not a step fails.
 */
package com.zenraren.wuliudidi;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenraren.wuliudidi.params.GloableParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;

import server.FreightServer;

/**
 * The start command (README): runs the server stand-in, starts the manifest's launcher activity as a
 * user does, follows it to the screen it opens, prints the texts that screen shows and writes a
 * picture of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Uses the port from RESTRUCT_HOST so the app's requests reach this server. URI.getPort
        // gives -1 when the host has no explicit port.
        FreightServer server = new FreightServer().start(URI.create(GloableParams.RESTRUCT_HOST).getPort());
        try {
            // The user allows the location and storage prompts.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // getLaunchIntentForPackage gives the manifest's main launcher activity, or null if
            // there is none.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = start(launch);
            // The launcher hands on to the next screen after a short wait; follow it as a user sees it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Gives the first activity the launcher started, or null. Only this one hop is
            // followed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = start(next);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            printTexts(root);

            // The decor view is measured and laid out at exactly the bitmap's size, so draw fills
            // the whole 1080×1920 picture.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            // Under GraphicsMode NATIVE the canvas draws real pixels, so the PNG shows the screen.
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and FileOutputStream throws if target
            // does not exist.
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * The intent must name an explicit component. asSubclass throws ClassCastException if the
     * named class is not an Activity.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Shows the text if there is one, otherwise the hint in parentheses, otherwise
            // nothing. An empty field with hint X prints (X).
            String shown = text.getText().length() > 0 ? text.getText().toString() : text.getHint() == null ? "" : "(" + text.getHint() + ")";
            if (!shown.isEmpty()) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
