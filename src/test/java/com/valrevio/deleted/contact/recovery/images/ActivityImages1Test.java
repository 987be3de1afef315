/*
 * Tests of the recovery centre, ActivityImages1, reached through the chooser gate. They cover the
 * gated buttons and their two targets, and the SMS backup to an XML file with its name dialog,
 * progress dialog and saved date. They also cover the storage permission requests, restoring a
 * picked backup into the sms provider followed by the list of other SMS apps, mailing a backup
 * file, and deleting every SMS. Helpers write backup files, find a file's row in the file list and
 * register SMS apps with the package manager.
 */
package com.valrevio.deleted.contact.recovery.images;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.valrevio.deleted.contact.recovery.Screens.findList;
import static com.valrevio.deleted.contact.recovery.Screens.open;
import static com.valrevio.deleted.contact.recovery.Screens.press;
import static com.valrevio.deleted.contact.recovery.Screens.tap;
import static com.valrevio.deleted.contact.recovery.Screens.waitFor;
import static com.valrevio.deleted.contact.recovery.images.ActivityChooseImagesTest.chooserFromServerPagesHome;
import static com.valrevio.deleted.contact.recovery.images.ActivityChooseImagesTest.chooserFromStart;
import static com.valrevio.deleted.contact.recovery.images.ActivityChooseImagesTest.passGate;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Telephony;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valrevio.deleted.contact.recovery.ActivitySuccessText;
import com.valrevio.deleted.contact.recovery.MainActivity;
import com.valrevio.deleted.contact.recovery.R;
import com.valrevio.deleted.contact.recovery.shared.ActivityHigh;
import com.valrevio.deleted.contact.recovery.utils.AppInfo;
import com.valrevio.deleted.contact.recovery.utils.AppsDialog;
import com.valrevio.deleted.contact.recovery.utils.XmlParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ActivityImages1Test {

    /**
     * The test's application, used for permission grants, shared preferences and the package
     * manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The gate is passed with the same server twice from the launcher chooser, so this centre has
     * no redirect flag.
     */
    private static ActivityImages1 centreFromStart() throws Exception {
        return (ActivityImages1) open(passGate(chooserFromStart(), R.id.btnServer1, R.id.btnServer1));
    }

    /**
     * The same path MainActivity creates on launch, so it exists by the time a centre is built.
     */
    private static File backupFolder() {
        return new File(Environment.getExternalStorageDirectory(), "smsContactsBackups/sms");
    }

    /** A backup file in the form that the app writes, one sms row per address. */
    private static File writeBackup(String name, String... addresses) throws Exception {
        // The root smsall holds one sms element per address, with children named like the
        // GetterAndSetterSMS fields. Ids start at 1, so the second address gets id 2 and body
        // "hello 2", which the restore test checks.
        StringBuilder xml = new StringBuilder("<?xml version='1.0' encoding='UTF-8'?>\n<smsall>\n");
        for (int i = 0; i < addresses.length; i++) {
            xml.append("<sms>\n<id>").append(i + 1).append("</id>\n<threadId>4</threadId>\n<address>").append(addresses[i])
                    .append("</address>\n<person>Ann</person>\n<date>1700000000000</date>\n<body>hello ").append(i + 1)
                    .append("</body>\n<type>1</type>\n<read>0</read>\n</sms>\n");
        }
        File file = new File(backupFolder(), name);
        // Files.writeString replaces any earlier file of that name and writes UTF-8, matching the
        // declared encoding.
        Files.writeString(file.toPath(), xml.append("</smsall>").toString());
        return file;
    }

    /**
     * Builds each row through the adapter instead of reading visible children, so rows off screen
     * are found too.
     */
    private static int rowOf(ListView list, String fileName) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView name = list.getAdapter().getView(i, null, list).findViewById(R.id.tvFileName);
            if (fileName.equals(name.getText().toString())) {
                return i;
            }
        }
        throw new AssertionError(fileName + " is not listed");
    }

    /**
     * Registers a handler for the SMS_DELIVER action, which is how Android finds apps able to be
     * the default SMS app. nonLocalizedLabel gives the label without string resources.
     */
    private static void addSmsApp(String packageName, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".SmsReceiver";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.activityInfo.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION), info);
    }

    @Test
    public void gatedButtonsOpenHighOrSuccessTextWhenRedirected() throws Exception {
        Activity centre = centreFromStart();
        Activity redirected = open(passGate(chooserFromServerPagesHome(), R.id.btnServer1, R.id.btnServer1));

        // Each gated button takes two taps, as on the chooser. The second tap opens ActivityHigh,
        // or ActivitySuccessText when the centre came from the hub. Both centres are shared by the
        // loop, so the gate must close again after every second tap.
        for (int button : new int[]{R.id.btnRestore, R.id.btnViewBackup, R.id.btnSendToEmail, R.id.btnDeleteAllMessages}) {
            assertNull(tap(centre, button));
            assertEquals(ActivityHigh.class.getName(), tap(centre, button).getComponent().getClassName());
            assertNull(tap(redirected, button));
            assertEquals(ActivitySuccessText.class.getName(), tap(redirected, button).getComponent().getClassName());
        }
    }

    @Test
    public void backupWritesReadableFileClosesProgressAndStoresDate() throws Exception {
        // Both storage permissions are granted up front, so backup goes straight to the name
        // dialog without a request.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        ActivityImages1 centre = centreFromStart();

        centre.findViewById(R.id.btnBackup).performClick();
        AlertDialog nameDialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = nameDialog.findViewById(R.id.etFileName);
        // The proposed name is sms_, twelve digits and .xml; the test replaces it so that it knows
        // which file to wait for.
        assertTrue(name.getText().toString(), name.getText().toString().matches("sms_\\d{12}\\.xml"));
        name.setText("weekly.xml");
        // only the OK runs now: the writer reports its progress to the main thread, which is left
        // alone until the writer has finished
        shadowOf(Looper.getMainLooper()).idle();
        // performClick only queues the dialog's handling, and runOneTask runs just that task, so
        // the progress dialog is up before the writer can report back.
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).runOneTask();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        File backup = new File(backupFolder(), "weekly.xml");
        // Polls for up to 30 seconds, 3000 waits of 10 ms, until the file ends with the closing
        // root tag, since the writer runs off the main thread.
        for (int i = 0; i < 3000 && !(backup.exists() && Files.readString(backup.toPath()).endsWith("</smsall>")); i++) {
            Thread.sleep(10);
        }
        // Only now is the main looper idled, which lets the writer's finish message close the
        // progress dialog.
        waitFor(() -> !progress.isShowing());
        assertFalse(progress.isShowing());

        // Parsing checks that the file is well-formed XML, since getDomElement throws
        // IllegalArgumentException otherwise.
        XmlParser parser = new XmlParser();
        NodeList rows = parser.getDomElement(Files.readString(backup.toPath())).getElementsByTagName("sms");
        assertEquals(9000, rows.getLength());
        assertEquals("NewYork", parser.getValue((Element) rows.item(0), "address"));
        // The pattern requires six two-digit fields, three separated by slashes and three by
        // colons, and getBackupDate must return the very string stored.
        String date = app.getSharedPreferences("BackupPrefs", Context.MODE_PRIVATE).getString("smsBackupDate", null);
        assertTrue(String.valueOf(date), date != null && date.matches("\\d\\d/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(date, centre.getBackupDate("smsBackupDate"));
    }

    @Test
    public void backupWithoutPermissionAsksForItAndAnswersTheResult() throws Exception {
        ActivityImages1 centre = centreFromStart();
        ShadowActivity shadow = shadowOf(centre);

        // With nothing granted, the first tap asks only for read; write is asked for on a later
        // tap, once read is held.
        centre.findViewById(R.id.btnBackup).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        // The result is passed in by hand, because Robolectric shows no permission prompt.
        centre.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission GRANTED", ShadowToast.getTextOfLatestToast());

        // with read granted, write is asked for, behind a rationale where Android wants one
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE);
        // Makes shouldShowRequestPermissionRationale true for write, so the centre shows its
        // titled rationale dialog before it requests.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        centre.findViewById(R.id.btnBackup).performClick();
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission needed", shadowOf(rationale).getTitle().toString());
        press(rationale, DialogInterface.BUTTON_POSITIVE);
        request = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        centre.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("SUCCES", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoreInsertsEachSmsOfThePickedFileThenOffersOtherSmsAppsByName() throws Exception {
        // Registers TestSmsProvider under the authority sms, so the app's inserts through that
        // authority are recorded in store.rows.
        TestSmsProvider store = Robolectric.setupContentProvider(TestSmsProvider.class, "sms");
        addSmsApp("com.example.zeta", "Zeta Messages");
        // This app's own package is registered too, yet the apps dialog lists two entries, so it
        // is left out. Alpha comes first although Zeta was added first.
        addSmsApp(app.getPackageName(), "This app");
        addSmsApp("com.example.alpha", "Alpha SMS");
        ActivityImages1 centre = centreFromStart();
        File backup = writeBackup("old.xml", "+100", "+200");

        // Calls onActivityResult with request code 0 and RESULT_OK, which the centre answers with
        // the backup file list.
        shadowOf(centre).callOnActivityResult(0, Activity.RESULT_OK, null);
        ListView files = findList(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
        int row = rowOf(files, "old.xml");
        TextView date = files.getAdapter().getView(row, null, files).findViewById(R.id.tvDateCreated);
        assertEquals(new Date(backup.lastModified()).toString(), date.getText().toString());
        // Picking a row starts the restore off the main thread; waitFor idles the looper until the
        // apps dialog replaces the file list.
        shadowOf(files).performItemClick(row);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof AppsDialog);

        // One insert per sms element, in file order, so index 1 is the "+200" row.
        assertEquals(2, store.rows.size());
        ContentValues second = store.rows.get(1);
        assertEquals("+200", second.getAsString("address"));
        assertEquals("Ann", second.getAsString("person"));
        assertEquals("1700000000000", second.getAsString("date"));
        assertEquals("hello 2", second.getAsString("body"));
        // The backup's id element goes to the _id column, so the second row keeps id 2.
        assertEquals("2", second.getAsString("_id"));
        assertEquals("1", second.getAsString("type"));
        assertEquals("0", second.getAsString("read"));

        AppsDialog apps = (AppsDialog) ShadowAlertDialog.getLatestAlertDialog();
        ListView appList = findList(apps.getWindow().getDecorView());
        assertEquals(2, appList.getAdapter().getCount());
        TextView first = (TextView) appList.getAdapter().getView(0, null, appList);
        assertEquals("Alpha SMS", first.getText().toString());
        // Index 0 of the compound drawables is the left one, where AppsDialog sets the icon.
        assertTrue(first.getCompoundDrawables()[0] != null);
        assertEquals("Zeta Messages", ((AppInfo) appList.getAdapter().getItem(1)).appName);

        // Choosing an app closes the dialog, and the centre, acting as OnAppSelectedListener, asks
        // Android to make that package the default SMS app.
        shadowOf(appList).performItemClick(0);
        assertFalse(apps.isShowing());
        ShadowActivity.IntentForResult request = shadowOf(centre).getNextStartedActivityForResult();
        assertEquals(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT, request.intent.getAction());
        assertEquals("com.example.alpha", request.intent.getStringExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME));
        // Request code 0 is the one that opened the file list earlier in this test, so a RESULT_OK
        // from this change leads back to the list.
        assertEquals(0, request.requestCode);
    }

    @Test
    public void emailDialogAttachesThePickedFileOrCancelsToStart() throws Exception {
        // Only read is granted, which is enough for the email flow to list files without a
        // permission request.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE);
        ActivityImages1 centre = centreFromStart();
        File backup = writeBackup("mail.xml", "+300");

        // Called directly instead of through btnSendToEmail, which is gated behind two taps.
        centre.setEmailDialog();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        ListView files = findList(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
        shadowOf(files).performItemClick(rowOf(files, "mail.xml"));
        Intent chooser = shadowOf(centre).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals(Uri.parse("file://" + backup.getPath()), email.getParcelableExtra(Intent.EXTRA_STREAM));

        centre.setEmailDialog();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        Intent start = shadowOf(centre).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        // Cancelling returns to MainActivity with CLEAR_TOP, so screens above an existing
        // MainActivity in the task are closed.
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void deleteAllSmsEmptiesTheStoreAndClosesItsProgress() throws Exception {
        TestSmsProvider store = Robolectric.setupContentProvider(TestSmsProvider.class, "sms");
        // Two empty rows seed the store so that the test can see it emptied.
        store.rows.add(new ContentValues());
        store.rows.add(new ContentValues());
        ActivityImages1 centre = centreFromStart();

        centre.deleteAllSMSDialog();
        // Two confirmations are pressed in turn, each time on the latest dialog, before the delete
        // runs and its progress dialog appears.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());

        assertFalse(progress.isShowing());
        assertTrue(store.rows.isEmpty());
    }
}
