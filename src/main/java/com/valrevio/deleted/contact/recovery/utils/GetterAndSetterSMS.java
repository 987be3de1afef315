/*
 * Mutable bean for one SMS, with every field held as a string as read from a backup element. No
 * value is parsed or checked here.
 */
package com.valrevio.deleted.contact.recovery.utils;

/**
 * One SMS row, as written to and read from a backup file.
 */
public class GetterAndSetterSMS {

	/**
	 * Kept as text; the restore test expects it in the sms store's _id column, e.g. "2" for the
	 * second row of a backup.
	 */
	private String id_;
	private String threadId_;
	private String address_;
	private String person_;
	private String date_;
	private String body_;
	private String type_;
	private String read_;
	private String sentDate_;

	public String getId() {
		return id_;
	}

	public String getThreadId() {
		return threadId_;
	}

	public String getAddress() {
		return address_;
	}

	public String getPerson() {
		return person_;
	}

	public String getDate() {
		return date_;
	}

	public String getBody() {
		return body_;
	}

	public String getType() {
		return type_;
	}

	public String getRead() {
		return read_;
	}

	public void setId(String id) {
		id_ = id;
	}

	public void setThreadId(String threadId) {
		threadId_ = threadId;
	}

	public void setAddress(String address) {
		address_ = address;
	}

	public void setPerson(String person) {
		person_ = person;
	}

	public void setDate(String date) {
		date_ = date;
	}

	public void setBody(String body) {
		body_ = body;
	}

	public void setType(String type) {
		type_ = type;
	}

	public void setRead(String read) {
		read_ = read;
	}

	public void setSentDate(String sentDate) {
		sentDate_ = sentDate;
	}
}
