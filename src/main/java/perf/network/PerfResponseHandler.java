/*
 * Wraps an Apache ResponseHandler so that, before the delegate sees a response, the elapsed time,
 * the status code and any content length and type are stored in the metric builder and the metric
 * is completed. The delegate's result or exception is passed back unchanged, and the time the
 * delegate spends handling the response is not counted in the metric.
 */
package perf.network;

import java.io.IOException;

import metrics.NetworkMetricBuilder;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import timing.TimeStamp;

public final class PerfResponseHandler<T> implements ResponseHandler<T>
{

  public final ResponseHandler<? extends T> delegate;

  public final NetworkMetricBuilder metricBuilder;

  public final TimeStamp timer;

  public PerfResponseHandler(ResponseHandler<? extends T> delegate, TimeStamp timer, NetworkMetricBuilder metricBuilder)
  {
    this.delegate = delegate;
    this.timer = timer;
    this.metricBuilder = metricBuilder;
  }

  @Override
  public T handleResponse(HttpResponse response) throws IOException
  {
    metricBuilder.setResponseTimeUs(timer.getElapsedUs());

    metricBuilder.setResponseCode(response.getStatusLine().getStatusCode());
    Long length = PerfUtils.getContentLength(response);
    // PerfUtils may return null for either header, and then that field of the metric is left unset
    // rather than recorded as zero or empty.
    if (length != null)
    {
      metricBuilder.setResponseContentLength(length);
    }
    String contentType = PerfUtils.getContentType(response);
    if (contentType != null)
    {
      metricBuilder.setContentType(contentType);
    }

    metricBuilder.complete();

    return delegate.handleResponse(response);
  }

}
