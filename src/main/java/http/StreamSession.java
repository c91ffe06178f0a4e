/*
 * Declares the operations of one request/response exchange over a connection: writing request
 * headers and body, finishing the request, reading response headers and trailers, and cancelling
 * or releasing it.
 */
package http;

import connection.Connection;

import net.Headers;
import net.Request;
import net.RequestBody;
import net.ResponseHeaders;

import streams.DataSink;
import streams.DataSource;

public interface StreamSession {
    void release();
    DataSource createRequestBody(RequestBody requestBody);
    void writeRequestHeaders(Request request);
    void cancel();
    long contentLength(RequestBody requestBody);
    ResponseHeaders readResponseHeaders(boolean expectContinue);
    void finishRequest();
    Headers getTrailers();
    Connection getConnection();
    DataSink createRequestSink(Request request, long contentLength);
}
