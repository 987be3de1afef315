package com.valrevio.deleted.contact.recovery.metlifedental;

import android.os.Bundle;

import com.valrevio.deleted.contact.recovery.R;
import com.valrevio.deleted.contact.recovery.shared.ActivityHigh;

/**
 * Screen that ActivityWait forwards the face request to; its button leaves it, as on
 * ActivityHigh.
 */
public class ActivityFaceSuccess extends ActivityHigh {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_face_success);

		initViews();
	}
}
