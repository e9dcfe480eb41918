/*
 * Requests one page of trending GIFs and reports through callbacks. Every outcome calls exactly
 * one callback on the Main dispatcher: an HTTP failure, a null body, a false result flag and a
 * thrown exception go to onError, and success goes to onSuccess. The request runs on the caller's
 * coroutine context.
 */
package app.repository

import talriza.ApiClient
import talriza.Data
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun trendingGifs( offset: Int, limit: Int,  onSuccess: (data: Data) -> Unit, onError: (error: String) -> Unit) {
    val api = ApiClient.apiService

   try {
       // The limit is sent as per_page and the offset picks the starting position.
       val retrofitApiResult = api.getTrendingGifs(per_page = limit, offset = offset)
       if (!retrofitApiResult.isSuccessful) {
           withContext(Dispatchers.Main) {
               onError("Error: ${retrofitApiResult.code()}" + " ${retrofitApiResult.message()}")
           }
           return
       }
       val gphResponse = retrofitApiResult.body()
       if(gphResponse==null){
           withContext(Dispatchers.Main) {
               onError("Error: Empty response from server")
           }
           return
       }
       // A well-formed body can still report failure through its result flag.
       if(gphResponse.result){
           withContext(Dispatchers.Main) {
            onSuccess(gphResponse.data)
           }
       }else{
           withContext(Dispatchers.Main) {
               onError("Error: Server responded with status" +" : ")
           }
       }
    return
   }catch (e:Exception){
       withContext(Dispatchers.Main) {
           onError("Error: ${e.message}")
       }
       return
   }
}
