/*
 * Tests the utils helpers directly, with no screen flow: the alert dialog, the storage size, the
 * ad URL check and the XML reader.
 */
package com.valrevio.deleted.contact.recovery.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;

import com.valrevio.deleted.contact.recovery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.w3c.dom.Element;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void alertDialogIsTitledWithAppNameAndCancelClosesIt() {
        // A plain Activity is enough as the dialog's context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Utilities.alertDialogShow(activity, "Please enter your phone number");

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.app_name), shadowOf(alert).getTitle().toString());
        assertEquals("Please enter your phone number", shadowOf(alert).getMessage().toString());
        // The dialog's positive button carries the Cancel text, and clicking it is what closes the
        // dialog.
        assertEquals(activity.getString(R.string.cancel), alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the queued main-looper work lets the dismiss take effect before isShowing is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
    }

    @Test
    public void freeSpaceIsExternalStorageSizeInWholeMegabytes() {
        // The free and available counts are only 10 blocks, so the expected 10240 rests on the
        // total block count alone.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2621441, 10, 10);
        // 2,621,441 blocks of 4,096 bytes: 10,240 MB and 4 KB, rounded down
        assertEquals(10240, Utilities.getFreeSpace());
    }

    @Test
    public void loadAdsComparesFirstSegmentAfterElevenCharacters() {
        assertTrue(Constants.isLoadAds("https://ab/shop/item", "shop"));
        assertFalse(Constants.isLoadAds("https://ab/shopping/item", "shop"));
        assertThrows(StringIndexOutOfBoundsException.class, () -> Constants.isLoadAds("https://ab", "shop"));
    }

    @Test
    public void xmlParserReadsElementTextOrEmptyWhenMissing() {
        XmlParser parser = new XmlParser();
        // The first body is read with its &amp; entity decoded and the second is not used. A tag
        // absent from the element gives an empty string, not null.
        Element sms = (Element) parser.getDomElement("<smsall><sms><body>a &amp; b</body><body>second</body></sms></smsall>")
                .getElementsByTagName("sms").item(0);
        assertEquals("a & b", parser.getValue(sms, "body"));
        assertEquals("", parser.getValue(sms, "address"));
    }
}
