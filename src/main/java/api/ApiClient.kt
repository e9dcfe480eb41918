/*
 * Builds one Retrofit service lazily over a lazily built OkHttp client. Gson converts the bodies,
 * and Call callbacks are posted to the main looper. The credits calls return Calls that the caller
 * enqueues. The chat call is a suspend function returning the raw Response, so its caller checks
 * the HTTP status itself.
 */
package api

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

/**
 * The app's backend client for AI credits and AI chat answers. The base URL comes from the
 * setting url.api (a system property), defaulting to the backend's address.
 */
object ApiClient {
    /**
     * Read once when the object is first initialized, so changing the property later has no
     * effect. Retrofit requires the base URL to end in a slash for the relative paths below to
     * resolve under it.
     */
    private val BASE_URL = System.getProperty("url.api", "http://test.backend.example/api/")

    private val okHttpClient by lazy {
        // A call fails only after a full minute spent failing to connect, or a minute stalled
        // while reading or writing.
        OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .build()
    }

    // One shared service is created on first access.
    val apiService: ApiService by lazy {
        // Gson with default settings maps JSON keys to field names exactly as written, which is
        // why CreditsResponse declares available_credits.
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            // Call callbacks run on the main thread, as Retrofit does by itself on Android (its
            // platform check does not see Android under Robolectric's JVM).
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(ApiService::class.java)
    }
}

/**
 * Every path here is relative to the base URL; the update call sends device_id and credits as form
 * fields.
 */
interface ApiService {
    /** The credits kept for one device. */
    @GET("credits")
    fun getApiCredits(@Query("device_id") deviceId: String): Call<CreditsResponse>

    /** Sets the device's credits to the given total and answers the stored value. */
    @FormUrlEncoded
    @POST("credits/update")
    fun updateApiCredits(@Field("device_id") deviceId: String, @Field("credits") credits: Int): Call<CreditsResponse>

    /** One AI chat turn; the key is the Remote Config ai_chat_key. */
    @POST("ai/chat:generateContent")
    suspend fun getAiAnswer(@Query("key") key: String, @Body request: AiChatRequest): Response<AiChatResponse>
}

/** The credits answer: what the device has left. */
data class CreditsResponse(
    val available_credits: Int?
)
