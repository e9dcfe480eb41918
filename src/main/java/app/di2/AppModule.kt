package app.di2

import android.app.Application
import android.content.Context
import app.di.holder.SingleInstanceHolder
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.MainApp
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class AppModule(context: MainApp) : Lambda<Unit>(1), Function1<pi.a_2, Unit> {
    private val context: Context = context

    override fun invoke(module: pi.a_2) {
        val definition = ApplicationProvider(context)
        val beanDefinition = mi.a_2(si.b_2.c, Application::class, definition)
        // One holder backs every mapping below, so all lookups share its single cached instance.
        val instanceFactory = SingleInstanceHolder(beanDefinition)
        module.a(instanceFactory)
        // Eagerly created definitions are also kept in the module's start-up set.
        if (module.a) {
            module.c.add(instanceFactory)
        }
        // The same instance also resolves when asked for as Context or Application.
        val secondaryTypes = arrayOf<KClass<*>>(Context::class, Application::class)
        // Appends to the types already listed rather than replacing them.
        beanDefinition.f = beanDefinition.f + secondaryTypes
        for (secondaryType in secondaryTypes) {
            val mapping = bg.a_2.q(secondaryType, beanDefinition.c, beanDefinition.a_5)
            module.d.put(mapping, instanceFactory)
        }
    }
}
