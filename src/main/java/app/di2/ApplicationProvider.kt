package app.di2

import android.app.Application
import android.content.Context
import kotlin.jvm.internal.Lambda

class ApplicationProvider(private val context: Context) : Lambda<Application>(2), Function2<ti.d_2, qi.a_2, Application> {
    /**
     * Casts the held context, which must be an Application or this throws.
     */
    override fun invoke(scope: ti.d_2, parameters: qi.a_2): Application {
        return context as Application
    }
}
