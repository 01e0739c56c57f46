package es.weldaria.sdk360.sdk;

/**
 * Cuentas demo utilizadas para las pruebas en aquellos servicios que la requieran.
 */
public class DemoAccount {

    /**
     * Cuenta a utilizar para las pruebas con servicios no disponibles en sandbox
     */
    public static int APP_ID;

    /**
     * Usuario de la cuenta demo
     */
    public static String email;

    /**
     * Contraseña de la cuenta demo
     */
    public static String password;
}
