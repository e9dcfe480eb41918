/*
 * Registers a Koin module that supplies one shared PreferenceStore built from the Android context.
 */
package app.di3

import app.common.PreferenceStore
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object AppModules {
    val appModule = module {
        single { PreferenceStore(androidContext(), "PREF_ROOT_NAME") }
    }
}
