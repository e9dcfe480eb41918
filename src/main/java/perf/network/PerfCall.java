package perf.network;

import calls.HttpCall;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import errors.NetworkErrorHandler;

import http.HttpCallback;
import http.HttpRequest;
import http.RequestUrl;
import http.ServerResponse;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import metrics.NetworkMetricBuilder;

import timing.TimeStamp;

import transport.PerfContext;

/**
 * The {@link PerfCall} wraps a callback to collect metrics when the response
 * is received or the call fails. It delegates the actual response handling
 * to the wrapped {@link #call}.
 */
public final class PerfCall implements HttpCallback
{

  /**
   * The wrapped callback.
   */
  public final HttpCallback call;

  /**
   * The metric builder used to collect metrics during the request.
   */
  public final NetworkMetricBuilder metricBuilder;

  /**
   * The point in time when the call was executed.
   */
  public final long startTime;


  public final TimeStamp timer;

  /**
   * Constructor for creating the wrapping callback.
   *
   * @param call the actual callback, which will be delegated to.
   * @param context the context used to create the metric builder.
   * @param timer the time stamp for providing the elapsed.
   * @param startTime the start time.
   */
  public PerfCall(HttpCallback call, PerfContext context, TimeStamp timer, long startTime)
  {
    // The metric builder is created here, so each wrapped callback records its own metric.
    this.call = call;

    this.metricBuilder = new NetworkMetricBuilder(context);

    this.startTime = startTime;

    this.timer = timer;
  }

  /**
   * Callback when the response has been received on success.
   *
   * @param call the actual call executed to get the response.
   * @param response response object containing the body.
   */
  @Override
  public void onResponse(HttpCall call, ServerResponse response)
  {
    // Read before the wrapped callback runs, so the callback's own work is not counted in the
    // elapsed time.
    final long elapsed = timer.getElapsedUs();

    FirebasePerfOkHttpClient.a(response, metricBuilder, startTime,
        elapsed);

    this.call.onResponse(call, response);
  }

  /**
   * Callback where the response has failed.
   *
   * @param call the actual call which was executed.
   * @param thr the exception lead to the failure.
   */
  @Override
  public void onFailure(HttpCall call, IOException thr)
  {

    HttpRequest request = call.request;
    final NetworkMetricBuilder metricBuilder = this.metricBuilder;
    // A missing request, URL or method leaves that metric field unset. The failure is still
    // recorded.
    if (request != null)
    {
      final RequestUrl url = request.url;
      if (url != null)
      {
        URL newUrl;
        try
        {
          newUrl = new URL(url.urlString);
        }
        catch (MalformedURLException e)
        {
          // A URL that java.net.URL cannot parse throws here, so neither the error handler nor the
          // wrapped onFailure runs for that call.
          throw new RuntimeException(e);
        }
        metricBuilder.setUrl(newUrl.toString());
      }
      final String method = request.method;
      if (method != null)
      {
        metricBuilder.setHttpMethod(method);
      }
    }

    // Comes from the constructor, because this path has no connect step that would set a start
    // time.
    metricBuilder.setStartTimeUs(startTime);
    NetworkErrorHandler.handle(timer, metricBuilder, metricBuilder);
    this.call.onFailure(call, thr);
  }
}
