/*
 * Runs a screen whose buttons show interstitial ads and open other screens, and holds SMS backup,
 * restore and delete helpers built on the SMS content provider and on XML files in
 * smsContactsBackups/sms under external storage. A backup goes from BackupAlert to
 * setProgressDialog, then to backupMessages on a worker thread. That method streams one sms
 * element per entry through the shared write field via generateXMLFileForSMS and posts progress to
 * the main thread. A restore goes from a file picker to RestoringTask, which parses the file and
 * inserts each entry through restoreBackup. On KitKat and later it then asks for a default SMS
 * app, and that result reopens the picker. The fields index, count, write, xmlfile and pDialog are
 * shared by the UI thread and the backup thread, so xmlfile and pDialog must be set before the
 * thread starts.
 */
package com.valrevio.deleted.contact.recovery.images;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.Telephony;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.valrevio.deleted.contact.recovery.ActivitySuccessText;
import com.valrevio.deleted.contact.recovery.MainActivity;
import com.valrevio.deleted.contact.recovery.R;
import com.valrevio.deleted.contact.recovery.calls.ActivityChooseCalls;
import com.valrevio.deleted.contact.recovery.contacts.ActivityChooseContacts;
import com.valrevio.deleted.contact.recovery.messages.ActivityChooseMessages;
import com.valrevio.deleted.contact.recovery.shared.ActivityHigh;
import com.valrevio.deleted.contact.recovery.utils.AppInfo;
import com.valrevio.deleted.contact.recovery.utils.AppsDialog;
import com.valrevio.deleted.contact.recovery.utils.FileAdapter;
import com.valrevio.deleted.contact.recovery.utils.FileGetterSetters;
import com.valrevio.deleted.contact.recovery.utils.GetterAndSetterSMS;
import com.valrevio.deleted.contact.recovery.utils.XmlParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The activity also serves as the AppsDialog selection listener: selectDefaultSmsPackage passes
 * this instance to the dialog, and onAppSelected is the callback that receives the chosen app.
 */
public class ActivityImages1 extends Activity implements AppsDialog.OnAppSelectedListener {

    /**
     * Progress dialog for a backup run. setProgressDialog creates it on the UI thread, and
     * backupMessages or backupSMS then drive it from the worker thread through posted runnables.
     */
    ProgressDialog pDialog;
    ImageButton btnMenu;
    Button btnBackup, btnRestore, btnViewBackups, btnSendToEmail, btnDeleteAllMessages;
    Button btnCalls, btnMessages, btnContacts;
    /**
     * Result of splitting the typed file name on ".xml". Element 0 is the base name, and the
     * backup methods add ".xml" back when they open the writer.
     */
    String[] xmlfile;
    /**
     * index counts entries written so far and count is the loop total. The posted progress
     * runnables read both fields when they run, not when they are posted.
     */
    int index, count;

    /**
     * Filled only by backupSMS, which clears it first, so it holds the rows of the latest
     * provider-based backup.
     */
    public List<GetterAndSetterSMS> smsBuffer = new ArrayList<GetterAndSetterSMS>();

    Cursor smsCursor;
    Uri smsUri;
    /**
     * Writer shared by the backup loops and generateXMLFileForSMS. It must be opened before any
     * entry is written and is closed by the loop that opened it.
     */
    FileWriter write;
    String backupFolder;

    /**
     * The picker dialog that is currently open. The item click handlers dismiss it through this
     * field, since the listener is created before the dialog exists.
     */
    AlertDialog filesDialog;
    /**
     * Shared two-step counter for the Restore, View Backups, Send To Email and Delete buttons. At
     * 0 a click shows an ad and sets it to 1. At 1 a click opens the next screen and resets it to
     * 0, so a click on one button followed by a click on another also navigates.
     */
    private int jeton = 0;
    GetterAndSetterSMS smsEntry;
    /**
     * Taken from the launching intent. Any non-null value sends the two-step buttons to
     * ActivitySuccessText instead of ActivityHigh, and it is passed on as "1" to the calls,
     * contacts and messages screens.
     */
    String isRedirectedToCenter = null;

