/*
 * Contract for deciding whether a FlowSource is accepted and resolving its tq1 targets.
 */
package unnamed;

public abstract class AccessPolicy {

  public abstract boolean accepts(FlowSource source);

  public abstract tq1[] resolveTargets(FlowSource source);

}
