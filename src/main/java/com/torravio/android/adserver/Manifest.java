/*
 * Holds a permission name as a constant in the nested class permission.
 */
package com.torravio.android.adserver;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="es.zenvivex.gi.main.permission.C2D_MESSAGE";
    }
}
