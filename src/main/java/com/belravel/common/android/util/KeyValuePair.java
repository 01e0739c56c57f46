package com.belravel.common.android.util;

import java.io.Serializable;

/** A key and its value, as sent in consent and profile requests. */
public class KeyValuePair implements Serializable {
    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
