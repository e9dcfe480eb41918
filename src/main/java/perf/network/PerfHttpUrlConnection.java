/*
 * Wraps an HttpURLConnection, delegating each call to it while recording network metrics into a
 * shared metric builder. The first method that touches the connection resets the timer and stores
 * its start. Later calls add the HTTP method, the response code, the content type and the time the
 * response was first asked for. For content that is not a stream, they also add the length and
 * complete the metric. Stream bodies are wrapped in PerfInputStream or PerfOutputStream, which get
 * the same builder and timer. An IOException from the connection goes to NetworkErrorHandler with
 * the timer and builder, then is rethrown.
 */
package perf.network;

import com.google.protobuf.i_2;

import errors.NetworkErrorHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import logging.PerfLogger;

import metrics.NetworkMetricBuilder;

import proto.RequestMetric;

import timing.TimeStamp;

public final class PerfHttpUrlConnection
{
  public static final PerfLogger LOG = PerfLogger.getInstance();

  public final HttpURLConnection connection;

  public final NetworkMetricBuilder metricBuilder;

  /**
   * Both stay -1 until first set: connectStart holds the timer's start in microseconds and guards
   * the one-time reset, and requestStart holds the elapsed time when a response was first asked
   * for.
   */
  public long connectStart = -1;
  public long requestStart = -1;

  public final TimeStamp timer;

  public PerfHttpUrlConnection(HttpURLConnection connection, TimeStamp timer, NetworkMetricBuilder metricBuilder)
  {
    this.connection = connection;
    this.metricBuilder = metricBuilder;
    this.timer = timer;

    // The URL is recorded at construction, so the metric has it even if no other method is ever
    // called.
    metricBuilder.setUrl(connection.getURL().toString());
  }

  public void connect() throws IOException
  {
    // Only the first call resets the timer, so calling connect twice, or after another getter,
    // keeps the original start time.
    if (connectStart == -1)
    {
      timer.reset();
      this.metricBuilder.setStartTimeUs(connectStart = timer.startUs);
    }
    try
    {
      connection.connect();
    }
    catch (IOException e)
    {
      // The failure is recorded in the metric and the same exception is rethrown, so callers still
      // see the connection's own error.
      NetworkErrorHandler.handle(timer, metricBuilder, metricBuilder);
      throw e;
    }
  }

  public Object getContent() throws IOException
  {
    final TimeStamp t = timer;
    recordRequestMethod();
    final HttpURLConnection con = connection;
    int code = con.getResponseCode();
    final NetworkMetricBuilder metricBuilder = this.metricBuilder;
    metricBuilder.setResponseCode(code);
    Object resp;

    try
    {
      resp = con.getContent();
    }
    catch (IOException e)
    {
      NetworkErrorHandler.handle(t, metricBuilder, metricBuilder);
      throw e;
    }

    // A stream body is wrapped so that metrics keep being collected while it is read. Any other
    // object gets its length and elapsed time stored at once and the metric completed here.
    if (resp instanceof InputStream)
    {
      metricBuilder.setContentType(con.getContentType());
      resp = new PerfInputStream((InputStream)resp, metricBuilder, t);
    }
    else
    {
      metricBuilder.setContentType(con.getContentType());
      metricBuilder.setResponseContentLength(con.getContentLength());
      metricBuilder.setResponseTimeUs(t.getElapsedUs());
      metricBuilder.complete();
    }

    return resp;
  }

  public Object getContent(Class[] classes) throws IOException
  {
    final TimeStamp timer = this.timer;
    recordRequestMethod();
    final HttpURLConnection con = connection;
    int code = con.getResponseCode();
    final NetworkMetricBuilder metricBuilder = this.metricBuilder;
    metricBuilder.setResponseCode(code);
    Object resp;
    try
    {
      resp = con.getContent(classes);
    }
    catch (IOException e)
    {
      NetworkErrorHandler.handle(timer, metricBuilder, metricBuilder);
      throw e;
    }

    if (resp instanceof InputStream)
    {
      metricBuilder.setContentType(con.getContentType());
      resp = new PerfInputStream((InputStream)resp, metricBuilder, timer);
    }
    else
    {
      metricBuilder.setContentType(con.getContentType());
      metricBuilder.setResponseContentLength(con.getContentLength());
      metricBuilder.setResponseTimeUs(timer.getElapsedUs());
      metricBuilder.complete();
    }

    return resp;
  }

  @Override
  public boolean equals(Object obj)
  {
    // equals, hashCode and toString all defer to the wrapped connection, so equals gives the
    // connection's own answer for the argument.
    return connection.equals(obj);
  }

