/*
 * Holds shared string keys for intent extras and screen routing, fixed integer arrays and limits,
 * and one deeplink check.
 */
package com.valrevio.deleted.contact.recovery.utils;

public class Constants {
	/**
	 * FULL_MESSAGE and SMALL_MESSAGE_ hold the same string, so as extra keys they read and write
	 * the same entry; SSID_ and SSID_2_ likewise share one value.
	 */
	public static final String FULL_MESSAGE = "SMALL_MESSAGE";
	public static final String SMALL_MESSAGE_ = "SMALL_MESSAGE";
	public static final String MESSAGE_INDEX_ = "MESSAGE_INDEX";
	public static final String PASSWORD_INDEX = "PASSWORD_INDEX";
	public static final String SSID_ = "SSID";
	public static final String SSID_2_ = "SSID";
	public static final String FLIX_ACC_ = "FLIX_ACC_";
	public static final String SENDER_ = "SENDER";
	
	//Activities requests
	public static final String ACTIVITY_GIRLS_MESSAGES_ = "GIRLS_MESSAGES_ACTIVITY_";
	public static final String ACTIVITY_BOYS_MESSAGES_ = "ACTIVITY_BOYS_MESSAGES_";
	public static final String ACTIVITY_FACE_MESSAGES__ = "ACTIVITY_FACE_MESSAGES_";
	/**
	 * Extra key that ActivityWait reads to pick the next screen.
	 */
	public static final String ACTIVITY_ = "ACTIVITY_";
	
	public static final String ACTIVITY_WFI_DETAIL_1_ = "ACTIVITY_WFI_DETAIL_1";
	public static final String ACTIVITY_WFI_DETAIL_2_ = "ACTIVITY_WFI_DETAIL_2";
	public static final String ACTIVITY_WFI_SUCCESS_ = "ACTIVITY_WFI_SUCCESS";
	
	public static final int[] numbers		 		  = new int[] {99,97,45,97,112,112,45,112,117,98,45};
	public static final int[] numbers2		  		  = new int[] {48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48};
	public static final int[] numbers3		  		  = new int[] {48,48,48,48,48,48,48,48,48,48};
	
	public static final int[] numbersBN		 		  = new int[] {99,97,45,97,112,112,45,112,117,98,45};
	public static final int[] numbersBN2		 	  = new int[] {48,48,48,48,48,48,48,48,48,48,48,48,48,48,48,48};
	public static final int[] numbersBN3		 	  = new int[] {48,48,48,48,48,48,48,48,48,48};
	
	public static final int MAX_TENTATIVES = 4;
	public static final int MAX_TENTATIVES_2_ = 2;
	
	public static final int NOT_ADS_RANDOM_NUMBER = 2;
	public static final int NOT_ADS_RANDOM_NUMBER_2_ = 0;
	
	public static boolean isLoadAds(String deeplinks, String adresse){
		// Drops the first 11 characters and splits the rest on slashes; e.g.
		// "abcdefghijkhost/page" gives "host". Input shorter than 11 characters throws
		// StringIndexOutOfBoundsException.
		String[] splitD = deeplinks.substring(11).split("/");
		// Only the first segment is compared, case-sensitively; a null adresse throws
		// NullPointerException.
		if (adresse.equals(splitD[0])) {
			return true;
		}
		return false;
	}
}
