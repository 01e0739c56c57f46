package unnamed

import com.google.gson.JsonObject

/** One log as the video SDK's logs API takes it: the JSON object of a BlazeLog. */
typealias LogEvent = JsonObject
