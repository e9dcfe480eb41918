/*
 * Processes a Firebase component registrar by copying its components into a new list in the same
 * order. Each named component gets a TracingComponent as its factory, so its creation is traced,
 * and components with a null name pass through unchanged.
 */
package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TracingRegistrar implements ComponentRegistrarProcessor {
   @Override
   public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
      List<Component<?>> components = new ArrayList<>();
      Iterator<Component<?>> iterator = registrar.getComponents().iterator();

      while(iterator.hasNext()) {
         Component<?> component = iterator.next();
         String componentName = component.getName();
         // Named components get a factory that wraps creation in a trace section.
         if (componentName != null) {
            TracingComponent tracingComponent = new TracingComponent(componentName, component);
            // The wrapper keeps the original component as its delegate, so creation still runs the
            // original factory, now inside a trace section.
            component = component.withFactory(tracingComponent);
         }

         components.add(component);
      }

      return components;
   }
}
