package com.lansano.otpublishers.headless.UI.TVUI.adapter;

/** What a TV panel does when a row of its group list is chosen, its selection cleared or reset. */
public interface TvGroupActionListener {
    void onGroupAction(int position);

    void onGroupClear();

    void onGroupReset();
}
