package com.belravel.nba.mobile.accounts.data;

import java.io.Serializable;

/** The user's segmentation token for targeted content: its value, when issued, how long it holds. */
public class SegmentationToken implements Serializable {
    private final String token;
    private final long issueTime;
    private final long refreshInterval;

    public SegmentationToken(String token, long issueTime, long refreshInterval) {
        this.token = token;
        this.issueTime = issueTime;
        this.refreshInterval = refreshInterval;
    }

    public String getToken() {
        return token;
    }

    public long getIssueTime() {
        return issueTime;
    }

    public long getRefreshInterval() {
        return refreshInterval;
    }
}
