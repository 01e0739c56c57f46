package unnamed

// Block that performs the action for the given value in the calling scope.
internal fun performBlock(action: ContextAction, value: Any?): suspend CoroutineScope.() -> Any? = {
    action.perform(value)
}

// Block that performs the action for the given value inside the action's own context.
internal fun performInContextBlock(action: ContextAction, value: Any?): suspend CoroutineScope.() -> Any? = {
    withContext(action.context) {
        // Perform runs with action.context added to the caller's context, and its result is
        // returned.
        action.perform(value)
    }
}
