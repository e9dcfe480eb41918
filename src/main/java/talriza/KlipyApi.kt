/*
 * Declares two paged GIF endpoints, trending and search; each puts the API key into the URL path
 * and returns the raw Retrofit Response, so callers must check success and a possibly null body.
 */
package talriza

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface KlipyApi
{
    // The offset argument is sent as the page query parameter, not as an item offset.
    @Headers("Content-Type: application/json")
    @GET("api/v1/{api_key}/gifs/trending")
    suspend fun getTrendingGifs(
        @Path("api_key")
        apiKey: String = "YOUR_KLIPY_API_KEY",
        @Query("page")
        offset: Int,
        @Query("per_page")
        per_page: Int
    ): Response<ApiResponse>
    
    // Search also sends the q text parameter.
    @Headers("Content-Type: application/json")
    @GET("api/v1/{api_key}/gifs/search")
    suspend fun getSearchGifs(
        @Path("api_key")
        apiKey: String = "YOUR_KLIPY_API_KEY",
        @Query("page")
        offset: Int,
        @Query("per_page")
        per_page: Int,
        @Query("q")
        q: String
    ): Response<ApiResponse>
}
