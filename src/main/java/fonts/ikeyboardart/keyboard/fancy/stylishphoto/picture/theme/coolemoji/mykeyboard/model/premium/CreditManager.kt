/*
 * Tracks a per-ID credit balance kept on a remote service and mirrors it locally under
 * "aichatbot_availableCredit" in the private "MySF" SharedPreferences. getApiCreditsResponse and
 * updateApiCreditsResponse wrap asynchronous Retrofit calls and report through callbacks.
 * decreaseAttemptIfPremium chains a fetch, a decrement and an update, while refreshCredits only
 * fetches and mirrors. Results arrive only inside callbacks, so callers must continue their work
 * there. Several paths write the same preference key, so whichever write runs last decides the
 * stored value.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.premium

import android.content.Context
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback
import api.ApiClient
import api.CreditsResponse

/**
 * Has no fields, so any instance behaves the same and calls share state only through the remote
 * service and the preference file.
 */
class CreditManager {

    // Decrease the remaining credits by one and store the new count
    fun decreaseAttemptIfPremium(
        context: Context,
        adid: String,
        creditpoint: Int,
        callback: (Boolean, String) -> Unit
    ) {
        // This try only covers starting the fetch; code running later inside the asynchronous
        // callbacks is outside it.
        try {
            // Fetch credits from API first
            getApiCreditsResponse(adid) { success, creditsResponse ->
                if (success && creditsResponse != null) {
                    // Ensure available_credits is not null
                    val availableCredits = creditsResponse?.available_credits ?: 0

                    // Null credits count as 0. For example, 3 from the server gives newCredits 2,
                    // which is sent to the update and mirrored; 0, null or a negative value takes
                    // the else branch.
                    if (availableCredits > 0) {
                        // Update new credit value
                        val newCredits = (creditsResponse.available_credits ?: 1) - 1

                        // Update credits in API
                        updateAttempts(context, adid, newCredits) {
                            // Runs once updateAttempts calls back, which happens after either
                            // outcome of the update; the locally computed newCredits then
                            // overwrites whatever updateAttempts stored from the server reply.
                            callback(
                                true,
                                "Attempt count and last attempt time updated for non-premium user."
                            )

                            // Save new credit count in SharedPreferences
                            context.applicationContext.getSharedPreferences("MySF", Context.MODE_PRIVATE)
                                .edit()
                                .putLong(
                                    "aichatbot_availableCredit",
                                    newCredits.toLong()
                                )
                                .apply()
                        }
                    } else {
                        // Set credits to 0 and save in SharedPreferences
                        val noCredits = 0
                        // Mirroring zero keeps local checks consistent with the server having no
                        // credits left, even if it returned null or a negative value.
                        context.applicationContext.getSharedPreferences("MySF", Context.MODE_PRIVATE)
                            .edit()
                            .putLong(
                                "aichatbot_availableCredit",
                                noCredits.toLong()
                            )
                            .apply()

                        callback(
                            false,
                            "Your Credit limit Exhausted, You can increase the credit limit by Watching Ad or Get premium"
                        )
                    }
                } else {
                    // Reached on network failure, a non-2xx status or an empty body, which
                    // getApiCreditsResponse all reports as (false, null).
                    callback(false, "Something went wrong")
                }
            }
        } catch (e: Exception) {
            callback(false, "Error: ${e.message}")
        }
    }


    /**
     * Reports true only for a successful HTTP status with a non-null body; every other outcome
     * calls back with (false, null).
     */
    fun getApiCreditsResponse(
        adid: String,
        callback: (Boolean, CreditsResponse?) -> Unit
    ) {
        try {
            val call = ApiClient.apiService.getApiCredits(adid)
            call.enqueue(object : Callback<CreditsResponse> {
                override fun onResponse(
                    call: Call<CreditsResponse>,
                    encryptedResponse: Response<CreditsResponse>
                ) {
                    if (encryptedResponse.isSuccessful) {
                        // The elvis branch covers a 2xx response whose body is null, such as one
                        // with no content.
                        encryptedResponse.body()?.let { creditsResponse ->
                            callback(true, creditsResponse)
                        } ?: callback(false, null)
                    } else {
                        callback(false, null)
                    }
                }

                // Covers I/O errors and failures to convert the body into CreditsResponse.
                override fun onFailure(call: Call<CreditsResponse>, t: Throwable) {
                    callback(false, null)
                }
            })
        } catch (e: Exception) {
            // Only catches errors thrown while building or enqueuing the call.
            callback(false, null)
        }
    }

    /**
     * Fetches and mirrors the balance without changing it, passing the raw response to the caller
     * or null when the fetch fails.
     */
    fun refreshCredits(
        context: Context,
        adId: String,
        callback: (CreditsResponse?) -> Unit
    ) {
        try {
            // Fetch credits from API first
            getApiCreditsResponse(adId) { success, creditsResponse ->
                if (success) {
                    // For example, 5 is stored as 5L, while null, 0 or a negative value is stored
                    // as 0L; the caller still receives the response unchanged.
                    if ((creditsResponse?.available_credits ?: 0) > 0) {
                        context.applicationContext.getSharedPreferences(
                            "MySF",
                            Context.MODE_PRIVATE
                        )
                            .edit()
                            .putLong(
                                "aichatbot_availableCredit",
                                creditsResponse?.available_credits?.toLong() ?: 0
                            )
                            .apply()
                        callback(creditsResponse)
                    } else {
                        // Set credits to 0 and save in SharedPreferences
                        context.applicationContext.getSharedPreferences(
                            "MySF",
                            Context.MODE_PRIVATE
                        )
                            .edit()
                            .putLong(
                                "aichatbot_availableCredit",
                                0L
                            )
                            .apply()
                        callback(creditsResponse)
                    }
                } else {
                    callback(null)
                }
            }
        } catch (e: Exception) {
            callback(null)
        }
    }


    // Function to update attempts via the API
    fun updateApiCreditsResponse(
        adid: String,
        creditpoint: Int,
        callback: (Boolean, CreditsResponse?) -> Unit
    ) {
        try {
            // decreaseAttemptIfPremium passes the already-decremented count here.
            val call = ApiClient.apiService.updateApiCredits(adid, creditpoint)
            call.enqueue(object : Callback<CreditsResponse> {
                override fun onResponse(
                    call: Call<CreditsResponse>,
                    encryptedResponse: Response<CreditsResponse>
                ) {
                    if (encryptedResponse.isSuccessful) {
                        encryptedResponse.body()?.let { updatedCreditsResponse ->
                            callback(true, updatedCreditsResponse)
                        }
                    }
                }

                // Network or conversion failure reports (false, null).
                override fun onFailure(call: Call<CreditsResponse>, t: Throwable) {
                    callback(false, null)
                }
            })
        } catch (e: Exception) {
            callback(false, null)
        }
    }

    // Helper function to update attempts or related fields
    fun updateAttempts(
        context: Context,
        adid: String,
        creditpoint: Int,
        callback: () -> Unit
    ) {
        // On success the count returned by the server is stored, with null stored as 0.
        updateApiCreditsResponse(adid, creditpoint) { success, updatedCreditsResponse ->
            if (success && updatedCreditsResponse != null) {
                // Save updated credits in SharedPreferences
                context.applicationContext.getSharedPreferences("MySF", Context.MODE_PRIVATE)
                    .edit()
                    .putLong(
                        "aichatbot_availableCredit",
                        updatedCreditsResponse.available_credits?.toLong() ?: 0
                    )
                    .apply()
                callback()
            } else {
                // The callback takes no arguments, so both branches look the same to the caller.
                callback()
            }
        }
    }

}
