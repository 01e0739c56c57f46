package com.lansano.otpublishers.headless.cmp.ui.datamodels;

/**
 * The preference centre's UI model; the compiled view models only carry it.
 */
public final class GroupUiModel {
}
