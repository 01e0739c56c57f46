/*
 * Keeps header values as a list of entries per name. On the first getHeaders call it joins each
 * name's non-empty values with commas into one string. The joined map is built once under a lock,
 * kept in a volatile field and returned unmodifiable on every later call. Equality, hashing and
 * toString use only the entry lists, not the cached strings.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides access to a set of headers whose values are combined into strings once, on first access.
 */
public final class LazyHeaders implements Headers {
  public final Map<String, List<HeaderEntry>> headers;
  /**
   * Null until the first getHeaders call; it is volatile so that a thread that sees it non-null
   * also sees the fully built map.
   */
  public volatile Map<String, String> combinedHeaders;

  public LazyHeaders(Map<String, List<HeaderEntry>> headers) {
    // This is an unmodifiable view, not a copy, so the caller's map can still change underneath
    // it; changes made after the first getHeaders call don't reach the cached strings.
    this.headers = Collections.unmodifiableMap(headers);
  }

  @Override
  public final Map<String, String> getHeaders() {
    if (combinedHeaders == null) {
      synchronized (this) {
        // Checked again inside the lock so that two threads racing past the first check build the
        // map only once.
        if (combinedHeaders == null) {
          combinedHeaders = Collections.unmodifiableMap(generateHeaders());
        }
      }
    }
    return combinedHeaders;
  }

  public final HashMap<String, String> generateHeaders() {
    HashMap<String, String> combinedHeaders = new HashMap<>();
    for (Map.Entry<String, List<HeaderEntry>> entry : headers.entrySet()) {
      List<HeaderEntry> values = entry.getValue();
      StringBuilder sb = new StringBuilder();
      for (int i = 0, size = values.size(); i < size; i++) {
        String header = values.get(i).value;
        // Empty or null values are skipped; e.g. the values "gzip", "", "br" join to "gzip,br".
        if (!TextUtils.isEmpty(header)) {
          sb.append(header);
          if (i != values.size() - 1) {
            sb.append(',');
          }
        }
      }
      String value = sb.toString();
      // A name whose values are all empty is left out instead of mapping to an empty string.
      if (!TextUtils.isEmpty(value)) {
        combinedHeaders.put(entry.getKey(), value);
      }
    }
    return combinedHeaders;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof LazyHeaders) {
      LazyHeaders other = (LazyHeaders) o;
      return headers.equals(other.headers);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return headers.hashCode();
  }

  @Override
  public final String toString() {
    return "LazyHeaders{" + "headers=" + headers + '}';
  }
}
