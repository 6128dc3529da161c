/*
 * Finds the activity the manifest marks as launcher for this package, starts it under Robolectric
 * with the launch intent, lets posted work run, then prints its name and every visible text of its
 * window.
 */
package com.seldezo.momo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program: the backend (through TestApplication), then the launcher activity named in
 * the manifest, under Robolectric; prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        // The cast is unchecked because the class name comes from the manifest at run time.
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();
        // The condition is already true, so this runs exactly one idle step of the main looper
        // before the screen is read.
        Screens.await(() -> true);
        System.out.println("=== " + launcher.activityInfo.name + " ===");
        System.out.print(Screens.texts(activity.getWindow().getDecorView()));
    }
}
