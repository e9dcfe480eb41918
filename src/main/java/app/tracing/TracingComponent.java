/*
 * Firebase component factory that wraps another component's factory in an Android trace section
 * named after that component, so its creation appears as a labelled span in system traces.
 */
package app.tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TracingComponent implements ComponentFactory {
  public final String traceName;
  public final Component delegate;

  public TracingComponent(String traceName, Component delegate) {
    this.traceName = traceName;
    this.delegate = delegate;
  }

  @Override
  public Object create(ComponentContainer container) {
    String traceName = this.traceName;
    Component delegate = this.delegate;
    // The finally block ends the section even when the wrapped factory throws, keeping the begin
    // and end calls paired on this thread.
    try {
      Trace.beginSection(traceName);
      return delegate.getFactory().create(container);
    } finally {
      Trace.endSection();
    }
  }
}
