package app.request

/**
 * Results are untyped, so callers must cast to what each implementation returns.
 */
interface RequestSource {
    suspend fun request(requestId: String): Any?

    suspend fun requestWithConfig(appId: String): Any?

    suspend fun requestBatch(appIds: List<String>): Any?
}
