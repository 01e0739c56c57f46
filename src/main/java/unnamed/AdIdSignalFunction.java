/*
 * Turns the outcome of an advertising-id lookup into a SignalResult, and the stored kind chooses
 * the path. Kind 0 treats the input as the failure Throwable and returns a result that carries
 * only the device's Settings.Secure android_id. Every other kind takes the AdvertisingInfo and,
 * when the flag for the current mode allows it, adds paid-v1 data fetched through PaidV1Lifecycle.
 * Both paths start from a MotionPhotoMetadata built with 0xf and tag the result with 2.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.io.IOException;
import java.util.Objects;

public final class AdIdSignalFunction implements Mapper {
  public final byte kind;
  public final SignalFetcher source;

  public AdIdSignalFunction(SignalFetcher source, byte kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object apply(Object o) {
    switch (kind) {
        case 0: {
            // Failure path: fall back to the Android id.
            Throwable throwable = (Throwable) o;
            RuntimeConfig runtimeConfig = SdkRegistry.instance.runtimeConfig;
            String androidId;
            ContentResolver contentResolver = source.context.getContentResolver();
            // With no ContentResolver the id stays null, and the settings are never queried.
            if (contentResolver == null) {
                androidId = null;
            } else {
                androidId = Settings.Secure.getString(contentResolver, "android_id");
            }
            return new SignalResult((AdvertisingInfo) null, androidId, new MotionPhotoMetadata((byte) 0xf), (byte) 2);
        }
        default: {
            AdvertisingInfo advertisingInfo = (AdvertisingInfo) o;
            MotionPhotoMetadata paidV1Info = new MotionPhotoMetadata((byte) 0xf);
            // The paid id is only requested when the matching flag is on.
            flagCheck: {
                FlagProvider flagProvider;
                // allowFallback chooses which flag gates the fetch; if that flag is off, the block
                // is left and the default metadata is returned unchanged.
                if (!source.allowFallback) {
                    flagProvider = FlagProvider.instance;
                    if (!(Boolean) flagProvider.flags.get(AdFlags2.paidV1Enabled)) {
                        break flagCheck;
                    }
                } else {
                    flagProvider = FlagProvider.instance;
                    if (!(Boolean) flagProvider.flags.get(AdFlags2.paidV1FallbackEnabled)) {
                        break flagCheck;
                    }
                }
                try {
                    Context context = source.context;
                    PaidV1Client client = PaidV1Lifecycle.getInstance(context);
                    // A null info or a null id throws NullPointerException here, and the catch
                    // below does not cover it, so the exception leaves apply.
                    Objects.requireNonNull(advertisingInfo);
                    String str = advertisingInfo.id;
                    Objects.requireNonNull(str);
                    String packageName = context.getPackageName();
                    long longValue = (Long) flagProvider.flags.get(AdFlags2.paidV1TimeoutMs);
                    boolean logErrors = source.logErrors;
                    client.getClass();
                    // The fetch runs while holding the PaidV1Lifecycle class lock, so paid-v1
                    // calls made from here run one at a time.
                    synchronized (PaidV1Lifecycle.class) {
                        paidV1Info = client.getPaidV1(str, packageName, logErrors, longValue);
                    }
                } catch (IOException | IllegalArgumentException ex) {
                    // IO and argument errors are reported under a fixed label, and the mapping
                    // still returns a result with the default 0xf metadata instead of failing.
                    AppServices.instance.errorReporter.report("AdIdInfoSignalSource.getPaidV1", ex);
                    paidV1Info = new MotionPhotoMetadata((byte) 0xf);
                }
            }
            return new SignalResult(advertisingInfo, (String) null, paidV1Info, (byte) 2);
        }
    }
  }
}
