package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import ha.f_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Rebuilds the registrar's component list in the same order. Each named component gets a tracing
 * factory, and unnamed ones pass through unchanged.
 */
public final class TracingRegistrar implements f_2 {
   @Override
   public List<ha.b_2<?>> a(ComponentRegistrar registrar) {
      List<ha.b_2<?>> components = new ArrayList<>();
      Iterator<ha.b_2<?>> iterator = registrar.getComponents().iterator();

      while(iterator.hasNext()) {
         ha.b_2<?> component = iterator.next();
         String componentName = component.a;
         // Named components get a factory that wraps creation in a trace section.
         if (componentName != null) {
            TracingComponent tracingComponent = new TracingComponent(componentName, component);
            // Copies every other field of the component, so only the factory changes.
            component = new ha.b_2<>(componentName, component.b, component.c, component.d, component.e, tracingComponent, component.g);
         }

         components.add(component);
      }

      return components;
   }
}
