package com.belravel.nbamoji;

import java.io.Serializable;
import java.util.ArrayList;

/** A category's emoji list as the config server gives it. */
public class CategoryManifest implements Serializable {
    public ArrayList<Emoji> icons;
}
