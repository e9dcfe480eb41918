/*
 * Gson-based Room type converter that turns an image list into one JSON string and back. The
 * TypeToken carries the generic element type, so items are parsed as BackgroundModel rather than
 * plain maps.
 */
package custombackground

import androidx.room.TypeConverter
import background.BackgroundModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a category's image list in its single TEXT column as JSON.
 */
class ImagesConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromImages(images: List<BackgroundModel>): String = gson.toJson(images)

    @TypeConverter
    fun toImages(json: String): List<BackgroundModel> =
        gson.fromJson(json, object : TypeToken<List<BackgroundModel>>() {}.type)
}
