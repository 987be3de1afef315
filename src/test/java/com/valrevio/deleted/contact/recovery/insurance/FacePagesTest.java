/*
 * Robolectric tests walk the face screens. They go from the home activity through two server
 * pages, where some buttons are expected to start nothing and others to open the detail screen or
 * go home. They then follow the detail screen through the wait screen to the success screen. The
 * main looper is advanced by set amounts of time, which checks when the wait screen forwards a
 * request it was given and that it stays put when given none.
 */
package com.valrevio.deleted.contact.recovery.insurance;

import static com.valrevio.deleted.contact.recovery.Screens.tap;
import static com.valrevio.deleted.contact.recovery.Screens.tapTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.valrevio.deleted.contact.recovery.ActivityChx2;
import com.valrevio.deleted.contact.recovery.R;
import com.valrevio.deleted.contact.recovery.lawyervirginia.ActivityWtsAckDetail2;
import com.valrevio.deleted.contact.recovery.metlifedental.ActivityFaceSuccess;
import com.valrevio.deleted.contact.recovery.shared.ActivityWait;
import com.valrevio.deleted.contact.recovery.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FacePagesTest {

    @Test
    public void serverPagesGateDetailBehindAnAdAndLeadOnOrHome() throws Exception {
        Activity home = Robolectric.buildActivity(ActivityChx2.class).setup().get();
        Activity page2 = tapTo(home, R.id.btnFace, ActivityFaceAckServers2.class);
        // A null from tap means no activity was started; here one button is expected to start
        // nothing while another opens the detail screen.
        assertNull(tap(page2, R.id.btn_face_ack_5));
        assertEquals(ActivityFaceAckDetail1.class.getName(), tap(page2, R.id.btn_face_ack_1).getComponent().getClassName());
        assertEquals(ActivityChx2.class.getName(), tap(page2, R.id.btn_face_ack_home).getComponent().getClassName());

        // tapTo hands back page 3 as a live activity, so the same button checks can run on it.
        Activity page3 = tapTo(page2, R.id.btn_face_ack_next, ActivityFaceAckServers3.class);
        assertNull(tap(page3, R.id.btn_face_ack_6));
        assertEquals(ActivityFaceAckDetail1.class.getName(), tap(page3, R.id.btn_face_ack_9).getComponent().getClassName());
        assertNull(tap(page3, R.id.btn_face_ack_10));
        assertEquals(ActivityChx2.class.getName(), tap(page3, R.id.btn_face_ack_home).getComponent().getClassName());
    }

    @Test
    public void detailSendsFaceRequestThroughWaitToSuccessAfterItsDelay() throws Exception {
        Activity detail = Robolectric.buildActivity(ActivityFaceAckDetail1.class).setup().get();
        Activity wait = tapTo(detail, R.id.btn_face_detail_continue, ActivityWait.class);

        // The delay is checked from both sides. Nothing has started after 1400 ms, but after 100
        // ms more, 1500 in all, the success screen has, so the delay is over 1400 and at most 1500
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(wait).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent started = shadowOf(wait).getNextStartedActivity();
        assertEquals(ActivityFaceSuccess.class.getName(), started.getComponent().getClassName());
        // Forwarding must also finish the wait screen itself.
        assertTrue(wait.isFinishing());
    }

    @Test
    public void waitForwardsGirlsRequestToTheMessagesAfterItsDelay() {
        // The extra under the ACTIVITY_ key names the girls-messages target; after the same 1500
        // ms the wait screen is expected to open ActivityWtsAckDetail2.
        Intent request = new Intent().putExtra(Constants.ACTIVITY_, Constants.ACTIVITY_GIRLS_MESSAGES_);
        Activity wait = Robolectric.buildActivity(ActivityWait.class, request).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(ActivityWtsAckDetail2.class.getName(), shadowOf(wait).getNextStartedActivity().getComponent().getClassName());
        assertTrue(wait.isFinishing());
    }

    @Test
    public void waitWithoutARequestStaysOpen() {
        Activity wait = Robolectric.buildActivity(ActivityWait.class).setup().get();
        // With no extra, five seconds, more than three times the usual delay, pass with nothing
        // started, and the screen does not finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(wait).getNextStartedActivity());
        assertFalse(wait.isFinishing());
    }
}
