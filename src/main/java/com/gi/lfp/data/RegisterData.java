package com.gi.lfp.data;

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
	private String conditionsStr;
	private String comunicationsStr;
	private String comunicationOthersStr;
	private String adultAge;

	// TODO isAdult(String,int)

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

	// TODO validate()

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

	public String getConditionsStr() {
		return conditionsStr;
	}

	public String getComunicationsStr() {
		return comunicationsStr;
	}

	public String getComunicationOthersStr() {
		return comunicationOthersStr;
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

	// TODO isInitialized(String)
}
