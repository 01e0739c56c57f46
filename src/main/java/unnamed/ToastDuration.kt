package unnamed

/** How long a MessageSender keeps a message on screen. */
enum class ToastDuration { Short, Long }
