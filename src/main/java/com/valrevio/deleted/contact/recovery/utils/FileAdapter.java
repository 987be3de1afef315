/*
 * Backs a list view with FileGetterSetters items, filling each row layout's name and date text
 * views from the item at the row's position.
 */
package com.valrevio.deleted.contact.recovery.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valrevio.deleted.contact.recovery.R;

import java.util.List;

public class FileAdapter extends ArrayAdapter<FileGetterSetters> {

	LayoutInflater inflater;
	Context _context;
	int _resource;
	/**
	 * Same list passed to the ArrayAdapter super constructor; getView reads it by position.
	 */
	List<FileGetterSetters> _data;

	public FileAdapter(Context context, int resource,
			List<FileGetterSetters> objects) {
		super(context, resource, objects);

		_context = context;
		_resource = resource;
		_data = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			inflater = LayoutInflater.from(_context);
		}
		// A fresh row is inflated on every call rather than reusing convertView; attachToRoot
		// false leaves adding the row to the parent list view.
		convertView = inflater.inflate(_resource, parent, false);

		TextView fileName = convertView.findViewById(R.id.tvFileName);
		TextView dateCreated = convertView.findViewById(R.id.tvDateCreated);

		fileName.setText(_data.get(position).getFileName());
		dateCreated.setText(_data.get(position).getDateCreated());

		return convertView;
	}
}
