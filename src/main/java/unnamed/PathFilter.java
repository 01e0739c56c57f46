/*
 * Immutable set of filter inputs: a scope or a collection of items, an optional regex, a transform
 * function and rules. The shorter constructors set exactly one of scope or items, leave pattern
 * null and default the transform.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class PathFilter {
    public final e07 scope;
    public final Regex pattern;
    public final Collection items;
    public final Function1 transform;
    public final j21[] rules;


    public PathFilter(e07 scope, Regex pattern, Collection items, Function1 transform, j21... rules) {
        this.scope = scope;
        this.pattern = pattern;
        this.items = items;
        this.transform = transform;
        this.rules = rules;
    }

    public PathFilter(e07 name, j21[] rules) {
        this(name, rules, qn.R);
    }

    public PathFilter(e07 name, j21[] rules, Function1 transform) {
        // The rules array is copied, so later changes to the caller's array do not reach this
        // filter.
        this(name, null, null, transform, Arrays.copyOf(rules, rules.length));
    }

    public PathFilter(Collection items, j21[] rules) {
        // When no transform is given, item-based filters default to qn.T, while scope-based ones
        // default to qn.R.
        this(items, rules, qn.T);
    }

    public PathFilter(Collection items, j21[] rules, Function1 transform) {
        this(null, null, items, transform, Arrays.copyOf(rules, rules.length));
    }


}
