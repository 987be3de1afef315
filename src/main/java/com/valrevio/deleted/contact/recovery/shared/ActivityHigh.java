/*
 * Shows the activity_high layout, whose one button closes this screen through the standard back
 * action and returns to the screen that started it.
 */
package com.valrevio.deleted.contact.recovery.shared;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.valrevio.deleted.contact.recovery.R;

public class ActivityHigh extends Activity {
	Button btnExtraContinue;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_high);
		
		// Must run after setContentView, since findViewById in initViews only finds the button
		// once the layout is set.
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
