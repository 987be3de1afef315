package com.valrevio.deleted.contact.recovery.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * Lists the given apps in their order, each with its icon and name; tapping one closes the dialog
 * and hands the app to the context, which implements OnAppSelectedListener.
 */
public class AppsDialog extends AlertDialog {

	public interface OnAppSelectedListener {
		void onAppSelected(AppInfo app);
	}

	public AppsDialog(final Context context, final List<AppInfo> apps) {
		super(context);

		ListView appList = new ListView(context);
		appList.setAdapter(new ArrayAdapter<AppInfo>(context, android.R.layout.simple_list_item_1, apps) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView row = (TextView) super.getView(position, convertView, parent);
				row.setText(apps.get(position).appName);
				row.setCompoundDrawablesWithIntrinsicBounds(apps.get(position).icon, null, null, null);
				return row;
			}
		});
		appList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				dismiss();
				((OnAppSelectedListener) context).onAppSelected(apps.get(position));
			}
		});
		setView(appList);
	}
}
