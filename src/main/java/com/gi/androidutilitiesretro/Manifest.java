/*
 * Same permission constant as the other Manifest class, in its own package.
 */
package com.gi.androidutilitiesretro;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="es.zenvivex.gi.main.permission.C2D_MESSAGE";
    }
}
