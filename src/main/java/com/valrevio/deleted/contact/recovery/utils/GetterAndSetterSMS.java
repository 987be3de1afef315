package com.valrevio.deleted.contact.recovery.utils;

/**
 * One SMS row, as written to and read from a backup file.
 */
public class GetterAndSetterSMS {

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

	public void setId(String message) {
		id_ = message;
	}

	public void setThreadId(String message) {
		threadId_ = message;
	}

	public void setAddress(String message) {
		address_ = message;
	}

	public void setPerson(String message) {
		person_ = message;
	}

	public void setDate(String message) {
		date_ = message;
	}

	public void setBody(String message) {
		body_ = message;
	}

	public void setType(String message) {
		type_ = message;
	}

	public void setRead(String message) {
		read_ = message;
	}

	public void setSentDate(String message) {
		sentDate_ = message;
	}
}
