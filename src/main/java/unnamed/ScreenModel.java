package unnamed;

/** Base of the screen models. */
public abstract class ScreenModel {
}
