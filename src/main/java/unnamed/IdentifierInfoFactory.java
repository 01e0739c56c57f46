/*
 * Turns the web view's init data and an ad request into optional identifier info. It parses the ad
 * tag URL's query into a map, blocks on the tracking-limit future, and returns an absent value
 * when tracking is limited or the ltd parameter is 1. Otherwise it collects the advertising id
 * (from the reader, falling back to secure settings), an App Set id under a timeout, and an
 * identity token for eligible non-first-party requests whose tag URL carries the nonce marker,
 * then packages all of them. apply blocks the calling thread during these waits.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.google.ads.interactivemedia.v3.impl.data.IdentifierInfo;
import com.google.ads.interactivemedia.v3.impl.data.InstrumentationData;
import com.google.ads.interactivemedia.v3.impl.data.WebViewInitData;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class IdentifierInfoFactory implements ValueTransform {
    public final IdentifierEnvironment settings;
    public final AdsRequestData adRequest;
    public final TrackingLimitSource idFuture;
    public final String adsRequestId;

    public IdentifierInfoFactory(IdentifierEnvironment settings, AdsRequestData adRequest, TrackingLimitSource idFuture, String adsRequestId) {
        this.settings = settings;
        this.adRequest = adRequest;
        this.idFuture = idFuture;
        this.adsRequestId = adsRequestId;
    }

    @Override // unnamed.ValueTransform
    public final Object apply(Object obj) {
        TrackingLimitSource limitSource = this.idFuture;
        WebViewInitData data = (WebViewInitData) obj;
        IdentifierEnvironment environment = this.settings;
        environment.getClass();
        WebViewInitData.JavaScriptNativeBridgeInitData initData = data.initData;
        // Each optional setting from the init data becomes a Maybe, so absent values need no null
        // checks below.
        Maybe disableAppSetId = Maybe.fromNullable(initData.disableAppSetId());
        Maybe appSetIdTimeout = Maybe.fromNullable(initData.appSetIdTimeoutMs());
        Maybe firstPartyAdServers = Maybe.fromNullable(initData.gksFirstPartyAdServers());
        Maybe.fromNullable(initData.gksDaiNativeXhrApps());
        Maybe tokenTimeout = Maybe.fromNullable(initData.gksTimeoutMs());
        Context context = environment.context;
        String adTagUrl = this.adRequest.adTagUrl;
        // Stays empty unless the token request succeeds.
        String identityToken = "";
        // A null tag URL is parsed as an empty string.
        Uri uri = Uri.parse(adTagUrl == null ? "" : adTagUrl);
        Map uriParameters;
        // Opaque URIs have no parsable query; uriParameters becomes null, which later reads as
        // having no ltd value.
        if (uri != null && !uri.isOpaque()) {
            String encodedQuery = uri.getEncodedQuery();
            if (encodedQuery != null && encodedQuery.length() != 0) {
                // Insertion order is kept, a repeated name keeps its last value, and names and
                // values stay percent-encoded.
                Map parameters = new LinkedHashMap<>();
                // Parsing stops at the first end-marker character, or at the end of the query if
                // there is none.
                int end = encodedQuery.indexOf(35);
                if (end == -1) {
                    end = encodedQuery.length();
                }
                int start = 0;
                // Runs at least once because the query is non-empty; each pass reads one pair,
                // from start up to the next pair separator.
                do {
                    int separator = encodedQuery.indexOf(38, start);
                    if (separator == -1) {
                        separator = end;
                    }
                    int equals = encodedQuery.indexOf(61, start);
                    // A name/value separator found past the pair separator belongs to a later
                    // pair, so this pair is a bare name with an empty value.
                    if (equals > separator || equals == -1) {
                        equals = separator;
                    }
                    String name = encodedQuery.substring(start, equals);
                    String value;
                    if (equals < separator) {
                        equals++;
                        value = encodedQuery.substring(equals, separator);
                    } else {
                        value = "";
                    }
                    parameters.put(name, value);
                    start = separator + 1;
                } while (start < end);
                uriParameters = Collections.unmodifiableMap(parameters);
            } else {
                uriParameters = Collections.EMPTY_MAP;
            }
        } else {
            ErrorLog.error("This isn't a hierarchical URI.");
            uriParameters = null;
        }
        Boolean limited;
        try {
            limited = (Boolean) ((TrackingLimitSourceImpl) limitSource).future().get();
        } catch (CancellationException | InterruptedException | ExecutionException e) {
            environment.instrumentation.logException(InstrumentationData.Component.IDENTIFIER_INFO_FACTORY,
                    InstrumentationData.Method.SAFE_BLOCKING_GET_IDLESS, e);
            // Any failure of the future is treated as limited tracking, which leads to an absent
            // result.
            limited = Boolean.TRUE;
        }
        if (!limited) {
            String ltd = uriParameters == null ? null : (String) uriParameters.get("ltd");
            // Only the exact value 1 for ltd suppresses identifiers; other values are ignored.
            if (ltd == null || !ltd.equals("1")) {
                String advertisingId;
                boolean limitAdTracking;
                String advertisingIdSource;
                try {
                    // The source tag records where the id came from: adid for the reader, afai for
                    // secure settings, empty if both fail.
                    AdvertisingIdInfo adInfo = AdvertisingIdReader.read(context);
                    advertisingId = adInfo.id;
                    limitAdTracking = adInfo.limitAdTracking;
                    advertisingIdSource = "adid";
                } catch (NoClassDefFoundError | Exception e) {
                    // Fall back to the advertising id stored in the secure settings.
                    limitAdTracking = false;
                    try {
                        ContentResolver contentResolver = context.getContentResolver();
                        advertisingId = Settings.Secure.getString(contentResolver, "advertising_id");
                        limitAdTracking = Settings.Secure.getInt(contentResolver, "limit_ad_tracking") == 1;
                        advertisingIdSource = "afai";
                    } catch (Settings.SettingNotFoundException e1) {
                        ImaUtils.logWarning("Failed to get advertising ID.");
                        advertisingIdSource = "";
                        advertisingId = "";
                    }
                }
                boolean appSetIdFlagPresent = disableAppSetId.isPresent();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                String appSetId;
                int appSetIdScope;
                // An explicit true flag skips the App Set lookup, giving an empty id and scope 0.
                if (appSetIdFlagPresent && (Boolean) disableAppSetId.get()) {
                    appSetId = "";
                    appSetIdScope = 0;
                } else {
                    appSetId = "";
                    try {
                        // Uses the configured timeout only when it is positive; absent, zero or
                        // negative values fall back to 150 ms.
                        long timeout = appSetIdTimeout.isPresent() && ((Long) appSetIdTimeout.get()).longValue() > 0L ? ((Long) appSetIdTimeout.get()).longValue() : 150L;
                        AdvertisingIdResult advertisingIdResult = (AdvertisingIdResult) CommonUtils.awaitTaskTimeout(new AppSetIdClient(context).requestAppSetId(), timeout, unit);
                        appSetId = advertisingIdResult.id;
                        appSetIdScope = advertisingIdResult.scope;
                    } catch (ExecutionException | InterruptedException | TimeoutException e) {
                        ImaUtils.logWarning("Timeout getting AppSet ID.");
                        appSetIdScope = 0;
                    } catch (NoClassDefFoundError | NoSuchMethodError | Exception e) {
                        ImaUtils.logWarning("Unable to contact the App Set SDK.");
                        appSetIdScope = 0;
                    }
                }
                boolean eligible = PlatformInfo.isEligible(context);
                // Leaving this block early, by break or by a failed condition, skips the rest of
                // the token work and leaves identityToken unchanged.
                tokenLookup: {
                    // A token is sought only when tracking is unlimited, the platform is eligible,
                    // the tag URL contains the nonce marker and a first-party server list was
                    // supplied.
                    if (!limitAdTracking && eligible && adTagUrl != null && adTagUrl.contains("GOOGLE_INSTREAM_VIDEO_NONCE") && firstPartyAdServers.isPresent()) {
                        List list = (List) firstPartyAdServers.get();
                        String host = Uri.parse(adTagUrl).getHost();
                        if (host != null) {
                            if (host.startsWith("www.")) {
                                host = host.substring(4);
                            }
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                // First-party ad servers get no identity token.
                                if (host.equals((String) it.next())) {
                                    break tokenLookup;
                                }
                            }
                        }
                        HashMap flags = ((FlagStore) environment.flagSource).flags;
                        int customTimeout = 0;
                        try {
                            // A missing or non-numeric flag makes parseInt throw
                            // NumberFormatException, leaving customTimeout at 0 and the server
                            // timeout in place.
                            customTimeout = Integer.parseInt((String) flags.get("IDENTITY_TOKEN_CUSTOM_TIMEOUT_AND_MEASUREMENT"));
                        } catch (NumberFormatException e) {
                        }
                        if (customTimeout > 0) {
                            tokenTimeout = new PresentMaybe(Integer.valueOf(customTimeout));
                        }
                        TokenLoader tokenLoader = environment.tokenLoader;
                        // An absent or non-positive timeout means no token request at all.
                        if (tokenTimeout.isPresent() && ((Integer) tokenTimeout.get()).intValue() > 0) {
                            long currentTimeMillis = System.currentTimeMillis();
                            Exception failure;
                            try {
                                Bundle bundle = new Bundle();
                                if (eligible) {
                                    Bundle headers = new Bundle();
                                    headers.putString("x-afma-token-requester-type", "requester_type_10");
                                    bundle.putBundle("extra_headers", headers);
                                }
                                // Success breaks out at once, so the failure logging below runs
                                // only after an exception.
                                identityToken = (String) CommonUtils.awaitTaskTimeout(tokenLoader.client.requestToken(bundle), ((Integer) tokenTimeout.get()).intValue(), unit);
                                break tokenLookup;
                            } catch (InterruptedException | ExecutionException | TimeoutException e) {
                                failure = e;
                            }
                            InstrumentationLogger logger = tokenLoader.instrumentation;
                            // The failure is logged first, then a log entry for this request
                            // records the time from the request start until now.
                            logger.logException(InstrumentationData.Component.ADS_IDENTITY_TOKEN_LOADER,
                                    InstrumentationData.Method.GET_ADSIDENTITY_TOKEN, failure);
                            LogEntryBuilder entryBuilder = logger.newEntry(this.adsRequestId);
                            TimingInfo timing = InstrumentationLogger.timing(currentTimeMillis, System.currentTimeMillis());
                            // copyOnWrite runs before the entry builder's instance is changed.
                            entryBuilder.copyOnWrite();
                            ((LogEntry) entryBuilder.instance).setTiming(timing);
                        }
                    }
                }
                // advertisingId may be null when the secure setting is unset.
                return Maybe.of(IdentifierInfo.create(advertisingId, advertisingIdSource, limitAdTracking, appSetId, appSetIdScope, identityToken));
            }
        }
        return AbsentMaybe.INSTANCE;
    }
}
