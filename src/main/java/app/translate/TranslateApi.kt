/*
 * Retrofit endpoint that posts a JSON translation request, with the key as a query parameter. The
 * call returns Response, so the caller must check for HTTP errors.
 */
package app.translate

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface TranslateApi {
    @Headers("Content-Type: application/json")
    @POST("language/translate/v2")
    suspend fun translate(
        @Query("key") key: String,
        @Body request: TranslationRequest
    ): Response<TranslationResponse>
}
