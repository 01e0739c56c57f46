package es.weldaria.sdk360.friends.models;

/**
 * A contact to invite: its name and phone number from the agenda.
 */
public class Friend {

    /**
     * Where the friends screen looks for friends or sends the invitation.
     */
    public enum TYPE {
        FACEBOOK,
        TWITTER,
        WHATSAPP,
        AGENDA,
        EMAIL
    }

    private final String nombre;
    private final String telefono;

    public Friend(String nombre, String telefono) {
        this.nombre = nombre;
        this.telefono = telefono;
    }

    public String getNombre() {
        return nombre == null ? "" : nombre;
    }

    public String getTelefono() {
        return telefono == null ? "" : telefono;
    }
}
