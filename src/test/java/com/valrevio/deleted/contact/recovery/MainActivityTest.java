/*
 * Robolectric tests of the two entry screens. The first test resolves the launcher activity from
 * the manifest, checks that it is MainActivity, starts it, prints its visible texts, then checks
 * the backup folder and where each button leads. The second test checks the server-pages hub the
 * same way. Screens.tap returns the next intent the activity started, so each assertion is on an
 * intent, not on a launched screen.
 */
package com.valrevio.deleted.contact.recovery;

import static com.valrevio.deleted.contact.recovery.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;

import com.valrevio.deleted.contact.recovery.images.ActivityChooseImages;
import com.valrevio.deleted.contact.recovery.insurance.ActivityFaceAckServers2;
import com.valrevio.deleted.contact.recovery.lawyervirginia.ActivityWtsAckServers1;
import com.valrevio.deleted.contact.recovery.shared.ActivityReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsLauncherFromManifest() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity finds the activity declared with MAIN and LAUNCHER in this package. With
        // none declared it returns null and the next line throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);

        Activity main = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class)).setup().get();
        // Prints each visible text of the launcher, so the test log shows what the screen says.
        System.out.println("Screen " + main.getLocalClassName() + " shows:");
        Screens.print(main.getWindow().getDecorView());
        // setup runs onCreate, so the folder must exist as soon as the activity is built, before
        // any tap.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "smsContactsBackups/sms").isDirectory());

        Intent recover = tap(main, R.id.btnRecover);
        assertEquals(ActivityChooseImages.class.getName(), recover.getComponent().getClassName());
        // Started from the launcher, the chooser gets no redirect flag, whereas the hub test
        // expects "1".
        assertNull(recover.getStringExtra("isRedirectedToCenter"));
        assertEquals(ActivityChx2.class.getName(), tap(main, R.id.btnMore).getComponent().getClassName());
        assertEquals(ActivityReport.class.getName(), tap(main, R.id.btnReport).getComponent().getClassName());
    }

    @Test
    public void homeOfServerPagesOpensWhatsAppFaceAndRedirectedCentre() {
        Activity home = Robolectric.buildActivity(ActivityChx2.class).setup().get();

        assertEquals(ActivityWtsAckServers1.class.getName(), tap(home, R.id.btnWhatsapp).getComponent().getClassName());
        assertEquals(ActivityFaceAckServers2.class.getName(), tap(home, R.id.btnFace).getComponent().getClassName());
        Intent centre = tap(home, R.id.btnCenter);
        assertEquals(ActivityChooseImages.class.getName(), centre.getComponent().getClassName());
        assertEquals("1", centre.getStringExtra("isRedirectedToCenter"));
    }
}
