/*
 * Launcher screen that first creates the sms backup folder on external storage, then wires three
 * buttons that each start one screen: the image chooser without the redirect extra, the
 * server-pages hub and the report screen. The tests use this folder as the one the recovery centre
 * writes backups into and lists files from.
 */
package com.valrevio.deleted.contact.recovery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import com.valrevio.deleted.contact.recovery.images.ActivityChooseImages;
import com.valrevio.deleted.contact.recovery.shared.ActivityReport;

import java.io.File;

/**
 * Launcher: makes the backup folder, then leads to the recovery servers, the other services and
 * the report screen.
 */
public class MainActivity extends Activity {

    Button btnRecover, btnMore, btnReport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // mkdirs also creates smsContactsBackups when needed. Its false result, returned when the
        // folder already exists or cannot be made, is ignored, so repeated launches do not fail
        // here.
        new File(Environment.getExternalStorageDirectory() + File.separator + "smsContactsBackups" + File.separator + "sms").mkdirs();

        initViews();
    }

    private void initViews() {
        btnRecover = findViewById(R.id.btnRecover);
        btnMore = findViewById(R.id.btnMore);
        btnReport = findViewById(R.id.btnReport);

        btnRecover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No isRedirectedToCenter extra here, so a centre reached this way opens
                // ActivityHigh from its gated buttons.
                startActivity(new Intent(MainActivity.this, ActivityChooseImages.class));
            }
        });
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ActivityChx2.class));
            }
        });
        btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ActivityReport.class));
            }
        });
    }
}
