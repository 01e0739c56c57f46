package com.selvario.pushsdk.common

/** The logging contract */
@Suppress("TooManyFunctions")
interface Logging {

    /**
     * Initializes the logging.
     *
     * @param isDebug true to enable logging
     * @param internal true to enable logging with the internal debug tree
     */
    fun init(isDebug: Boolean, internal: Boolean)

    /** Logs debug with message and arguments */
    fun d(message: String, vararg args: Any?)

    /** Logs error with message and arguments */
    fun e(message: String, vararg args: Any?)

    /** Logs info with message and arguments */
    fun i(message: String, vararg args: Any?)

    /** Logs verbose with message and arguments */
    fun v(message: String, vararg args: Any?)

    /** Logs warning with message and arguments */
    fun w(message: String, vararg args: Any?)

    /** Logs debug with a throwable */
    fun d(throwable: Throwable)

    /** Logs verbose with a throwable */
    fun v(throwable: Throwable)

    /** Logs info with a throwable */
    fun i(throwable: Throwable)

    /** Logs warning with a throwable */
    fun w(throwable: Throwable)

    /** Logs error with a throwable */
    fun e(throwable: Throwable)
}
