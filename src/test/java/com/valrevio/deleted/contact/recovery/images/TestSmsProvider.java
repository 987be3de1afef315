/*
 * Keeps SMS rows as ContentValues in a list and serves them through ContentProvider calls: insert
 * appends, query copies every row into a cursor with fixed columns, and delete empties the list.
 * No method reads a selection, projection or sort order.
 */
package com.valrevio.deleted.contact.recovery.images;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** The phone's SMS store, which belongs to the host: rows kept in memory. */
public class TestSmsProvider extends ContentProvider {

    /**
     * Sets the column order of every cursor; each row's cells are looked up by these keys.
     */
    static final String[] COLUMNS = {"_id", "address", "person", "date", "body", "type", "read"};
    final List<ContentValues> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (ContentValues row : rows) {
            Object[] values = new Object[COLUMNS.length];
            for (int i = 0; i < COLUMNS.length; i++) {
                // ContentValues.get gives null for a key the row lacks, so a missing column comes
                // out as a null cell.
                values[i] = row.get(COLUMNS[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(values);
        // The id is the list size after adding, so the first insert returns id 1; the stored row
        // itself gets no _id.
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The count is taken before clearing, and every row goes whatever the selection.
        int deleted = rows.size();
        rows.clear();
        return deleted;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
