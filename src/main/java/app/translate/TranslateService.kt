package app.translate

import cj.c0_2
import jc.i_2
import th.v_2
import java.util.Objects
import java.util.concurrent.TimeUnit

object TranslateService {
    @JvmField
    val BASE_URL: String = bg.a_2.p(-541106502959L)


    /**
     * Each of the three builder timeouts is one minute. The client is built once, on first use.
     */
    val okHttpClient: v_2 by lazy {
        v_2(v_2.a_2().apply {
            a(1L, TimeUnit.MINUTES)
            b(1L, TimeUnit.MINUTES)
            c(1L, TimeUnit.MINUTES)
        })
    }

    /**
     * Built lazily once, and it reuses the shared okHttpClient.
     */
    val apiService: TranslateApi by lazy {
        c0_2.b_2().apply {
            b(bg.a_2.p(-291998399791L))
            val client: v_2 = okHttpClient
            // Fails early with that message if the client is null.
            Objects.requireNonNull(client, "client == null")
            this.b = client
            a(ej.a_2(i_2()))
        }.c().b(TranslateApi::class.java)
    }
}
