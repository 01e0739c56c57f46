/*
 * Wraps the Application, with a volatile static instance slot and a static lock object kept beside
 * it.
 */
package unnamed;

import android.app.Application;

public final class AppSingleton {
    public static final EmptyMarker lock = new EmptyMarker((byte) 29);
    public static volatile AppSingleton instance;
    public final Application application;

    public AppSingleton(Application application) {
        this.application = application;
    }
}
