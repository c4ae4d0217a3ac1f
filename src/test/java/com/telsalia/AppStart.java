/*
 * Walks the app from its launcher screen through at most ten later screens, each time following
 * the start intent the current screen issues. start builds and sets up each activity, settle waits
 * for that activity's next intent and prints the visible texts of its window and of any showing
 * dialog, and waitNext does the polling both paths share. The walk ends when a screen starts
 * nothing within about three seconds or issues an intent without a component, and the last screen
 * is then drawn to a PNG under target.
 */
package com.telsalia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The README's start command (`mvn -B test -Pstart`), not a test: Robolectric hosts the app as
 * Android would. It starts the backend stand-in, launches the manifest's MAIN/LAUNCHER activity,
 * lets start-up run, and prints each screen reached with the texts it shows. It drives nothing,
 * except that with -Dstart.agree=true it taps the privacy dialog's agree button once.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Obtained before any activity launches, so network calls made during start-up can reach
        // it; its URL is printed for reference.
        StubServer server = StubServer.shared();
        System.out.println("Backend stand-in: " + server.url());
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Looks up the launcher entry in the manifest; if several are declared, the first match is
        // used.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) {
            System.out.println("No launcher activity is declared in the manifest.");
            return;
        }
        launch.setClassName(app, found.get(0).activityInfo.name);
        Activity screen = start(launch);
        // Read from a JVM system property, so it stays false unless -Dstart.agree=true is passed.
        boolean agree = Boolean.getBoolean("start.agree");
        // Capped at ten transitions, so two screens that start each other cannot loop forever.
        for (int i = 0; i < 10 && screen != null; i++) {
            Intent next = settle(screen);
            Dialog dialog = ShadowDialog.getLatestDialog();
            View yes = dialog == null ? null : dialog.findViewById(com.telsalia.more.R.id.positive);
            // The tap is tried only when the screen started nothing by itself. agree is cleared
            // first, so later screens never tap again.
            if (next == null && agree && yes != null && dialog.isShowing()) {
                agree = false;
                System.out.println("   (tapping agree)");
                yes.performClick();
                next = waitNext(screen);
            }
            // start cannot map an intent without a component to a class, so the walk ends there.
            if (next == null || next.getComponent() == null) {
                break;
            }
            screen = start(next);
        }
        if (screen != null) {
            savePng(screen);
        }
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws ClassNotFoundException {
        // Loads the activity class by name; an unknown name throws ClassNotFoundException out of
        // the test.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so the first layout and any
        // dialog shown in onCreate exist before settle reads them.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        System.out.println();
        System.out.println("== Screen: " + cls.getName());
        return activity;
    }

    /** Lets the network answers arrive and the main looper run, then prints the screen. */
    private Intent settle(Activity activity) throws InterruptedException {
        Intent next = waitNext(activity);
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.add("[dialog]");
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        for (String t : texts) {
            System.out.println("   " + t);
        }
        return next;
    }

    private Intent waitNext(Activity activity) throws InterruptedException {
        Intent next = null;
        // Polls up to 30 times at 100 ms, about three seconds, idling the main looper each time so
        // callbacks posted from network threads run. Returns null if nothing was started.
        for (int i = 0; i < 30 && next == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    private void collectTexts(View view, List<String> texts) {
        // A hidden view ends the recursion, so texts inside hidden containers are skipped even
        // when the texts themselves are visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            // Blank texts are dropped and newlines are flattened, so each text prints on one line.
            if (t != null && t.toString().trim().length() > 0) {
                texts.add(t.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private void savePng(Activity activity) {
        try {
            View root = activity.getWindow().getDecorView();
            // Each side is clamped to at least 1 because createBitmap rejects a zero size, which a
            // decor view without layout can report.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/last-screen.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("\nLast screen saved as " + out.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("\nNo PNG: " + e);
        }
    }
}
