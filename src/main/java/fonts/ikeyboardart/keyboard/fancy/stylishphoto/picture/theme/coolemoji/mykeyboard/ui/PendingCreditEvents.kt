package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui

import androidx.lifecycle.MutableLiveData

/**
 * A single process-wide holder, with credit updates and credit errors kept in separate LiveData
 * instances.
 */
object PendingCreditEvents {
    val creditsUpdates = MutableLiveData<Int>()
    val creditsErrors = MutableLiveData<Int>()

    /** Progress (0..100) of the word-prediction database download; posted from any thread. */
    fun postCreditsUpdate(value: Int) = creditsUpdates.postValue(value)

    /** Progress (0..100) of the suggestion data download; posted from any thread. */
    fun updateProgress(value: Int) = creditsErrors.postValue(value)
}
