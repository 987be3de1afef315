package com.valrevio.deleted.contact.recovery;

import android.os.Bundle;

import com.valrevio.deleted.contact.recovery.shared.ActivityHigh;

/**
 * Screen shown by the recovery centre when it was reached from the server pages; its button
 * leaves it, as on ActivityHigh.
 */
public class ActivitySuccessText extends ActivityHigh {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_success_text);

		initViews();
	}
}
