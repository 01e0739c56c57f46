/*
 * Routes every emitted value through one of six branches picked by kind, reading the three untyped
 * fields as whatever that branch casts them to. The primary constructor accepts any combination,
 * while the two secondary constructors fix the layout for kinds 4 and 5. A field that does not
 * match its branch's cast fails with ClassCastException only when emit runs. Branch 1 keeps state
 * across calls in a shared FilterState.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Collector whose handling of each emitted value is selected by [kind].
 */
class EmitCollector2(
    private val outer: Any,
    private val receiver: Any,
    private val action: Any,
    private val kind: Byte
) : Emitter {

    /**
     * Builds a kind 4 collector: the context becomes outer, its elements become receiver and the
     * wrapped downstream becomes action.
     */
    constructor(downstream: Emitter, context: CoroutineContext) : this(
        context,
        ContextElements.of(context),
        MultiStateCoroutine(downstream, null, 21),
        4
    )

    /**
     * Arguments come in a different order from the primary constructor: action is first here but
     * third there.
     */
    constructor(
        action: MutableValue<Boolean>,
        outer: ReadableValue<ViewState>,
        receiver: MutableValue<() -> Unit>
    ) : this(outer, receiver, action, 5)

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val on = value as Boolean
                val source = receiver as PredicateSource
                (outer as BooleanHolder).value = if (on) (action as MutableValue<(Int, Float) -> Boolean>).value(
                    source.primary.current(),
                    source.secondary.value
                ) else false
            }

            1 -> {
                val emitter = receiver as Emitter
                val filterState = outer as FilterState
                // Drops values while the predicate holds; after the first value it rejects, done
                // stays true and every later value passes through unchecked. With predicate it < 3
                // and inputs 1, 2, 5, 1, the downstream sees 5 then 1.
                if (filterState.done) {
                    emitter.emit(value)
                } else {
                    val function = action as suspend (Any?) -> Boolean
                    if (!function(value)) {
                        filterState.done = true
                        emitter.emit(value)
                    }
                }
            }

            2 -> {
                val downstream = outer as Emitter
                val resolved = ResolveHelpers.resolve(
                    receiver as Resolver,
                    true,
                    false,
                    action as (Any?) -> Any?
                )
                downstream.emit(resolved)
            }

            3 -> {
                val intValue = (value as Number).toInt()
                val holder = outer as CoroutineJobHolder
                val hierarchy = (receiver as (Int) -> AnalyticsHierarchy)(intValue)
                holder.value = hierarchy
                AnalyticsTracker.trackHierarchy(action as AnalyticsTracker, hierarchy, null, 14)
            }

            4 -> FlowHelpers.collectWithState(
                outer as CoroutineContext,
                value,
                receiver,
                action as MultiStateCoroutine
            )

            else -> {
                // The flag held in action is set to false for every result, before the submit
                // check.
                val result = value as UpdateResult
                (action as MutableValue<Boolean>).value = false
                if (result is UpdateResult.UiEventSubmit) {
                    val text = (outer as ReadableValue<ViewState>).value.text
                    if (!text.isNullOrEmpty()) {
                        (receiver as MutableValue<() -> Unit>).value.invoke()
                    }
                }
            }
        }
    }
}
