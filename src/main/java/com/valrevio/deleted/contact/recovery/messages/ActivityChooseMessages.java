package com.valrevio.deleted.contact.recovery.messages;

import com.valrevio.deleted.contact.recovery.images.ActivityChooseImages;

/**
 * The nine-server chooser, as opened from the recovery centre's Messages button.
 */
public class ActivityChooseMessages extends ActivityChooseImages {
}
