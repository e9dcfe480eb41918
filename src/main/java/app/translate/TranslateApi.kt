package app.translate

import cj.b0_2
import fj.k_2
import fj.o_2
import fj.t_2

/**
 * The key goes in the query string and the request as JSON, relative to the base URL.
 */
interface TranslateApi {
    @k_2("Content-Type: application/json")
    @o_2("language/translate/v2")
    suspend fun translate(
        @t_2("key") key: String,
        @fj.a_2 request: TranslationRequest
    ): b0_2<TranslationResponse>
}
