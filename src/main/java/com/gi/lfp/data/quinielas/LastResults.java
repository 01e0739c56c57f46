/*
 * Wraps one Status list; the field is named statusList while its accessors are getStatus and
 * setStatus.
 */
package com.gi.lfp.data.quinielas;

import com.google.gson.annotations.Expose;

import java.util.List;

public class LastResults {

    @Expose
    private List<Status> statusList;

    public List<Status> getStatus() {
        return statusList;
    }

    public void setStatus(List<Status> status) {
        statusList = status;
    }
}