    private InterstitialAd mInterstitialAd;
    /**
     * Set by onAppSelected. Nothing else in the shown code reads it back.
     */
    private AppInfo selectedApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflates the layout, starts the first interstitial load, and then wires the buttons.
        // initAllViews needs the layout in place because it looks the buttons up by id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images1);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interS1));

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // After each closed ad a new request goes out, so a later showInterstitial call can find a
        // loaded ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }
        });


        // Stores the application context in a static field, which keeps no reference to this
        // activity.
        context = getApplicationContext();
        initAllViews();
    }

    /**
     * Shows the ad only when one is loaded. Otherwise it only starts a load, so the current click
     * shows nothing and a later click may.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            loadAdInterstitial();
        }
    }

    private void loadAdInterstitial() {
        // Skips the request when an ad is already loaded. That keeps the repeated load calls in
        // the click handlers from replacing a ready ad.
        if (!mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }


    /**
     * Map keys used by RestoringTask to hold one parsed sms element and by restoreBackup to read
     * it. KEY_THREAD_ID is filled but restoreBackup does not copy it into the provider row.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_THREAD_ID = "threadId";
    public static final String KEY_ADDRESS = "address";
    public static final String KEY_PERSON = "person";
    public static final String KEY_DATE = "date";
    public static final String KEY_BODY = "body";
    public static final String KEY_TYPE = "type";
    public static final String KEY_READ = "read";

    private static Context context;


    /**
     * Binds every button to its handler. The two-step buttons share jeton, and the navigation
     * buttons forward the isRedirectedToCenter flag.
     */
    public void initAllViews() {
        btnBackup = findViewById(R.id.btnBackup);
        btnRestore = findViewById(R.id.btnRestore);
        btnViewBackups = findViewById(R.id.btnViewBackup);
        btnSendToEmail = findViewById(R.id.btnSendToEmail);
        btnDeleteAllMessages = findViewById(R.id.btnDeleteAllMessages);

        btnCalls = findViewById(R.id.btnCalls);
        btnMessages = findViewById(R.id.btnMessages);
        btnContacts = findViewById(R.id.btnContacts);

        isRedirectedToCenter = getIntent().getStringExtra("isRedirectedToCenter");

        btnBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads, shows if ready, and then loads again. The second load call re-requests an
                // ad once the first one has been consumed by show.
                loadAdInterstitial();
                showInterstitial();

                // Read permission is checked before write permission, so a device missing both
                // asks for read first. A second tap is then needed to reach the write request and
                // finally BackupAlert.
                if (ContextCompat.checkSelfPermission(ActivityImages1.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(ActivityImages1.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        BackupAlert();
                    } else {
                        requestWriteStoragePermission();
                    }
                } else
                    requestStoragePermission();

                loadAdInterstitial();

            }
        });
        btnRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace with jeton at 0: the first tap shows an ad and sets it to 1. A second tap
                // finds 1, resets it to 0 and opens ActivitySuccessText or ActivityHigh, depending
                // on isRedirectedToCenter.
                if (jeton == 0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton = 1;
                } else if (isRedirectedToCenter != null) {
                    jeton = 0;
                    Intent intent = new Intent(ActivityImages1.this, ActivitySuccessText.class);
                    startActivity(intent);
                } else {
                    jeton = 0;
                    Intent intent = new Intent(ActivityImages1.this, ActivityHigh.class);
                    startActivity(intent);
                }

                loadAdInterstitial();

            }
        });
        btnViewBackups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (jeton == 0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton = 1;
                } else if (isRedirectedToCenter != null) {
                    jeton = 0;
                    Intent intent = new Intent(ActivityImages1.this, ActivitySuccessText.class);
                    startActivity(intent);
                } else {
                    jeton = 0;
                    Intent intent = new Intent(ActivityImages1.this, ActivityHigh.class);
                    startActivity(intent);
                }

                loadAdInterstitial();
            }
        });
        btnSendToEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (jeton == 0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton = 1;
                } else if (isRedirectedToCenter != null) {
                    jeton = 0;
                    Intent intent = new Intent(ActivityImages1.this, ActivitySuccessText.class);
                    startActivity(intent);
                } else {
                    jeton = 0;
                    Intent intent = new Intent(ActivityImages1.this, ActivityHigh.class);
                    startActivity(intent);
                }

                loadAdInterstitial();
            }
        });

        btnDeleteAllMessages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (jeton == 0) {
                    loadAdInterstitial();
                    showInterstitial();
                    jeton = 1;
                } else if (isRedirectedToCenter != null) {
                    jeton = 0;
                    Intent intent = new Intent(ActivityImages1.this, ActivitySuccessText.class);
                    startActivity(intent);
                } else {
                    jeton = 0;
                    Intent intent = new Intent(ActivityImages1.this, ActivityHigh.class);
                    startActivity(intent);
                }

                loadAdInterstitial();
            }
        });
        btnCalls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityImages1.this, ActivityChooseCalls.class);
                // The extra is added only when the flag came in, so the next screen sees either
                // "1" or no extra at all.
                if (isRedirectedToCenter != null) {
                    intent.putExtra("isRedirectedToCenter", "1");
                }
                startActivity(intent);
            }
        });
        btnContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityImages1.this, ActivityChooseContacts.class);
                if (isRedirectedToCenter != null) {
                    intent.putExtra("isRedirectedToCenter", "1");
                }
                startActivity(intent);
            }
        });
        btnMessages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityImages1.this, ActivityChooseMessages.class);
                if (isRedirectedToCenter != null) {
                    intent.putExtra("isRedirectedToCenter", "1");
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Lists the apps that have receivers for SMS_DELIVER_ACTION, the action a default SMS app must
     * handle. It leaves this package out, sorts the rest by label and shows them in AppsDialog.
     */
    private void selectDefaultSmsPackage() {
        Intent intent = new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION);
        PackageManager pm = getPackageManager();
        List<ResolveInfo> smss = pm.queryBroadcastReceivers(intent, 0);
        List<AppInfo> apps = new ArrayList<AppInfo>();
        for (ResolveInfo sms : smss) {
            String packageName = sms.activityInfo.packageName;
            // This package is excluded so the user can only hand the default role to another app.
            if (!packageName.equals(getPackageName())) {
                apps.add(new AppInfo(packageName, getPackageManager().
                        getApplicationLabel(sms.activityInfo.applicationInfo).toString(), getPackageManager().
                        getApplicationIcon(sms.activityInfo.applicationInfo)));
            }
        }
        Collections.sort(apps, new Comparator<AppInfo>() {
            @Override
            public int compare(AppInfo appInfo1, AppInfo appInfo2) {
                // The sort uses String.compareTo, which is case-sensitive, so labels starting with
                // capitals come before those starting with lower-case letters.
                return appInfo1.appName.compareTo(appInfo2.appName);
            }
        });


        new AppsDialog(this, apps).show();
    }

    @Override
    public void onAppSelected(AppInfo app) {
        selectedApp = app;
        // create intent that triggers "Set Default SMS" dialog
        Intent intent = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
        intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, app.packageName);
        // The system answers through onActivityResult with request code DEF_SMS_REQ, which reopens
        // the restore file picker when the change succeeded.
        startActivityForResult(intent, DEF_SMS_REQ);
    }

    /**
     * Runs on the backup worker thread. It writes a fixed count of 9000 generated entries into the
     * chosen file and reports progress to pDialog. It needs setProgressDialog to have created
     * pDialog and BackupAlert to have filled xmlfile.
     */
    public void backupMessages() throws IOException {

        index = 0;
        count = 0;
        // This local hides the backupFolder field. If the folder does not exist, the FileWriter
        // constructor throws FileNotFoundException, and the thread in BackupAlert catches and logs
        // it.
        String backupFolder = Environment.getExternalStorageDirectory() + File.separator + "smsContactsBackups" + File.separator + "sms";
        count = 9000;

        // Replaces the maximum of 100 set in setProgressDialog, so the bar runs from 0 to 9000.
        pDialog.setMax(count);
        write = new FileWriter(backupFolder + File.separator + xmlfile[0] + ".xml");
        write.append("<?xml version='1.0' encoding='UTF-8'?>");
        write.append('\n');
        write.append("<smsall>");
        write.append('\n');

        do {
            smsEntry = new GetterAndSetterSMS();
            // Every generated entry gets the same id and thread id, the string form of count
            // ("9000"). The remaining fields are constants, apart from the date, which is the
            // current time.
            smsEntry.setId(Integer.toString(count));
            smsEntry.setThreadId(Integer.toString(count));
            smsEntry.setAddress("NewYork");
            smsEntry.setPerson("Jimmy");
            smsEntry.setDate(new Date().toString());
            smsEntry.setBody("Let your all the dreams to be on fire and light your birthday candles with that. Have a gorgeous birthday.");
            smsEntry.setType("sms");
            smsEntry.setRead("datasms");
            // The sentDate field is given the folder path. generateXMLFileForSMS never writes
            // sentDate, so this value does not reach the file.
            smsEntry.setSentDate(backupFolder);

            // ProgressDialog is updated on the main looper, because this loop runs on a worker
            // thread.
            Handler refresh = new Handler(Looper.getMainLooper());
            refresh.post(new Runnable() {
                public void run() {
                    // index is read when the runnable runs, so the bar shows how far the loop has
                    // got by then. The dismiss branch fires only for runnables that run after the
                    // loop has raised index to 9000.
                    int progressTotal = index;
                    pDialog.setProgress(progressTotal + 1);
                    if (progressTotal == count) {
                        Log.d("dismiss", "is called");
                        pDialog.dismiss();
                        setBackupDate();
                    }
                }
            });


            generateXMLFileForSMS(smsEntry);

            // do-while with index != count: with count at 9000 the body runs for index 0 through
            // 8999, that is 9000 times.
            index++;

        } while (index != count);

        write.append("</smsall>");
        write.flush();
        write.close();

        // Dismisses the dialog from the worker thread as soon as the footer is written and the
        // file is closed.
        pDialog.dismiss();
    }

    /**
     * Writes every row of the SMS content provider to the chosen file and keeps the entries in
     * smsBuffer. Its finishing runnable also offers to send the backup by email.
     */
    private void backupSMS() throws IOException {
        smsBuffer.clear();
        String backupFolder = Environment.getExternalStorageDirectory() + File.separator + "smsContactsBackups" + File.separator + "sms";
        write = new FileWriter(backupFolder + File.separator + xmlfile[0] + ".xml");
        smsUri = Uri.parse("content://sms/");
        smsCursor = getContentResolver().query(smsUri, new String[]{"_id", "thread_id", "address", "person", "date", "body", "type", "read"}, null, null, null);
        // The do-while body reads the cursor before checking count, so the query must return at
        // least one row.
        smsCursor.moveToFirst();

        count = smsCursor.getCount();
        pDialog.setMax(count);

        write.append("<?xml version='1.0' encoding='UTF-8'?>");
        write.append('\n');
        write.append("<smsall>");
        write.append('\n');

        do {
            smsEntry = new GetterAndSetterSMS();
            String id = smsCursor.getString(smsCursor.getColumnIndex("_id"));
            String threadId = smsCursor.getString(smsCursor.getColumnIndex("thread_id"));
            String address = smsCursor.getString(smsCursor.getColumnIndex("address"));
            String person = smsCursor.getString(smsCursor.getColumnIndex("person"));
            String sentDate = smsCursor.getString(smsCursor.getColumnIndex("date"));
            // Only the body is escaped before going into XML, and the replacements run in the
            // order shown. The other columns are written as they come from the provider.
            String body = smsCursor.getString(smsCursor.getColumnIndex("body")).replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;").replaceAll(">", "&apos;").replaceAll("'", "&frasl;");
            String type = smsCursor.getString(smsCursor.getColumnIndex("type"));
            String read = smsCursor.getString(smsCursor.getColumnIndex("read"));


            smsEntry.setId(id);
            smsEntry.setThreadId(threadId);
            smsEntry.setAddress(address);
            smsEntry.setPerson(person);
            smsEntry.setDate(sentDate);
            smsEntry.setBody(body);
            smsEntry.setType(type);
            smsEntry.setRead(read);
            smsEntry.setSentDate(backupFolder);


            smsBuffer.add(smsEntry);

            Handler refresh = new Handler(Looper.getMainLooper());
            refresh.post(new Runnable() {
                public void run() {
                    int progressTotal = index;
                    pDialog.setProgress(progressTotal + 1);
                    // Like backupMessages, the runnable that sees index equal to count also saves
                    // the backup date and opens the email prompt through setEmailDialog.
                    if (progressTotal == count) {
                        Log.d("dismiss", "is called");
                        pDialog.dismiss();
                        setBackupDate();
                        setEmailDialog();
                    }
                }
            });

            generateXMLFileForSMS(smsEntry);

            // Moves to the next row before index is increased, so row n is read in iteration n.
            smsCursor.moveToNext();

            index++;

        } while (index != count);

        write.append("</smsall>");
        write.flush();
        write.close();
        pDialog.dismiss();
    }

    /**
     * True only when this package is the current default SMS app.
     * Telephony.Sms.getDefaultSmsPackage requires API 19.
     */
    public static boolean isDefaultSmsApp(Context context) {
        return context.getPackageName().equals(Telephony.Sms.getDefaultSmsPackage(context));
    }

    /**
     * Appends one sms element to the open writer, one tag per line. The caller writes the XML
     * header and footer and must have opened write first.
     */
    private void generateXMLFileForSMS(GetterAndSetterSMS getterAndSetterSMS) throws IOException {
        try {

            write.append("<sms>");
            write.append('\n');
            write.append("<id>" + getterAndSetterSMS.getId() + "</id>");
            write.append('\n');
            write.append("<threadId>" + getterAndSetterSMS.getThreadId() + "</threadId>");
            write.append('\n');
            write.append("<address>" + getterAndSetterSMS.getAddress() + "</address>");
            write.append('\n');
            write.append("<person>" + getterAndSetterSMS.getPerson() + "</person>");
            write.append('\n');
            write.append("<date>" + getterAndSetterSMS.getDate() + "</date>");
            write.append('\n');
            write.append("<body>" + getterAndSetterSMS.getBody() + "</body>");
            write.append('\n');
            write.append("<type>" + getterAndSetterSMS.getType() + "</type>");
            write.append('\n');
            write.append("<read>" + getterAndSetterSMS.getRead() + "</read>");
            write.append('\n');
            write.append("</sms>");
            write.append('\n');

        } catch (NullPointerException e) {
            System.out.println("Nullpointer Exception " + e);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the named launcher activity in a new task.
     */
    private void launchComponent(String packageName, String componentClassName) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(packageName, componentClassName));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void BackupAlert() {

        // Shows a dialog that proposes a file name, and on OK starts the backup on a worker
        // thread.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);

        builder.setTitle(getString(R.string.app_name));
        View v = getLayoutInflater().inflate(R.layout.layout_backup_dialog, null);

        final EditText fileName = v.findViewById(R.id.etFileName);

        // The default name is "sms_" followed by a twelve-digit timestamp in yyMMddhhmmss form,
        // plus ".xml". The user can edit it before confirming.
        CharSequence s = DateFormat.format("yyMMddhhmmss", new Date().getTime());
        final String fName = "sms" + "_" + s + ".xml";
        fileName.setText(fName);
        builder.setView(v);

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The name is split on ".xml". For example "abc.xml" gives ["abc"], and "abc" with
                // no extension also gives ["abc"]. The backup methods then write to abc.xml either
                // way.
                xmlfile = fileName.getText().toString().trim().split("\\.xml");
                // The progress dialog must exist before the thread starts, because backupMessages
                // sets its maximum on its first lines.
                setProgressDialog();
                Thread backupThread = new Thread() {

                    @Override
                    public void run() {
                        try {
                            // A Looper is prepared on this worker thread before the backup runs.
                            // quitSafely is called before loop, so loop returns once any messages
                            // queued on this thread have been handled.
                            Looper.prepare();
                            backupMessages();
                            Looper.myLooper().quitSafely();
                            Looper.loop();
                        } catch (IOException e) {
                            Log.e("myException", e.getMessage());
                            e.printStackTrace();
                        }
                    }
                };
                backupThread.start();
            }
        });
        builder.setNegativeButton("Cancel", null);

        AlertDialog alert = builder.create();

        // The animation style is set on the window attributes after create and before show, which
        // is when it takes effect.
        alert.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        alert.show();
    }

    public void deleteAllSMS() {

        Uri uri = Uri.parse("content://sms/");

        Cursor cursor = getContentResolver().query(uri, null, null, null, null);

        while (cursor.moveToNext()) {
            try {
                cursor.getString(0);
                getContentResolver().delete(Uri.parse("content://sms/"), null, null);
            } catch (Exception e) {
            }
        }
    }

    /**
     * First of two confirmations: OK opens panicDialog, which starts the actual deletion.
     */
    public void deleteAllSMSDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        builder.setTitle(R.string.app_name);
        builder.setMessage("Are you sure you want to delete all the SMS on the phone?");

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                panicDialog();
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()

        {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    /**
     * Returns the stored date for the given key, or the never_backup string when no backup date
     * has been saved yet.
     */
    public String getBackupDate(String backupDate) {
        SharedPreferences settingsShared = getSharedPreferences("BackupPrefs", Context.MODE_PRIVATE);
        return settingsShared.getString(backupDate, getString(R.string.never_backup));

    }

    /**
     * Counts all rows in the SMS provider. The cursor is closed before returning.
     */
    public int getSMSCount() {
        Cursor cursor = getContentResolver().query(Uri.parse("content://sms/"), null,
                null, null, null);
        int smsCount = cursor.getCount();
        cursor.close();
        return smsCount;
    }

    /**
     * Lists every file in the sms backup folder with its name and last-modified time. A missing or
     * unreadable folder makes listFiles return null, which gives an empty list.
     */
    public List<FileGetterSetters> getSMSFiles() {
        List<FileGetterSetters> smsFileModels = new ArrayList<FileGetterSetters>();
        File fileDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + "smsContactsBackups" + File.separator + "sms");
        File[] listed = fileDirectory.listFiles();
        for (File file : listed != null ? listed : new File[0]) {
            FileGetterSetters sms = new FileGetterSetters();
            Log.d("file Name is", file.getName());
            sms.setFileName(file.getName());
            Date lastModDate = new Date(file.lastModified());
            Log.d("Modified date is", lastModDate.toString());
            sms.setDateCreated(lastModDate.toString());
            smsFileModels.add(sms);
        }
        return smsFileModels;
    }

    /**
     * Reads the whole file into one string, with a newline after each line. On an IOException it
     * returns the path it was given instead of file contents.
     */
    public String getXML(String xmlFilePath) {
        String xmlString = xmlFilePath;
        Log.d("File path is", xmlFilePath);
        File yourFile = new File(xmlFilePath);
        StringBuilder returnString = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(yourFile)))) {

            String line;
            while ((line = br.readLine()) != null) {
                returnString.append(line);
                returnString.append('\n');

            }
            xmlString = returnString.toString();
        } catch (IOException e) {

        }
        return xmlString;
    }

    /**
     * Distinct request codes let onRequestPermissionsResult tell the three permission requests
     * apart.
     */
    private int SMS_READ_PERMISSION_CODE = 1;
    private int STORAGE_READ_PERMISSION_CODE = 2;
    private int STORAGE_WRITE_PERMISSION_CODE = 3;

    /**
     * When Android says a rationale should be shown, because the user has already declined once,
     * an explanation dialog comes before the request. Otherwise the system prompt is shown at
     * once.
     */
    private void requestReadSMSPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_SMS)) {
            new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert)
                    .setTitle("Permission needed")
                    .setMessage("This permission is needed to recover all your deleted messages")
                    .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(ActivityImages1.this, new String[]{Manifest.permission.READ_SMS}, SMS_READ_PERMISSION_CODE);
                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_SMS}, SMS_READ_PERMISSION_CODE);
        }
    }

    private void requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert)
                    .setTitle("Permission needed")
                    .setMessage("This permission is needed to recover all your deleted messages")
                    .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(ActivityImages1.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_READ_PERMISSION_CODE);
                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_READ_PERMISSION_CODE);
        }
    }

    private void requestWriteStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert)
                    .setTitle("Permission needed")
                    .setMessage("This permission is needed to recover all your deleted messages")
                    .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(ActivityImages1.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_WRITE_PERMISSION_CODE);
                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_WRITE_PERMISSION_CODE);
        }
    }


    /**
     * Each request code only shows a toast. An empty grantResults array, as when the request is
     * interrupted, falls into the not-granted branch, and nothing retries the action that asked
     * for the permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == SMS_READ_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission GRANTED", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "SUCCES", Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == STORAGE_READ_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission GRANTED", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "SUCCES", Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == STORAGE_WRITE_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission GRANTED", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "SUCCES", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Shows a plain message dialog with the deleted_successfully_ text and no buttons.
     */
    public void okDialog() {
        AlertDialog ad = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert)
                .create();
        ad.setTitle(getString(R.string.app_name));
        ad.setMessage(getString(R.string.deleted_successfully_));
        ad.show();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Request code that onActivityResult matches for the default-SMS-app change started in
     * onAppSelected.
     */
    private static final int DEF_SMS_REQ = 0;
    private static final int DEF_SMS_REQ1 = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On API 19 the result code is not used and the check asks whether this package became the
        // default. On API 21 and later RESULT_OK is enough. API 20 matches neither branch, so the
        // picker does not reopen there.
        if (requestCode == DEF_SMS_REQ &&
                ((Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && isDefaultSmsApp(this)) ||
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && resultCode == RESULT_OK))) {

            restoreBackupFilesDialog(true);
        }
    }

    /**
     * Launches every launcher activity from the com.android.mms package. If none is installed the
     * loop does nothing, and the toast appears only when a matched launch throws
     * ActivityNotFoundException.
     */
    public void openInbox() {
        try {
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            List<ResolveInfo> allAps = getPackageManager().queryIntentActivities(i, 0);
            for (ResolveInfo ri : allAps) {
                if (ri.activityInfo.packageName.equalsIgnoreCase("com.android.mms")) {
                    launchComponent(ri.activityInfo.packageName, ri.activityInfo.name);
                }
            }
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(getApplicationContext(), getString(R.string.there_was_a_problem_loading_the_application_) + "com.android.mms", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Second confirmation. "Sure" starts DeletingSMSTask, which shows its own progress dialog.
     */
    public void panicDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        builder.setTitle(R.string.app_name);
        builder.setMessage("Are you sure you wan to delete all the SMS on the phone?");

        builder.setPositiveButton("Sure", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new DeletingSMSTask(ActivityImages1.this).execute();
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * Inserts one restored message into the SMS provider, keyed from the map built in
     * RestoringTask. Values are stored as the parsed strings, and the thread id is not copied.
     */
    public void restoreBackup(HashMap<String, String> item) {

        ContentValues cv = new ContentValues();

        cv.put("address", item.get(KEY_ADDRESS));
        cv.put("person", item.get(KEY_PERSON));
        cv.put("date", item.get(KEY_DATE));
        cv.put("body", item.get(KEY_BODY));
        cv.put("_id", item.get(KEY_ID));
        cv.put("type", item.get(KEY_TYPE));
        cv.put("read", item.get(KEY_READ));

        // On API 21 and later an insert failure is logged and that message is skipped. On older
        // versions the insert is not wrapped, so an exception reaches RestoringTask's background
        // thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                this.getContentResolver().insert(Telephony.Sms.CONTENT_URI, cv);
            } catch (Exception e) {
                Log.e("restoring error", e.getMessage());
            }
        } else {
            this.getContentResolver().insert(Uri.parse("content://sms/"), cv);
        }
    }


    /**
     * Shows the backup files in a list. With restore true a tap starts RestoringTask on the full
     * path. With false a tap only dismisses the dialog.
     */
    public void restoreBackupFilesDialog(final boolean restore) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        builder.setTitle("Choose your file");

        ListView modeList = new ListView(this);
        final List<FileGetterSetters> smsfiles = getSMSFiles();
        final FileAdapter fileAdapter = new FileAdapter(this, R.layout.item_row_file, smsfiles);
        modeList.setAdapter(fileAdapter);
        modeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                filesDialog.dismiss();
                if (restore) {
                    String file = Environment.getExternalStorageDirectory() + File.separator + "smsContactsBackups" + File.separator + "sms" + File.separator + smsfiles.get(position).getFileName();
                    Log.d("Seleted file path is", file);
                    try {
                        new RestoringTask(ActivityImages1.this).execute(file);
                    } catch (Exception e) {
                        Log.d("executeException", e.getMessage());
                    }
                }
            }
        });

        builder.setView(modeList);
        builder.setNegativeButton("Cancel", null);

        AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.FileDialogAnimation;
        // Stored before show so the item click handler can dismiss this dialog.
        filesDialog = alert;
        alert.show();
    }

    /**
     * Parses a backup file off the UI thread, inserts each sms element, and reports progress in a
     * horizontal dialog. The constructor argument is not kept; the task works through the
     * enclosing activity instance.
     */
    public class RestoringTask extends AsyncTask<String, Integer, String> {
        ProgressDialog pd = new ProgressDialog(ActivityImages1.this, android.R.style.Theme_Material_Light_Dialog_Alert);


        public RestoringTask(ActivityImages1 activity) {
        }

        @Override
        protected String doInBackground(String... paths) {
            String xml = getXML(paths[0]);
            XmlParser parser = new XmlParser();
            // Needs XmlParser to return a document element. For a missing file getXML returns the
            // path itself, and that string is what gets parsed here.
            NodeList nl = parser.getDomElement(xml).getElementsByTagName("sms");

            int totalCount = nl.getLength();

            for (int i = 0; i < totalCount; i++) {
                HashMap<String, String> map = new HashMap<>();
                Element e = (Element) nl.item(i);

                map.put(KEY_ID, parser.getValue(e, "id"));
                map.put(KEY_THREAD_ID, parser.getValue(e, "threadId"));
                map.put(KEY_ADDRESS, parser.getValue(e, "address"));
                map.put(KEY_PERSON, parser.getValue(e, "person"));
                map.put(KEY_DATE, parser.getValue(e, "date"));
                map.put(KEY_BODY, parser.getValue(e, "body"));
                map.put(KEY_TYPE, parser.getValue(e, "type"));
                map.put(KEY_READ, parser.getValue(e, "read"));


                restoreBackup(map);

                // Progress is zero-based: with 3 entries the updates are (3,0), (3,1), (3,2), so
                // the bar stops one short of full before onPostExecute dismisses it.
                publishProgress(totalCount, i);
            }

            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            pd.dismiss();
            // On KitKat and later the user is then asked to choose another default SMS app, which
            // leads back to the picker through onAppSelected and onActivityResult. Older versions
            // show the completion dialog instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Toast.makeText(getApplicationContext(), "Restore Succesfully", Toast.LENGTH_SHORT).show();
                Toast.makeText(getApplicationContext(), "Set Your Default Messanger App", Toast.LENGTH_SHORT).show();
                selectDefaultSmsPackage();
            } else {
                viewMessagesDialog();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pd.setMessage(getString(R.string.restoring_backups_));
            pd.setProgressDrawable(getResources().getDrawable(
                    R.drawable.greenprogress));
            pd.show();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // The max is set on every update, since the total is only known inside doInBackground.
            pd.setMax(values[0]);
            pd.setProgress(values[1]);

            super.onProgressUpdate(values);
        }
    }

    /**
     * Enables or disables this activity's own component in the package manager. DONT_KILL_APP
     * keeps the running process alive through the change.
     */
    public void activateSMSReceiver(boolean enabled) {
        if (enabled) {
            getPackageManager()
                    .setComponentEnabledSetting(
                            new ComponentName(this, ActivityImages1.class),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP);
        } else {
            getPackageManager()
                    .setComponentEnabledSetting(
                            new ComponentName(this, ActivityImages1.class),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP);
        }
    }

    /**
     * OK disables this activity's component through activateSMSReceiver; Cancel closes the dialog
     * and does nothing else.
     */
    public void revertDefaultHandler() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        builder.setTitle(R.string.app_name);
        builder.setMessage("Congrats ! Please get back your default messaging app");

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activateSMSReceiver(false);
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    /**
     * Runs deleteAllSMS off the UI thread behind an indeterminate progress dialog that shows the
     * deleting_all_sms_ message. The constructor argument is not kept.
     */
    public class DeletingSMSTask extends AsyncTask<Void, Void, Void> {

        public ProgressDialog pd = new ProgressDialog(ActivityImages1.this);

        public DeletingSMSTask(ActivityImages1 activity) {
        }

        @Override
        protected Void doInBackground(Void... voids) {
            deleteAllSMS();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            pd.dismiss();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd.setMessage(getString(R.string.deleting_all_sms_));
            pd.show();
        }
    }

    /**
     * Opens a chooser to send one backup file as an email attachment, with no recipients, subject
     * or text filled in.
     */
    public void sendFileToEmail(String file) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Intent email = new Intent(Intent.ACTION_SEND);

        email.setType("message/rfc822");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{});
        email.putExtra(Intent.EXTRA_SUBJECT, "");
        email.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + file));
        email.putExtra(Intent.EXTRA_TEXT, "");

        try {
            startActivity(Intent.createChooser(email, "Send mail..."));
        } catch (Exception e) {
            Log.d("ExceptionMail", e.getMessage());
        }
    }

    /**
     * Saves the current time, in yy/MM/dd hh:mm:ss form, under smsBackupDate. getBackupDate reads
     * it back with the same key.
     */
    public void setBackupDate() {
        CharSequence s = DateFormat.format("yy/MM/dd hh:mm:ss", new Date().getTime());

        setLastBackupDate("smsBackupDate", s.toString());
    }


    /**
     * The dialog cannot be cancelled, so it closes only through a button. Cancel returns to
     * MainActivity with CLEAR_TOP, and Ok opens the backup file list for emailing once read
     * permission is granted.
     */
    public void setEmailDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        builder.setTitle(R.string.app_name);
        builder.setCancelable(false);

        builder.setMessage(getString(R.string.send_to_email_backup));
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent dialogIntent = new Intent(getApplicationContext(), MainActivity.class);
                dialogIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(dialogIntent);
            }
        });
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (ContextCompat.checkSelfPermission(ActivityImages1.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    loadAdInterstitial();
                    showInterstitial();
                    showBackupFilesDialog(true);
                } else {
                    requestStoragePermission();
                }

                loadAdInterstitial();
            }
        });
        builder.create().show();
    }

    /**
     * commit writes synchronously and its boolean result is ignored.
     */
    public void setLastBackupDate(String backupDate, String date) {
        SharedPreferences settingsShared = getSharedPreferences("BackupPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settingsShared.edit();
        editor.putString(backupDate, date);
        editor.commit();
    }

    /**
     * Must run on the UI thread before the backup thread starts. The maximum of 100 is replaced by
     * the backup loop.
     */
    public void setProgressDialog() {
        pDialog = new ProgressDialog(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        pDialog.setTitle("Wait ...");
        pDialog.setMessage(getString(R.string.backuping_files_please_wait_));
        pDialog.setIndeterminate(false);
        pDialog.setMax(100);
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pDialog.setCancelable(true);
        pDialog.show();
    }


    /**
     * Same list as restoreBackupFilesDialog, but with email true a tap sends the chosen file
     * through sendFileToEmail.
     */
    public void showBackupFilesDialog(final boolean email) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        builder.setTitle("Choose your file");

        ListView modeList = new ListView(this);
        final List<FileGetterSetters> smsfiles = getSMSFiles();
        final FileAdapter fileAdapter = new FileAdapter(this, R.layout.item_row_file, smsfiles);
        modeList.setAdapter(fileAdapter);
        modeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                filesDialog.dismiss();
                if (email) {
                    String file = Environment.getExternalStorageDirectory() + File.separator + "smsContactsBackups" + File.separator + "sms" + File.separator + smsfiles.get(position).getFileName();
                    sendFileToEmail(file);
                }

            }
        });

        builder.setView(modeList);
        builder.setNegativeButton("Cancel", null);

        AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.FileDialogAnimation;
        filesDialog = alert;
        alert.show();
    }

    /**
     * Shown after a restore on versions before KitKat. Its positive button tries to open the stock
     * messaging app through openInbox.
     */
    public void viewMessagesDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getString(R.string.restore_completed_successfully_));
        builder.setPositiveButton(getString(R.string.view_messages), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                openInbox();

            }
        });
        builder.setNegativeButton("Cancel", null);

        AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        alert.show();
    }

}
