package unnamed;

/** Told the new background colour when it changes. */
public interface ColorChangeListener {
    void onColorChanged(int color);
}
