package com.belravel.nbamoji;

import java.io.Serializable;

/** One emoji of a category: its id, name and image. */
public class Emoji implements Serializable {
    public String id;
    public String name;
    public String image_url;
}
