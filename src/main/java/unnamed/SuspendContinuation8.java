/*
 * Records the value it is resumed with and sets label's sign bit while keeping its lower bits. It
 * then re-enters fetchCommentary, passing 0 and itself.
 */
package unnamed;

// Continuation that resumes GamesRepository.fetchCommentary
public final class SuspendContinuation8 extends vq1 {
   public Object result;
   public int label;
   public final GamesRepository repository;

   public SuspendContinuation8(GamesRepository repository, vq1 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.fetchCommentary(0, this);
   }
}
