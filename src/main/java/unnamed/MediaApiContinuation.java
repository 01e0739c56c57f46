/*
 * Frame for a suspending media fetch on owner: its fields keep the call's locals and the resumed
 * result across suspension. invokeSuspend stores the result, sets the state's sign bit and calls
 * owner.fetchMedia again with this frame.
 */
package unnamed;

import es.zenvivex.data.api.retrofit.MediaApi;

public final class MediaApiContinuation extends Continuation2 {
  public MediaApi api;
  
  public String title;
  
  public int page;
  
  public int pageSize;
  
  public int offset;
  
  public int mode;
  
  public String mediaId;
  public Object result;
  public int state;
  public final MediaRepository2 owner;

  public MediaApiContinuation(MediaRepository2 owner, Continuation2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sign bit marks the call as resumed
    this.state |= Integer.MIN_VALUE;
    return owner.fetchMedia(null, 0, 0, this);
  }
}
