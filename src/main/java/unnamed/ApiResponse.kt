package unnamed

/** The response of a backend call, as the SDK's loaders name Retrofit's. */
typealias ApiResponse = retrofit2.Response<*>
