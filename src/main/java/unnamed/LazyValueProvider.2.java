/*
 * Computes one derived value of a UriRoutePattern, chosen by the kind byte: a case-insensitive
 * path regex, the converted URI pattern, a map of per-query-parameter argument rules, a pair of
 * fragment arguments and fragment regex, the parts of that pair, or a compiled fragment regex.
 * Kinds 4 and 5 unpack the Pair read from source.fragmentArgs, and kind 6 compiles the string read
 * from source.fragmentRegex. Absent input gives null, except kind 4, which always returns a list.
 * Unknown kinds also return null.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.MatchGroup;
import kotlin.text.Regex;

public final class LazyValueProvider implements Function0 {
    // selects which lazily computed value of the route pattern is produced
    public final byte kind;
    public final UriRoutePattern source;

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UriRoutePattern source = this.source;
        switch (kind) {
            case 0:
                String pathPattern = source.pathPattern;
                if (pathPattern != null) {
                    // The regex matches case-insensitively; a route with no path pattern yields
                    // null.
                    return new Regex(pathPattern, RegexFlag.IGNORE_CASE);
                }
                return null;
            case 1:
                return UriRoutePattern.PATTERN_CONVERTER.convert(source.uriPattern);
            case 2:
                // one argument rule per query parameter; repeated parameters are rejected
                String uriString = source.uriPattern;
                Map arguments = new LinkedHashMap<>();
                // Without query parameters the map is returned empty; a LinkedHashMap keeps rules
                // in the order the parameter names are iterated.
                if (((Boolean) source.hasQueryParams.getValue()).booleanValue()) {
                    Uri parsedUri = Uri.parse(uriString);
                    parsedUri.getClass();
                    for (String paramName : parsedUri.getQueryParameterNames()) {
                        StringBuilder paramRegex = new StringBuilder();
                        List<String> values = parsedUri.getQueryParameters(paramName);
                        // A repeated parameter is reported through Logger3, and the whole kind
                        // returns null instead of a partly filled map.
                        if (values.size() > 1) {
                            Logger3.reportIllegalArgument(TextConcat.concat("Query parameter ", paramName, " must only be present once in ", uriString, ". To support repeated query parameters, use an array type for your argument and the pattern provided in your URI will be used to parse each query parameter instance."));
                            return null;
                        }
                        String p = CollectionsKt.firstOrNull(values);
                        // When the parameter has no first value, its own name becomes the text to
                        // scan, and the pattern is flagged through hasValuelessQueryParam.
                        if (p == null) {
                            source.hasValuelessQueryParam = true;
                            p = paramName;
                        }
                        // Walks every argument match in p. For example, if p is literal text A,
                        // then a match naming N, then literal text B, the regex becomes quote(A) +
                        // "([\s\S]+?)?" + quote(B) + "$", and N is added to items.
                        ArgumentMatch m = UriRoutePattern.ARGUMENT_PATTERN.find(p);
                        QueryArgument argRule = new QueryArgument();
                        int relevantArgMatchIndex = 0;
                        while (m != null) {
                            MatchGroup group = m.groups.get(1);
                            group.getClass();
                            String argName = group.getValue();
                            argName.getClass();
                            argRule.items.add(argName);
                            // Only the literal text between the end of the previous match and the
                            // start of this one is quoted, so adjacent matches add nothing between
                            // their groups.
                            if (m.range().start > relevantArgMatchIndex) {
                                String escapedPart = p.substring(relevantArgMatchIndex, m.range().start);
                                Regex.Companion regexCompanion = Regex.Companion;
                                regexCompanion.getClass();
                                String quote = Pattern.quote(escapedPart);
                                quote.getClass();
                                paramRegex.append(quote);
                            }
                            // Each argument becomes an optional lazy capture group, so an empty
                            // value still matches.
                            paramRegex.append("([\\s\\S]+?)?");
                            // endInclusive + 1 moves past the match, so the next literal slice
                            // starts right after it.
                            relevantArgMatchIndex = m.range().endInclusive + 1;
                            m = m.next();
                        }
                        // Literal text after the last argument, or all of p when there were no
                        // matches, is quoted so regex characters in it match literally.
                        if (relevantArgMatchIndex < p.length()) {
                            String substring = p.substring(relevantArgMatchIndex);
                            Regex.Companion regexCompanion2 = Regex.Companion;
                            regexCompanion2.getClass();
                            String quote2 = Pattern.quote(substring);
                            quote2.getClass();
                            paramRegex.append(quote2);
                        }
                        // The "$" anchors the end before finishRegex runs. The result is stored in
                        // the rule's name field, and the rule is keyed by the parameter name.
                        argRule.name = UriRoutePattern.finishRegex(paramRegex.append("$").toString());
                        arguments.put(paramName, argRule);
                    }
                    return arguments;
                }
                return arguments;
            case 3:
                String deepLinkUri = source.uriPattern;
                Uri uri = Uri.parse(deepLinkUri);
                uri.getClass();
                // A URI without a fragment makes this kind return null.
                if (uri.getFragment() != null) {
                    ArrayList fragArgsAndRegex = new ArrayList();
                    Uri fragmentUri = Uri.parse(deepLinkUri);
                    fragmentUri.getClass();
                    String fragment = fragmentUri.getFragment();
                    StringBuilder fragRegex = new StringBuilder();
                    fragment.getClass();
                    // buildRegex fills the argument list and the regex builder together; the pair
                    // returned keeps the list first and the regex string second.
                    UriRoutePattern.buildRegex(fragment, fragArgsAndRegex, fragRegex);
                    return new Pair(fragArgsAndRegex, fragRegex.toString());
                }
                return null;
            case 4:
                Pair pair = (Pair) source.fragmentArgs.getValue();
                // Both a missing pair and a missing first element give a fresh empty list, so kind
                // 4 never returns null.
                if (pair != null) {
                    Object first = pair.getFirst();
                    if (first != null) {
                        return (List) first;
                    }
                    return new ArrayList();
                }
                return new ArrayList();
            case 5:
                Pair pair2 = (Pair) source.fragmentArgs.getValue();
                if (pair2 != null) {
                    // Returns null when the pair is missing or its second element is null.
                    return (String) pair2.getSecond();
                }
                return null;
            case 6:
                String fragmentPattern = (String) source.fragmentRegex.getValue();
                if (fragmentPattern != null) {
                    return new Regex(fragmentPattern, RegexFlag.IGNORE_CASE);
                }
                return null;
            default:
                return null;
        }
    }

    public LazyValueProvider(UriRoutePattern routePattern, byte kind) {
        this.kind = kind;
        this.source = routePattern;
    }
}
