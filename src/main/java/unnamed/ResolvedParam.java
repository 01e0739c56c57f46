package unnamed;

/** A parameter that a ParamResolver resolved. */
public interface ResolvedParam {
}
