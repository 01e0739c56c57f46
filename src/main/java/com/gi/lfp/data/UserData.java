/*
 * Holds a user's account profile, with an error code and message in the same object. Every field
 * is a String, points and position included, and every field has a setter. Only the user id, the
 * favourite and second team, and the error pair can be read back. A field that was never set reads
 * as null, so getErrorCode returning null means no error code was stored.
 */
package com.gi.lfp.data;

public class UserData {

	private String userId;
	private String username;
	private String email;
	private String pingoles;
	private String firstName;
	private String lastName;
	private String gender;
	private String birthDate;
	private String favouriteTeam;
	private String secondTeam;
	private String streetType;
	private String address;
	private String number;
	private String staircase;
	private String doorway;
	private String zipCode;
	private String city;
	private String country;
	private String provinde;
	private String facebookId;
	private String position;
	private String points;
	/**
	 * Nothing here clears the profile when an error is set, or the error when profile fields are
	 * set, so callers must check the error pair themselves.
	 */
	private String errorCode;
	private String errorMessage;

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPingoles(String pingoles) {
		this.pingoles = pingoles;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public void setFavouriteTeam(String favouriteTeam) {
		this.favouriteTeam = favouriteTeam;
	}

	public void setSecondTeam(String secondTeam) {
		this.secondTeam = secondTeam;
	}

	public void setStreetType(String streetType) {
		this.streetType = streetType;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setStaircase(String staircase) {
		this.staircase = staircase;
	}

	public void setDoorway(String doorway) {
		this.doorway = doorway;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setProvinde(String provinde) {
		this.provinde = provinde;
	}

	public void setFacebookId(String facebookId) {
		this.facebookId = facebookId;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getUserId() {
		return userId;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * The favourite and second team are kept apart; RegisterData has matching favTeam1 and
	 * favTeam2 fields, but no method here copies values between the two classes.
	 */
	public String getFavouriteTeam() {
		return favouriteTeam;
	}

	public String getSecondTeam() {
		return secondTeam;
	}
}
