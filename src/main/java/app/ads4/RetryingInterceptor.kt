package app.ads4

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class RetryingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var exception: IOException? = null
        var response: Response? = null
        val request = chain.request()

        // Up to three attempts with one-second pauses between them, blocking this thread; if all
        // fail, the last IOException is thrown.
        for (retryCount in 0..2) { // Try up to 3 times
            try {
                response = chain.proceed(request)
                break // Success, exit the loop
            } catch (e: IOException) {
                exception = e
                if (retryCount < 2) {
                    // Only wait if we are going to retry
                    Thread.sleep(1000)
                }
            }
        }

        return response ?: throw exception ?: IOException("Timeout occurred after 3 retries")
    }
}
