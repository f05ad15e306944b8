/*
 * Exposes the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.dorvatix.travelstickers;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.dorvatix.travelstickers.permission.C2D_MESSAGE";
    }
}
