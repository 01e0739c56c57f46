package com.belravel.nbamoji;

import java.io.Serializable;

/** One emoji category of the manifest: its id (the path of its emoji list), name and tab icons. */
public class Category implements Serializable {
    public String id;
    public String name;
    public String icon_android_selected;
    public String icon_android_unselected;
}
