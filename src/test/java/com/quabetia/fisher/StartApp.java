/*
 * Starts the app through AppHost and reports what is on screen. It prints the application and
 * activity class names and the decor view's size. It then prints every shown view with its text,
 * position and size, indented by depth. With native graphics it also draws the decor view into a
 * bitmap and writes it as a PNG; otherwise it stops after printing.
 */
package com.quabetia.fisher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

/**
 * The README's start command: the app from its manifest, MenuActivity resumed, the visible views
 * printed and, with native graphics, the screen written to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        MenuActivity activity = AppHost.start();
        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + activity.getApplication().getClass().getSimpleName() + " / "
                + activity.getClass().getSimpleName() + ", screen " + root.getWidth() + "x" + root.getHeight());
        print(root, "");
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            System.out.println("No native graphics on this machine (" + System.getProperty("os.arch")
                    + "): the views are printed above, no PNG is written.");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if target does not exist,
        // FileOutputStream throws FileNotFoundException.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // isShown is false for a view whose ancestor is hidden, so the whole subtree is skipped
        // too.
        if (!view.isShown()) {
            return;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text + " at " + at[0] + "," + at[1]
                + " size " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
