/*
 * Robolectric tests cover the WhatsApp screens in order. They check the server pages' buttons,
 * then the login screen's handling of a blank number and a filled-in number. Next they check that
 * the messages screen shows eight distinct senders, each matched against the screen's own private
 * maps. Last, they check the success screen's continue button over many taps, since its outcome
 * varies.
 */
package com.valrevio.deleted.contact.recovery.lawyervirginia;

import static com.valrevio.deleted.contact.recovery.Screens.tap;
import static com.valrevio.deleted.contact.recovery.Screens.tapTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.valrevio.deleted.contact.recovery.ActivityChx2;
import com.valrevio.deleted.contact.recovery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppPagesTest {

    /**
     * Each test that needs server page 1 starts from home and taps the WhatsApp button, as a user
     * would.
     */
    private static Activity firstServerPage() throws Exception {
        Activity home = Robolectric.buildActivity(ActivityChx2.class).setup().get();
        return tapTo(home, R.id.btnWhatsapp, ActivityWtsAckServers1.class);
    }

    @Test
    public void serverPagesGateLoginBehindAnAdAndLeadOnOrHome() throws Exception {
        Activity page1 = firstServerPage();
        // On each page one button is expected to start nothing and another to open login; which
        // button does which is fixed per page.
        assertNull(tap(page1, R.id.btn_wtsp_ack_1));
        assertEquals(ActivityWtsAckLogin.class.getName(), tap(page1, R.id.btn_wtsp_ack_3).getComponent().getClassName());
        assertEquals(ActivityChx2.class.getName(), tap(page1, R.id.btn_wtsp_ack_home).getComponent().getClassName());

        Activity page2 = tapTo(page1, R.id.btn_wtsp_ack_next, ActivityWtsAckServers2.class);
        assertNull(tap(page2, R.id.btn_wtsp_ack_10));
        assertEquals(ActivityWtsAckLogin.class.getName(), tap(page2, R.id.btn_wtsp_ack_6).getComponent().getClassName());
        assertEquals(ActivityChx2.class.getName(), tap(page2, R.id.btn_wtsp_ack_home).getComponent().getClassName());
    }

    @Test
    public void loginAsksForTheNumberThenOpensMessages() throws Exception {
        Activity page1 = firstServerPage();
        // The first tap's result is dropped; tapTo then taps the same button again and expects the
        // login screen.
        tap(page1, R.id.btn_wtsp_ack_2);
        Activity login = tapTo(page1, R.id.btn_wtsp_ack_2, ActivityWtsAckLogin.class);

        ((EditText) login.findViewById(R.id.et_wtsp_phone_number)).setText("  ");
        // A number of only spaces starts nothing, shows an alert dialog and leaves login open.
        assertNull(tap(login, R.id.btn_wtsp_login));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(login.isFinishing());

        ((EditText) login.findViewById(R.id.et_wtsp_phone_number)).setText("+1 555 0100");
        // A non-blank number is expected to lead straight to the messages screen.
        assertEquals(ActivityWtsAckDetail2.class.getName(), tap(login, R.id.btn_wtsp_login).getComponent().getClassName());
    }

    /**
     * Reads a private map field of ActivityWtsAckDetail2 by reflection so the screen can be
     * compared with its data. A wrong field name makes getDeclaredField throw
     * NoSuchFieldException, and a field of another type only fails later, when its entries are
     * used.
     */
    @SuppressWarnings("unchecked")
    private static Map<Integer, String> map(Activity detail, String name) throws Exception {
        Field field = ActivityWtsAckDetail2.class.getDeclaredField(name);
        field.setAccessible(true);
        return (Map<Integer, String>) field.get(detail);
    }

    @Test
    public void messagesShowEightDifferentSendersWithTheirOwnMessage() throws Exception {
        Activity detail = Robolectric.buildActivity(ActivityWtsAckDetail2.class).setup().get();
        Map<Integer, String> senders = map(detail, "mapSenders");
        Map<Integer, String> messages = map(detail, "mapSmallMessages");
        // The three arrays are parallel: the same index gives the name view, message view and
        // button of one on-screen row.
        int[] names = {R.id.tv_name_1, R.id.tv_name_2, R.id.tv_name_3, R.id.tv_name_4, R.id.tv_name_5, R.id.tv_name_6, R.id.tv_name_7, R.id.tv_name_8};
        int[] texts = {R.id.tv_small_msg_1, R.id.tv_small_msg_2, R.id.tv_small_msg_3, R.id.tv_small_msg_4, R.id.tv_small_msg_5, R.id.tv_small_msg_6, R.id.tv_small_msg_7, R.id.tv_small_msg_8};
        int[] buttons = {R.id.btn_msg_1, R.id.btn_msg_2, R.id.btn_msg_3, R.id.btn_msg_4, R.id.btn_msg_5, R.id.btn_msg_6, R.id.btn_msg_7, R.id.btn_msg_8};

        Set<Integer> indices = new HashSet<>();
        for (int row = 0; row < 8; row++) {
            String name = ((TextView) detail.findViewById(names[row])).getText().toString();
            // -1 marks no match. Only keys below 40 count, and if several such keys carry the same
            // name, the last one met while iterating wins.
            int index = -1;
            for (Map.Entry<Integer, String> sender : senders.entrySet()) {
                if (sender.getValue().equals(name) && sender.getKey() < 40) {
                    index = sender.getKey();
                }
            }
            // The shown name is the failure message, so a sender missing from the map is named in
            // the report.
            assertTrue(name, index >= 0);
            // The row's text must be the message stored under the same key as its sender.
            assertEquals(messages.get(index), ((TextView) detail.findViewById(texts[row])).getText().toString());
            indices.add(index);
            assertEquals(ActivityWtsAckSucess.class.getName(), tap(detail, buttons[row]).getComponent().getClassName());
        }
        // Eight distinct keys means no two rows show the same sender entry.
        assertEquals(8, indices.size());
        assertEquals(ActivityWtsAckDetail2.class.getName(), tap(detail, R.id.btn_wtsp_getmore_msgs).getComponent().getClassName());
    }

    @Test
    public void continueShowsTheAdOrSometimesTheError() {
        Activity success = Robolectric.buildActivity(ActivityWtsAckSucess.class).setup().get();
        // A null result is counted as an ad, and any screen other than the error screen fails the
        // assert inside the loop.
        int ads = 0, errors = 0;
        for (int i = 0; i < 200; i++) {
            Intent started = tap(success, R.id.btn_wsp_ha_continue);
            if (started == null) {
                ads++;
            } else {
                assertEquals(ActivityWtsError.class.getName(), started.getComponent().getClassName());
                errors++;
            }
        }
        // The outcome varies, so 200 taps are made. Null must outnumber errors, and at least one
        // error must occur.
        assertTrue(ads > errors && errors > 0);
    }
}
