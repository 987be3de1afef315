/*
 * Tests of the nine-server chooser and of the redirect flag. Two helpers reach the chooser the way
 * a user would, from the launcher or from the server-pages hub. passGate wraps the two-tap
 * pattern: the first server tap starts nothing and the second starts the next screen. The tests
 * show that the gate closes again after each pass, that the hub's flag is forwarded from chooser
 * to centre, through the contacts and calls choosers and back, and that Help leaves the gate
 * alone.
 */
package com.valrevio.deleted.contact.recovery.images;

import static com.valrevio.deleted.contact.recovery.Screens.open;
import static com.valrevio.deleted.contact.recovery.Screens.tap;
import static com.valrevio.deleted.contact.recovery.Screens.tapTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.valrevio.deleted.contact.recovery.ActivityChx2;
import com.valrevio.deleted.contact.recovery.MainActivity;
import com.valrevio.deleted.contact.recovery.R;
import com.valrevio.deleted.contact.recovery.calls.ActivityChooseCalls;
import com.valrevio.deleted.contact.recovery.contacts.ActivityChooseContacts;
import com.valrevio.deleted.contact.recovery.contacts.ActivityContacts1;
import com.valrevio.deleted.contact.recovery.messages.ActivityChooseMessages;
import com.valrevio.deleted.contact.recovery.shared.ActivityHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityChooseImagesTest {

    /**
     * Taps Recover on a built MainActivity and opens the intent it started, so the chooser
     * receives exactly the intent the app built, with no redirect extra.
     */
    static Activity chooserFromStart() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return tapTo(main, R.id.btnRecover, ActivityChooseImages.class);
    }

    /**
     * Goes through the hub's centre button instead, so the chooser's intent carries
     * isRedirectedToCenter "1".
     */
    static Activity chooserFromServerPagesHome() throws Exception {
        Activity home = Robolectric.buildActivity(ActivityChx2.class).setup().get();
        return tapTo(home, R.id.btnCenter, ActivityChooseImages.class);
    }

    /** First tap on a server goes through the ad gate, the second, on any server, opens the centre. */
    static Intent passGate(Activity chooser, int firstServer, int secondServer) {
        // A null here means the first tap started nothing, so the test fails if a first tap ever
        // gets through the gate.
        assertNull(tap(chooser, firstServer));
        return tap(chooser, secondServer);
    }

    @Test
    public void secondServerTapOpensCentreWithoutRedirectFromStart() throws Exception {
        Activity chooser = chooserFromStart();

        // The two taps land on different servers, showing that the second tap need not repeat the
        // first.
        Intent centre = passGate(chooser, R.id.btnServer1, R.id.btnServer5);
        assertEquals(ActivityImages1.class.getName(), centre.getComponent().getClassName());
        assertNull(centre.getStringExtra("isRedirectedToCenter"));

        // the gate closes again after each visit
        centre = passGate(chooser, R.id.btnServer9, R.id.btnServer9);
        assertEquals(ActivityImages1.class.getName(), centre.getComponent().getClassName());
    }

    @Test
    public void redirectFlagReachesCentreAndItsChoosers() throws Exception {
        Intent toCentre = passGate(chooserFromServerPagesHome(), R.id.btnServer2, R.id.btnServer3);
        // The flag is read from the started intent before it is opened, so this checks what the
        // chooser forwarded, not what the test supplied.
        assertEquals("1", toCentre.getStringExtra("isRedirectedToCenter"));
        Activity centre = open(toCentre);

        Activity contacts = tapTo(centre, R.id.btnContacts, ActivityChooseContacts.class);
        Intent toContactsCentre = passGate(contacts, R.id.btnServer4, R.id.btnServer6);
        assertEquals(ActivityContacts1.class.getName(), toContactsCentre.getComponent().getClassName());
        assertEquals("1", toContactsCentre.getStringExtra("isRedirectedToCenter"));

        Activity calls = tapTo(open(toContactsCentre), R.id.btnCalls, ActivityChooseCalls.class);
        Intent fromCalls = passGate(calls, R.id.btnServer7, R.id.btnServer8);
        // The calls chooser also leads to ActivityImages1, and it still forwards "1" two choosers
        // deep.
        assertEquals(ActivityImages1.class.getName(), fromCalls.getComponent().getClassName());
        assertEquals("1", fromCalls.getStringExtra("isRedirectedToCenter"));
    }

    @Test
    public void centreChoosersPassNoFlagWhenNotRedirected() throws Exception {
        Activity centre = open(passGate(chooserFromStart(), R.id.btnServer1, R.id.btnServer1));

        Activity messages = tapTo(centre, R.id.btnMessages, ActivityChooseMessages.class);
        Intent fromMessages = passGate(messages, R.id.btnServer1, R.id.btnServer2);
        assertEquals(ActivityImages1.class.getName(), fromMessages.getComponent().getClassName());
        assertNull(fromMessages.getStringExtra("isRedirectedToCenter"));

        // Reuses the same centre after its messages chooser was opened, so a second chooser from
        // one centre must also pass no flag.
        Intent fromContacts = passGate(tapTo(centre, R.id.btnContacts, ActivityChooseContacts.class), R.id.btnServer1, R.id.btnServer1);
        assertEquals(ActivityContacts1.class.getName(), fromContacts.getComponent().getClassName());
        assertNull(fromContacts.getStringExtra("isRedirectedToCenter"));
    }

    @Test
    public void helpOpensHelpWhoseButtonGoesBackAndBackLeaves() throws Exception {
        Activity chooser = chooserFromStart();

        Activity help = tapTo(chooser, R.id.btnHelp, ActivityHelp.class);
        help.findViewById(R.id.btn_extra_continue).performClick();
        // isFinishing is true once finish has been called, so the help button ends its screen
        // instead of starting another.
        assertTrue(help.isFinishing());

        // Help leaves the gate as it was: the next server tap still shows the ad
        assertNull(tap(chooser, R.id.btnServer1));

        chooser.findViewById(R.id.btnBack).performClick();
        // Back finishes the chooser itself in the same way.
        assertTrue(chooser.isFinishing());
    }
}
