/*
 * Runs as a coroutine body that prefetches the media for one URL into a cache. It builds a data
 * source factory that reads through the given cache, with an upstream created from the
 * downloader's context. It then fetches the manifest, extracts the segment entries, downloads each
 * entry and sums the counts they return. Every path through the try returns Unit, so an exception
 * there never reaches the caller.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaScanCoroutine extends SuspendLambda2 implements Function2 {
public final SegmentDownloader2 downloader;
public final MediaCache cache;
public final String url;
public final String contentId;

public MediaScanCoroutine(SegmentDownloader2 segmentDownloader2, MediaCache mediaCache, String str, String str2, Continuation continuation) {
super(2, continuation);
this.downloader = segmentDownloader2;
this.cache = mediaCache;
this.url = str;
this.contentId = str2;
}

@Override
public final Continuation create(Object obj, Continuation continuation) {
return new MediaScanCoroutine(this.downloader, this.cache, this.url, this.contentId, continuation);
}

@Override
public final Object invoke(Object obj, Object obj2) {
// invoke builds a new instance bound to the given continuation and runs it at once; the scope
// argument is only cast.
return ((MediaScanCoroutine) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
}

@Override
public final Object invokeSuspend(Object obj) {
String str2 = this.contentId;
String str = this.url;
SegmentDownloader2 segmentDownloader2 = this.downloader;
CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
// A failure result passed in on resume is rethrown here, before the try, so the catch below does
// not swallow it.
MediaUtils.throwIfFailure(obj);
try {
Context context = segmentDownloader2.context;
MediaCache mediaCache = this.cache;
context.getClass();
mediaCache.getClass();
VideoManagerFactory.instance.getClass();
StateHolderFactory stateHolderFactory = new StateHolderFactory();
stateHolderFactory.enabled = true;
UpstreamFactory upstreamFactory = new UpstreamFactory(context, stateHolderFactory);
DataSourceFactory dataSourceFactory = new DataSourceFactory();
dataSourceFactory.cache = mediaCache;
dataSourceFactory.upstreamFactory = upstreamFactory;
dataSourceFactory.cacheKeyFactory = new CacheKeyProvider(null, 1, null);
dataSourceFactory.flags = 2;
ManifestResponse fetchManifest = SegmentDownloader2.fetchManifest(segmentDownloader2, str, dataSourceFactory, str2);
// A missing manifest ends the work without downloading anything.
if (fetchManifest == null) {
return Unit.INSTANCE;
}
List<RepresentationInfo> extractSegments = SegmentDownloader2.extractSegments(fetchManifest);
// An empty segment list also ends the work early.
if (extractSegments.isEmpty()) {
return Unit.INSTANCE;
}
System.currentTimeMillis();
ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(extractSegments, 10));
for (RepresentationInfo representationInfo : extractSegments) {
// Downloads run one after another on this coroutine, in the order extractSegments returned them.
arrayList.add(new Integer(SegmentDownloader2.downloadPlaylistItem(segmentDownloader2, representationInfo, Uri.parse(str), dataSourceFactory)));
}
Iterator it = arrayList.iterator();
int i = 0;
while (it.hasNext()) {
i += ((Number) it.next()).intValue();
}
System.currentTimeMillis();
extractSegments.size();
if (i > 0) {
str.getClass();
str2.getClass();
return Unit.INSTANCE;
}
return Unit.INSTANCE;
} catch (Exception ignored) {
return Unit.INSTANCE;
}
}
}
