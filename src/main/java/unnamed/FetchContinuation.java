/*
 * Resume state for TeamRepository.getTeamSquad: stores the result, sets label's sign bit, then
 * re-enters getTeamSquad with a null argument and itself.
 */
package unnamed;

public final class FetchContinuation extends vq1 {
  public Object result;
  public int label;
  public final TeamRepository owner;

  public FetchContinuation(TeamRepository owner, vq1 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    return owner.getTeamSquad(null, this);
  }
}
