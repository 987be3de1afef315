package com.valrevio.deleted.contact.recovery.contacts;

import com.valrevio.deleted.contact.recovery.images.ActivityImages1;

/**
 * The recovery centre, as opened from the contacts chooser.
 */
public class ActivityContacts1 extends ActivityImages1 {
}
