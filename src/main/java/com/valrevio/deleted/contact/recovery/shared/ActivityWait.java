/*
 * Shows a waiting layout, reads the ACTIVITY_ extra from the starting intent and, for two
 * recognised values, opens the matching next screen after a 1.5 second pause and closes itself.
 */
package com.valrevio.deleted.contact.recovery.shared;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.valrevio.deleted.contact.recovery.R;
import com.valrevio.deleted.contact.recovery.lawyervirginia.ActivityWtsAckDetail2;
import com.valrevio.deleted.contact.recovery.metlifedental.ActivityFaceSuccess;
import com.valrevio.deleted.contact.recovery.utils.Constants;

public class ActivityWait extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wait);

		Bundle extras = getIntent().getExtras();
		// With no extras, or with any other value in forwardToTheSpecificActivity, nothing is
		// scheduled and the wait screen stays open.
		if (extras != null) {
			forwardToTheSpecificActivity(extras.getString(Constants.ACTIVITY_));
		}

	}

	private void forwardToTheSpecificActivity(String message) {
		if (Constants.ACTIVITY_GIRLS_MESSAGES_.equals(message)) {
			Runnable runnable = new Runnable() {

				@Override
				public void run() {
					startActivity(new Intent(ActivityWait.this, ActivityWtsAckDetail2.class));
					// finish removes the wait screen, so back from the next screen does not return
					// here.
					finish();
				}
			};
			// Created in onCreate on the main thread, so the runnable runs on that thread after
			// the 1500 ms delay.
			Handler handler = new Handler();
			handler.postDelayed(runnable, 1500L);
		}else if (Constants.ACTIVITY_FACE_MESSAGES__.equals(message)) {
			Runnable runnable = new Runnable() {

				@Override
				public void run() {
					startActivity(new Intent(ActivityWait.this, ActivityFaceSuccess.class));
					finish();
				}
			};
			Handler handler = new Handler();
			handler.postDelayed(runnable, 1500L);
		}
	}
}
