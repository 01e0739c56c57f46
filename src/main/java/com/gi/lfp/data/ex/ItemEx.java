/*
 * Adds to Item one Date, without @Expose, that callers set and read through the two accessors.
 */
package com.gi.lfp.data.ex;

import com.gi.lfp.data.Item;

import java.util.Date;

public class ItemEx extends Item {

    private Date pubDateParsed;

    public Date getPubDateParsed(){
        return pubDateParsed;
    }

    public void setPubDateParsed(Date pubDateFormatted){
        this.pubDateParsed = pubDateFormatted;
    }
}
