/*
 * Holds one permission name as a compile-time string constant nested under permission.
 */
package com.gi.androidmarket;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "es.zenvivex.gi.main.permission.C2D_MESSAGE";
    }
}
