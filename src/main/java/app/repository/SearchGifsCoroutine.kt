/*
 * Runs a GIF search and reports the outcome through callbacks, always on the main dispatcher. Only
 * a successful HTTP response whose body has a true result flag reaches onSuccess with its data;
 * every other path, including thrown exceptions, goes to onError with a message.
 */
package app.repository

import talriza.ApiClient
import talriza.Data
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun searchGifs(
    offset: Int,
    limit: Int,
    query: String,
    onSuccess: (Data) -> Unit,
    onError: (String) -> Unit
) {
    try {
        // The service's leading parameter keeps its default value
        val responseResource = ApiClient.apiService.getSearchGifs(offset = offset, per_page = limit, q = query)

        if (responseResource.isSuccessful) {
            val response = responseResource.body()

            if (response != null) {
                withContext(Dispatchers.Main) {
                    // A 2xx response can still carry result = false, which counts as an error.
                    if (response.result) {
                        onSuccess(response.data)
                    } else {
                        onError("Error: Server responded with status : ")
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    onError("Error: Empty response from server")
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                onError("Error: ${responseResource.code()} ${responseResource.message()}")
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            // If e.message is null, the text becomes "Error: null".
            onError("Error: ${e.message}")
        }
    }
}
