/*
 * A new instance starts with Notification, Start_class and google and with null strings, because
 * the Context constructor reads nothing. update copies every field from another instance, and each
 * setter changes one field. store and title are the only fields with getters.
 */
package com.gi.pushlibrary.data;

import android.content.Context;

/**
 * How a push message is shown: notification kind, what it opens, icon, title and the store the
 * app comes from. Kept in the push library's preferences.
 */
public class NotificationData {

	public enum TypeNotification {
		Notification,
		Dialog
	}

	public enum TypeIntentNotification {
		Start_class,
		Start_service
	}

	public enum TypeNotificationStore {
		google,
		amazon,
		blackberry
	}

	/**
	 * These field defaults hold for every new instance until a setter or update replaces them.
	 */
	private TypeNotification typeNotification = TypeNotification.Notification;
	private TypeIntentNotification typeIntentNotification = TypeIntentNotification.Start_class;
	private TypeNotificationStore store = TypeNotificationStore.google;
	private String icon;
	private String mainClassQualifiedName;
	private String serviceClassQualifiedName;
	private String title;

	/**
	 * The context is accepted but not read, so every value comes from the field defaults.
	 */
	public NotificationData(Context context) {
	}

	/**
	 * Copies field by field, nulls included, so any field left unset in other is cleared here as
	 * well; the context is not used.
	 */
	public void update(Context context, NotificationData other) {
		typeNotification = other.typeNotification;
		typeIntentNotification = other.typeIntentNotification;
		store = other.store;
		icon = other.icon;
		mainClassQualifiedName = other.mainClassQualifiedName;
		serviceClassQualifiedName = other.serviceClassQualifiedName;
		title = other.title;
	}

	public void setTypeNotification(TypeNotification typeNotification) {
		this.typeNotification = typeNotification;
	}

	public void setTypeIntentNotification(TypeIntentNotification typeIntentNotification) {
		this.typeIntentNotification = typeIntentNotification;
	}

	public void setStore(TypeNotificationStore store) {
		this.store = store;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setMainClassQualifiedName(String mainClassQualifiedName) {
		this.mainClassQualifiedName = mainClassQualifiedName;
	}

	public void setServiceClassQualifiedName(String serviceClassQualifiedName) {
		this.serviceClassQualifiedName = serviceClassQualifiedName;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public TypeNotificationStore getStore() {
		return store;
	}

	public String getTitle() {
		return title;
	}
}
