package unnamed;

/**
 * <p>Konstanttien ja alustuksien luokka.</p>
 *
 * <ul>
 *   <li>Sisältää staattisia vakioita, esim. {@link #NONE}</li>
 *   <li>Sen latauksen yhteydessä suoritetaan staattinen alustus {@code static {}}</li>
 * </ul>
 */
public abstract class Constants {
    public static final int NONE = 0;

    static {
        Constants.class.getClassLoader();
    }
}
