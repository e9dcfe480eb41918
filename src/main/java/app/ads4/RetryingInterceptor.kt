package app.ads4

import java.io.IOException

import th.s_2
import th.z_2
import yh.f_2

class RetryingInterceptor : s_2 {

    override fun a(chain: f_2): z_2 {
        var exception: IOException? = null
        var response: z_2? = null
        val request = chain.e

        // Up to three attempts with one-second pauses between them, blocking this thread; if all
        // fail, the last IOException is thrown.
        for (retryCount in 0..2) { // Try up to 3 times
            try {
                response = chain.c(request)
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
