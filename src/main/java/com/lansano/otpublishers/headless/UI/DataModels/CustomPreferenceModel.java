package com.lansano.otpublishers.headless.UI.DataModels;

import java.util.ArrayList;

/**
 * A purpose's custom preference: how its options are shown ("CHECKBOXES" or "BUTTONS") and the
 * options.
 */
public final class CustomPreferenceModel {
    public String id;
    public String name;
    public String description;
    public String displayAs;
    public ArrayList options = new ArrayList();
}
