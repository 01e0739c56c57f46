package com.lansano.otpublishers.headless.cmp.ui.datamodels;

/**
 * How a purpose's description and its links are laid out.
 */
public final class GroupDescriptionModel {
    public String description;
    public String position;
    public String descriptionDetails;
    public String generalVendorListText;
}
