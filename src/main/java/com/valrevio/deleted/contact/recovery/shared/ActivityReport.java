/*
 * Shows the activity_report layout, whose single button runs the standard back action and closes
 * this screen.
 */
package com.valrevio.deleted.contact.recovery.shared;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.valrevio.deleted.contact.recovery.R;

public class ActivityReport extends Activity {
	Button btnExtraContinue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report);

		// Runs after setContentView so the button lookup finds the inflated view.
		initViews();
	}

	public void initViews() {
		btnExtraContinue = findViewById(R.id.btn_extra_continue);

		btnExtraContinue.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();

			}
		});

	}
}
