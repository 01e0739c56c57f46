/*
 * Sorts items by publication date, newest first. Each date string is converted through DataManager
 * with a day-name, day, month, year, time and zone pattern, and items whose dates fail to convert
 * compare as equal.
 */
package com.gi.lfp.data.sort;

import com.gi.lfp.data.Item;
import com.gi.lfp.manager.DataManager;

import java.util.Comparator;
import java.util.Date;

public class ItemComparator implements Comparator<Item> {
    public int compare(Item it1, Item it2) {
        int result = 0;
        try {
            Date it1Date = DataManager.INSTANCE.getFormattedDate(it1.getPubDate(), "EEE',' dd MMM yyyy HH:mm:ss Z");
            Date it2Date = DataManager.INSTANCE.getFormattedDate(it2.getPubDate(), "EEE',' dd MMM yyyy HH:mm:ss Z");

            result = it1Date.compareTo(it2Date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Negating the ascending date order puts later dates first; a failed conversion leaves
        // result at 0, and 0 stays 0.
        return result * -1;
    }
}
