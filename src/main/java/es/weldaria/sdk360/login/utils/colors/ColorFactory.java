package es.weldaria.sdk360.login.utils.colors;

import android.content.res.Resources;

/**
 * Clase que maneja las funciones de guardar y leer datos en el archivo seguro
 *
 */
public final class ColorFactory {

    /**
     * Método que devuelve los datos almacenados en el archivo.
     * @return devuelve una cadena con los datos almacenados.
     */
    public static String getRawStringColor (Resources resources, int flag) {
        return ColorFactoryImpl.getRawStringColor(
                resources,
                flag
        );
    }

    /**
     * Método que guarda en formato String
     */
    public static void putRawStringColor(Resources resources, String data) {
        ColorFactoryImpl.putRawStringColor(
                resources,
                data
        );
    }

    /**
     * Borra el archivo
     */
    public static void deleteFile(){
        ColorFactoryImpl.getFile().delete();
    }
}
