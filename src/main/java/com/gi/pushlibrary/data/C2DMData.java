package com.gi.pushlibrary.data;

public class C2DMData {

	private String versionId;
	private String notificationData;
	private String senderID;
	private String registrationId;
	private boolean pushEnabled;

	// TODO existsInPreferences()

	public String getVersionId() {
		return versionId;
	}

	public void setVersionId(String versionId) {
		this.versionId = versionId;
	}

	public String getNotificationData() {
		return notificationData;
	}

	public String getSenderID() {
		return senderID;
	}

	public void setRegistrationId(String registrationId) {
		this.registrationId = registrationId;
	}

	public String getRegistrationId() {
		return registrationId;
	}

	// TODO buildRegisterRequestURL(Context)

	// TODO buildRegisterRequestPOSTData(Context)

	// TODO saveToPreferences(Context)

	// TODO buildUnregisterRequestURL()

	// TODO buildCheckingRequestURL()

	public void setPushEnabled(boolean pushEnabled) {
		this.pushEnabled = pushEnabled;
	}
}
