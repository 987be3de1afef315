/*
 * Plain holder for one file's name and creation date as strings, plus a selection flag that starts
 * false; FileAdapter reads the name and date for display.
 */
package com.valrevio.deleted.contact.recovery.utils;

public class FileGetterSetters {

	private String fileName_;
	private String dateCreated_;
	boolean checked = false;

	public String getDateCreated() {
		return dateCreated_;
	}

	public String getFileName() {
		return fileName_;
	}
	
	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public void setDateCreated(String dateCreated) {
		dateCreated_ = dateCreated;

	}

	public void setFileName(String fileName) {
		fileName_ = fileName;
	}

}
