/*
 * Unsupported-operation exception holding the missing TelemetryType; its message is "Missing "
 * followed by that value, or "null".
 */
package unnamed;

public final class MissingValueException2 extends UnsupportedOperationException
{
  public final TelemetryType missing;

  public MissingValueException2(TelemetryType telemetryType)
  {
    this.missing = telemetryType;
  }

  @Override
  public final String getMessage() {
    return "Missing ".concat(String.valueOf(this.missing));
  }
}
