/*
 * Login step of the server flow. The button checks only that the phone field holds some non-blank
 * text, then starts ActivityWtsAckDetail2. The number is not put on the intent or stored.
 */
package com.valrevio.deleted.contact.recovery.lawyervirginia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.valrevio.deleted.contact.recovery.R;
import com.valrevio.deleted.contact.recovery.utils.Utilities;

/**
 * Asks for the phone number; with one given, opens the messages found for it.
 */
public class ActivityWtsAckLogin extends Activity {

    private EditText editTextPhoneNumber;
    private Button buttonLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wts_ack_login);

        initViews();
    }

    private void initViews() {
        editTextPhoneNumber = findViewById(R.id.et_wtsp_phone_number);
        buttonLogin = findViewById(R.id.btn_wtsp_login);

        buttonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim makes a field of only spaces count as empty, which shows the alert and
                // keeps this screen. Any other text, digits or not, passes.
                if (editTextPhoneNumber.getText().toString().trim().isEmpty()) {
                    Utilities.alertDialogShow(ActivityWtsAckLogin.this, "Please enter your phone number");
                } else {
                    Intent intent = new Intent(ActivityWtsAckLogin.this, ActivityWtsAckDetail2.class);
                    startActivity(intent);
                }
            }
        });
    }
}
