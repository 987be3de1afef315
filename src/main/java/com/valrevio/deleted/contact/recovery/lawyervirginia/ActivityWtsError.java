package com.valrevio.deleted.contact.recovery.lawyervirginia;

import android.os.Bundle;

import com.valrevio.deleted.contact.recovery.R;
import com.valrevio.deleted.contact.recovery.shared.ActivityHigh;

/**
 * Error screen that ActivityWtsAckSucess opens on one draw in four; its button leaves it, as on
 * ActivityHigh.
 */
public class ActivityWtsError extends ActivityHigh {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wts_error);

		initViews();
	}
}
