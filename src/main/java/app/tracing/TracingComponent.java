package app.tracing;

import android.os.Trace;

import ha.e_2;
import ha.s_2;

public final class TracingComponent implements e_2 {
  public final String traceName;
  public final ha.b_2 delegate;

  public TracingComponent(String traceName, ha.b_2 delegate) {
    this.traceName = traceName;
    this.delegate = delegate;
  }

  @Override
  public Object b(s_2 container) {
    String traceName = this.traceName;
    ha.b_2 delegate = this.delegate;
    // Opened inside try and closed in finally, so the section stays paired even when the factory
    // throws.
    try {
      Trace.beginSection(traceName);
      return delegate.f.b(container);
    } finally {
      Trace.endSection();
    }
  }
}
