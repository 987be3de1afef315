package com.valrevio.deleted.contact.recovery.calls;

import com.valrevio.deleted.contact.recovery.images.ActivityChooseImages;

/**
 * The nine-server chooser, as opened from the recovery centre's Calls button.
 */
public class ActivityChooseCalls extends ActivityChooseImages {
}
