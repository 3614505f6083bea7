/*
 * Checked exception that doInBackground can throw to report a server failure; onAsyncEvent maps it
 * to HTTP_ERROR_CODE instead of REQUEST_ERROR_CODE.
 */
package com.norvetec.baodian.network.async;

public class HttpException extends Exception {
    private static final long serialVersionUID = 4010634120321127684L;

    public HttpException() {
        super();
    }

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
