/*
 * Wraps an OkHttp response body so that reading it reports progress: each read through the
 * returned source passes the running byte count, the body's content length and a done flag to the
 * RangeChangeCallback, while length and media type come straight from the wrapped body.
 */
package com.norvetec.baodian.network.netrequest;

import com.norvetec.baodian.callback.RangeChangeCallback;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody{
    private final ResponseBody responseBody;
    private final RangeChangeCallback listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, RangeChangeCallback listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }
    private Source source(Source source) {
        return new ForwardingSource(source) {
            // The running total belongs to this one wrapper, so it starts from zero once per body.
            long totalBytesRead = 0L;
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read()返回值为读取的字节数, 如果读取完成, 返回值为-1
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // Called on every read, including the final one that returns -1 with done set to
                // true; the length is -1 when the wrapped body does not know it.
                listener.onRangeChanged(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                return bytesRead;
            }
        };
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    /**
     * Returns the response as a stream.
     */
    @Override
    public BufferedSource source() {
        // Built once and reused, so repeated source() calls share one counter and buffer.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

}
