package unnamed;

/** A request for a parameter, as a ParamResolver takes it. */
public interface ParamRequest {
}
