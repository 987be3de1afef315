/*
 * Six simple screens are checked in one loop. Each activity is built, its shown content is
 * compared with a fresh inflation of the layout paired with it, and its continue button must
 * finish it.
 */
package com.valrevio.deleted.contact.recovery.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrevio.deleted.contact.recovery.ActivitySuccessText;
import com.valrevio.deleted.contact.recovery.R;
import com.valrevio.deleted.contact.recovery.lawyervirginia.ActivityWtsError;
import com.valrevio.deleted.contact.recovery.metlifedental.ActivityFaceSuccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * Assumes the layout's first child is a TextView; any other view makes the cast throw.
     */
    private static String firstText(ViewGroup layout) {
        return ((TextView) layout.getChildAt(0)).getText().toString();
    }

    @Test
    public void eachInfoScreenShowsItsLayoutAndItsButtonGoesBack() {
        // Each row pairs an activity class with the layout it should show, so covering another
        // screen means adding a row.
        Object[][] screens = {
                {ActivityHigh.class, R.layout.activity_high},
                {ActivityReport.class, R.layout.activity_report},
                {ActivityHelp.class, R.layout.activity_help},
                {ActivitySuccessText.class, R.layout.activity_success_text},
                {ActivityFaceSuccess.class, R.layout.activity_face_success},
                {ActivityWtsError.class, R.layout.activity_wts_error},
        };
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            // Inflating with no parent gives the bare layout root, which should match the root
            // placed under android.R.id.content, judged by its first text.
            ViewGroup expected = (ViewGroup) LayoutInflater.from(activity).inflate((Integer) screen[1], null);
            ViewGroup shown = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(firstText(expected), firstText(shown));

            // Every screen needs a view with btn_extra_continue; otherwise findViewById returns
            // null and the click throws.
            activity.findViewById(R.id.btn_extra_continue).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
