package com.belravel.nbamoji;

import java.io.Serializable;
import java.util.ArrayList;

/** The emoji manifest of the config server: its categories, in tab order. */
public class EmojiManifest implements Serializable {
    public ArrayList<Category> categories;
}
