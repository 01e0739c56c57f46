/*
 * Turns a ParamRequest into a ResolvedParam through one method.
 */
package unnamed;

public interface ParamResolver {

    ResolvedParam resolve(ParamRequest req);
}
