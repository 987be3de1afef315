package com.valrevio.deleted.contact.recovery.shared;

import android.os.Bundle;

import com.valrevio.deleted.contact.recovery.R;

/**
 * Help screen of the server choosers; its button leaves it, as on ActivityHigh.
 */
public class ActivityHelp extends ActivityHigh {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);

		initViews();
	}
}
