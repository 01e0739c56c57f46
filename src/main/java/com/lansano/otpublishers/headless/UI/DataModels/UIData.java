package com.lansano.otpublishers.headless.UI.DataModels;

import com.lansano.otpublishers.headless.UI.UIProperty.FontProperty;

import unnamed.TextProperty;

/**
 * A preferences screen's texts: the plain title and description, and their styled forms.
 */
public final class UIData {
    public String title;
    public String description;
    public final Properties properties = new Properties();

    /** The styled title and description. */
    public static final class Properties {
        public final FontProperty titleProperty = new FontProperty();
        public final TextProperty descriptionProperty = new TextProperty();
    }
}
