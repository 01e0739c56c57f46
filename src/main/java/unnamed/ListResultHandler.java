/*
 * On each response, passes options.items, along with fixed empty-string, false and null arguments,
 * to collector.collect and forwards the resulting list to the sink; the response itself is never
 * read.
 */
package unnamed;

import java.util.ArrayList;

public final class ListResultHandler implements ResponseCallback {

  public final ServicePair service;
  public final Sink sink;
  public final Options options;
  public final Collector collector;

  public ListResultHandler(ServicePair service, Sink sink, Collector collector) {
    super();
    this.service = service;
    this.sink = sink;
    this.collector = collector;
    this.options = (Options) service.state.value;
  }

  @Override
  public final void onResponse(Response pagingResult) {
    ArrayList list = collector.collect(service, null, false, "", "", options.items, null, null);

    sink.accept(list, null);
  }
}
