/*
 * Koin factory that ignores its scope and parameters and returns the given context cast to
 * Application; any other kind of Context makes the cast throw ClassCastException.
 */
package app.di2

import android.app.Application
import android.content.Context
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApplicationProvider(private val context: Context) : Lambda<Application>(2), Function2<Scope, ParametersHolder, Application> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Application {
        return context as Application
    }
}
