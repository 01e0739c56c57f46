/*
 * Final subclass of kotlin.coroutines.b that forwards its key and function to the superclass
 * constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendBlock extends kotlin.coroutines.b {
public SuspendBlock(kotlin.coroutines.f key, Function1 function1) {
super(key, function1);
}
}
