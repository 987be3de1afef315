/*
 * Hub screen with three buttons, each starting one activity: the two server-list pages and the
 * image chooser. The chooser is started with the string extra isRedirectedToCenter set to "1". The
 * tests show this flag is carried on to the recovery centre and its choosers, so their gated
 * buttons end on ActivitySuccessText instead of ActivityHigh. MainActivity starts the same chooser
 * without the extra.
 */
package com.valrevio.deleted.contact.recovery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.valrevio.deleted.contact.recovery.images.ActivityChooseImages;
import com.valrevio.deleted.contact.recovery.insurance.ActivityFaceAckServers2;
import com.valrevio.deleted.contact.recovery.lawyervirginia.ActivityWtsAckServers1;

/**
 * Home of the server pages; the recovery centre opened from here is marked as redirected.
 */
public class ActivityChx2 extends Activity {

    /**
     * Bound in initViews, which onCreate calls only after setContentView, because findViewById
     * finds nothing before the layout is set.
     */
    Button btnWhatsapp, btnFace, btnCenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chx2);

        initViews();
    }

    private void initViews() {
        btnWhatsapp = findViewById(R.id.btnWhatsapp);
        btnFace = findViewById(R.id.btnFace);
        btnCenter = findViewById(R.id.btnCenter);

        btnWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityChx2.this, ActivityWtsAckServers1.class));
            }
        });
        btnFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityChx2.this, ActivityFaceAckServers2.class));
            }
        });
        btnCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityChx2.this, ActivityChooseImages.class);
                // The value is the string "1", not a boolean. The tests read it back with
                // getStringExtra, which would return null for an extra of another type.
                intent.putExtra("isRedirectedToCenter", "1");
                startActivity(intent);
            }
        });
    }
}
