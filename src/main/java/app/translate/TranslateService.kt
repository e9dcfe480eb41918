/*
 * Builds one lazily created Retrofit client for TranslateApi, using Gson conversion and an OkHttp
 * client with one-minute timeouts.
 */
package app.translate

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Objects
import java.util.concurrent.TimeUnit

object TranslateService {
    @JvmField
    val BASE_URL: String = app.util.ViewFinder.get(-541106502959L)


    /**
     * This is created on first access and then shared by apiService.
     */
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().apply {
            connectTimeout(1L, TimeUnit.MINUTES)
            readTimeout(1L, TimeUnit.MINUTES)
            writeTimeout(1L, TimeUnit.MINUTES)
        }.build()
    }

    /**
     * The base URL here comes from its own ViewFinder.get call, not from BASE_URL.
     */
    val apiService: TranslateApi by lazy {
        Retrofit.Builder().apply {
            baseUrl(app.util.ViewFinder.get(-291998399791L))
            val client: OkHttpClient = okHttpClient
            Objects.requireNonNull(client, "client == null")
            client(client)
            addConverterFactory(GsonConverterFactory.create(Gson()))
        }.build().create(TranslateApi::class.java)
    }
}
