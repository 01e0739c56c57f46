package unnamed;

/**
 * Defines a polyline.
 */
public class Polyline extends gv8 {
  /**
   * Coordinates of the polyline's points.
   */
  public float[] points;

	/**
	 * Returns the type name of this element.
	 *
	 * @return "polyline"
	 */
	@Override
	public String o() {
		// Every instance reports the same fixed name, whatever its points.
		return "polyline";
	}
}
