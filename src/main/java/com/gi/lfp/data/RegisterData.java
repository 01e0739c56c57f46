/*
 * Collects a registration form's fields, checks them with validate, and turns the three consent
 * flags into "1" or "0" strings. validate requires accepted conditions, every text field non-blank
 * and matching passwords. Someone younger than the adult age also needs a tutor whose own validate
 * passes. Age is judged from the "dd-MM-yyyy" birth date against the current time, so the same
 * data can fail one day and pass a later one.
 */
package com.gi.lfp.data;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RegisterData {

	private TutorData tutorData;
	private String password;
	private String rePassword;
	private String country;
	private String birthdate;
	private String cp;
	private String email;
	private String username;
	private String gender;
	private boolean conditions;
	private boolean comunications;
	private boolean comunicationsOthers;
	private String favTeam1;
	private String favTeam2;
	/**
	 * Starts as "18", taken from ADULT_AGE, and has no setter; validate hands it to
	 * isAdult(String, String), which parses it back to an int.
	 */
	private String adultAge = String.valueOf(ADULT_AGE);

	private static final String BIRTHDATE_FORMAT = "dd-MM-yyyy";

	/** Age from which no tutor is asked for, unless the form says otherwise. */
	public static final int ADULT_AGE = 18;

	/** Whether someone born on the given date ("dd-MM-yyyy") is at least the given age today. */
	public static boolean isAdult(String birthdate, int age) {
		try {
			// The limit is now minus age years, including the current time of day. Someone whose
			// birthday falls today, age years ago, is parsed at midnight, which is not after the
			// limit, so they pass; someone born one day later fails.
			Calendar limit = Calendar.getInstance();
			limit.add(Calendar.YEAR, -age);
			// Parsing is lenient, so "31-02-2000" rolls over to 2 March instead of failing.
			Date born = new SimpleDateFormat(BIRTHDATE_FORMAT, Locale.US).parse(birthdate);
			return !born.after(limit.getTime());
		} catch (Exception e) {
			// Any failure, including a null or unparseable date, counts as not adult, so validate
			// then demands a valid tutor.
			return false;
		}
	}

	public static boolean isAdult(String birthdate, String age) {
		// Integer.parseInt runs outside the try block above, so a non-numeric age string throws
		// NumberFormatException to the caller instead of returning false.
		return isAdult(birthdate, Integer.parseInt(age));
	}

	public TutorData getTutorData() {
		return tutorData;
	}

	public void setTutorData(TutorData tutorData) {
		this.tutorData = tutorData;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setRePassword(String rePassword) {
		this.rePassword = rePassword;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setBirthdate(String birthdate) {
		this.birthdate = birthdate;
	}

	public void setCp(String cp) {
		this.cp = cp;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setConditions(boolean conditions) {
		this.conditions = conditions;
	}

	public void setComunications(boolean comunications) {
		this.comunications = comunications;
	}

	public void setComunicationsOthers(boolean comunicationsOthers) {
		this.comunicationsOthers = comunicationsOthers;
	}

	public void setFavTeam1(String favTeam1) {
		this.favTeam1 = favTeam1;
	}

	public void setFavTeam2(String favTeam2) {
		this.favTeam2 = favTeam2;
	}

	/**
	 * True when every field the registration needs is filled in, the conditions are accepted, both
	 * passwords match, and someone under age comes with a complete tutor.
	 */
	public boolean validate() {
		// The && chain stops at the first false: password.equals runs only after isInitialized has
		// ruled out a null password, and a null rePassword makes it false. Passwords are compared
		// untrimmed, so " a" does not match "a". tutorData is consulted only when the age check
		// fails.
		return conditions && isInitialized(country) && isInitialized(cp) && isInitialized(email)
				&& isInitialized(password) && password.equals(rePassword) && isInitialized(username)
				&& isInitialized(birthdate) && (isAdult(birthdate, getAdultAge()) || (tutorData != null && tutorData.validate()))
				&& isInitialized(favTeam1) && isInitialized(favTeam2) && isInitialized(gender);
	}

	public String getCountry() {
		return country;
	}

	public String getBirthdate() {
		return birthdate;
	}

	public String getCp() {
		return cp;
	}

	public String getEmail() {
		return email;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public String getRePassword() {
		return rePassword;
	}

	public String getGender() {
		return gender;
	}

	/**
	 * Each of the three consent flags is sent as "1" when true and "0" when false.
	 */
	public String getConditionsStr() {
		return conditions ? "1" : "0";
	}

	public String getComunicationsStr() {
		return comunications ? "1" : "0";
	}

	public String getComunicationOthersStr() {
		return comunicationsOthers ? "1" : "0";
	}

	public String getFavTeam1() {
		return favTeam1;
	}

	public String getFavTeam2() {
		return favTeam2;
	}

	public boolean isConditions() {
		return conditions;
	}

	public String getAdultAge() {
		return adultAge;
	}

	/**
	 * Text made only of whitespace counts as empty: "  " gives false, while " a " gives true.
	 */
	public static boolean isInitialized(String value) {
		return value != null && value.trim().length() > 0;
	}
}
