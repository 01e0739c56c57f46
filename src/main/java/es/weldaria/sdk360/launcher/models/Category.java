/*
 * Plain data holder for one category: its id, its name and the list of apps in it.
 */
package es.weldaria.sdk360.launcher.models;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class Category {
    public int category_id;
    public String category;
    public ArrayList<App> apps;
}
