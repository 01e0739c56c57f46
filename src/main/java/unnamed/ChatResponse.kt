package unnamed

/** A response of the chatbot. */
interface ChatResponse