  public InputStream getErrorStream()
  {
    final HttpURLConnection con = connection;
    final NetworkMetricBuilder metricBuilder = this.metricBuilder;
    recordRequestMethod();
    try
    {
      // A failure to read the code here is only logged, and the error stream is still fetched,
      // unlike the other getters, which rethrow.
      metricBuilder.setResponseCode(con.getResponseCode());
    }
    catch (IOException e)
    {
      LOG.logError();
    }
    InputStream input = con.getErrorStream();
    if (input != null)
    {
      return new PerfInputStream(input, metricBuilder, timer);
    }
    return input;
  }

  public OutputStream getOutputStream() throws IOException
  {
    final TimeStamp timer = this.timer;
    final NetworkMetricBuilder metricBuilder = this.metricBuilder;
    try
    {
      OutputStream output = connection.getOutputStream();
      if (output != null)
      {
        return new PerfOutputStream(output, metricBuilder, timer);
      }
      return output;
    }
    catch (IOException e)
    {
      NetworkErrorHandler.handle(timer, metricBuilder, metricBuilder);
      throw e;
    }
  }

  public int getResponseCode() throws IOException
  {
    recordRequestMethod();
    // Only the first call records requestStart, so repeated calls, or a later getResponseMessage,
    // keep the earliest time.
    if (requestStart == -1)
    {
      requestStart = timer.getElapsedUs();
      // Store the time at which the response was first requested in the metric.
      final i_2.a_2 metric = metricBuilder.builder;
      metric.t();
      RequestMetric.setRequestTimeUs((RequestMetric) metric.x, requestStart);
    }

    try
    {
      final int code = connection.getResponseCode();
      metricBuilder.setResponseCode(code);
      return code;
    }
    catch (IOException e)
    {
      NetworkErrorHandler.handle(timer, metricBuilder, metricBuilder);
      throw e;
    }
  }

  public InputStream getInputStream() throws IOException
  {
    final TimeStamp timer = this.timer;
    recordRequestMethod();

    final HttpURLConnection con = connection;
    // The code and content type are stored before the stream is requested, so they are recorded
    // even if getInputStream then throws.
    int code = con.getResponseCode();
    final NetworkMetricBuilder metricBuilder = this.metricBuilder;
    metricBuilder.setResponseCode(code);
    metricBuilder.setContentType(con.getContentType());

    try
    {
      InputStream input = con.getInputStream();
      if (input != null)
      {
        return new PerfInputStream(input, metricBuilder, timer);
      }
      return input;
    }
    catch (IOException e)
    {
      NetworkErrorHandler.handle(timer, metricBuilder, metricBuilder);
      throw e;
    }
  }

  public String getResponseMessage() throws IOException
  {
    final HttpURLConnection con = connection;
    recordRequestMethod();
    if (requestStart == -1)
    {
      requestStart = timer.getElapsedUs();
      // Store the time at which the response was first requested in the metric.
      final i_2.a_2 metric = metricBuilder.builder;
      metric.t();
      RequestMetric.setRequestTimeUs((RequestMetric) metric.x, requestStart);
    }

    try
    {
      final String responseMsg = con.getResponseMessage();
      metricBuilder.setResponseCode(con.getResponseCode());
      return responseMsg;
    }
    catch (IOException e)
    {
      NetworkErrorHandler.handle(timer, metricBuilder, metricBuilder);
      throw e;
    }
  }

  @Override
  public int hashCode()
  {
    return connection.hashCode();
  }

  /**
   * Called at the start of each getter that reads the response. If nothing has started timing yet,
   * it does so here, so the start time is set on first use whichever getter that is.
   */
  public void recordRequestMethod()
  {
    if (connectStart == -1)
    {
      final TimeStamp timer = this.timer;
      timer.reset();
      this.metricBuilder.setStartTimeUs(connectStart = timer.startUs);
    }

    final HttpURLConnection connection = this.connection;
    final String method = connection.getRequestMethod();
    final NetworkMetricBuilder metricBuilder = this.metricBuilder;
    // With no method set, the recorded method is inferred: doOutput true gives POST, otherwise
    // GET.
    if (method != null)
    {
      metricBuilder.setHttpMethod(method);
    }
    else
    {
      if (connection.getDoOutput())
      {
        metricBuilder.setHttpMethod("POST");
      }
      else
      {
        metricBuilder.setHttpMethod("GET");
      }
    }
  }

  @Override
  public String toString()
  {
    return connection.toString();
  }
}
