package unnamed

/** An entry of a chatbot conversation, such as an Answer. */
interface ConversationEntry
