package app.di2

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.MainApp
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class AppModule(context: MainApp) : Lambda<Unit>(1), Function1<Module, Unit> {
    private val context: Context = context

    override fun invoke(module: Module) {
        val definition = ApplicationProvider(context)
        // The application as a single, which also resolves when asked for as Context or Application.
        module.single(null, false, definition) binds arrayOf<KClass<*>>(Context::class, Application::class)
    }
}
