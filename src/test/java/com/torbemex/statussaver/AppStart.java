/*
 * Runs the app under Robolectric from its launcher entry while PexelsStub answers the Pexels
 * requests. The pexels.api property set here is what StringUtils.rewriteUrl reads to redirect
 * those requests. The test starts the launcher activity, runs the main looper for five seconds,
 * and follows at most one started activity. It then prints the visible texts of the screen reached
 * and saves that screen as a PNG. The server is stopped in finally even when a step fails.
 */
package com.torbemex.statussaver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import pexels.PexelsStub;

/**
 * The start (mvn -Pstart test): runs the app under Robolectric as Android would. The manifest's
 * launcher opens, hands over to the next screen, and the texts of the screen it reached are printed
 * and a screenshot is written to target/screen.png. The Pexels stand-in from stubs/ serves the app
 * through the pexels.api setting.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The port comes from the pexels.port system property, and is 0 when that property is
        // absent.
        PexelsStub stub = PexelsStub.start(Integer.getInteger("pexels.port", 0));
        System.setProperty("pexels.api", stub.baseUrl());
        System.out.println("Pexels stand-in on " + stub.baseUrl());
        try {
            android.content.Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = startActivity(launch);
            System.out.println("Launcher: " + activity.getClass().getSimpleName());
            // Five seconds covers the splash screen's 1500ms delay, so its launch runnable has run
            // before the next started activity is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // No next activity means the launcher never handed over, and the launcher screen is
            // the one captured.
            if (next != null) {
                activity = startActivity(next);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            printTexts(root);
            // NATIVE graphics mode makes draw produce real pixels into a bitmap the size of the
            // laid-out decor view.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String file = System.getProperty("start.screenshot", "target/screen.png");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file);
        } finally {
            stub.stop();
        }
    }

    private static Activity startActivity(Intent intent) throws ClassNotFoundException {
        // The class is loaded by name from the intent's component, so an intent without an
        // explicit component fails here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printTexts(View view) {
        // Hidden branches are pruned whole: the children of an invisible group are not printed
        // even if they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
