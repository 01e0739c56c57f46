package com.belravel.common.android.util;

import java.io.Serializable;

/** A value with its name, e.g. an id with its title. */
public class NamedValue implements Serializable {
    public final String value;
    public final String name;

    public NamedValue(String value, String name) {
        this.value = value;
        this.name = name;
    }
}
