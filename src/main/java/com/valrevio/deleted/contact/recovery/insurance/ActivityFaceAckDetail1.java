/*
 * Detail screen whose one continue button starts ActivityWait, tagging the intent under
 * Constants.ACTIVITY_ with Constants.ACTIVITY_FACE_MESSAGES__.
 */
package com.valrevio.deleted.contact.recovery.insurance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.valrevio.deleted.contact.recovery.R;
import com.valrevio.deleted.contact.recovery.shared.ActivityWait;
import com.valrevio.deleted.contact.recovery.utils.Constants;

/**
 * Face server detail: its button sends the face request through ActivityWait.
 */
public class ActivityFaceAckDetail1 extends Activity {

    private Button buttonContinue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_ack_detail1);

        buttonContinue = findViewById(R.id.btn_face_detail_continue);
        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityFaceAckDetail1.this, ActivityWait.class);
                // ActivityWait reads the value under this key to choose where to forward, and
                // ActivityFaceSuccess is named as its target for this value.
                intent.putExtra(Constants.ACTIVITY_, Constants.ACTIVITY_FACE_MESSAGES__);
                startActivity(intent);
            }
        });
    }
}
