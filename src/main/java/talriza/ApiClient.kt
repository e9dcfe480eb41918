/*
 * Lazily builds a single Retrofit service for the GIF API, using an OkHttp client with one-minute
 * connect, read and write timeouts and Gson to parse JSON bodies.
 */
package talriza

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient
{
    // Read once from the url.gifs system property, falling back to the default; Retrofit rejects a
    // base URL that does not end in a slash.
    private val BASE_URL = System.getProperty("url.gifs", "https://api.klipy.co/")
    
    private val okHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .build()
    }
    
    val apiService: KlipyApi by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(KlipyApi::class.java)
    }
}
