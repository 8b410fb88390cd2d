/*
 * Reports the outcome of one request, either its response text or the exception that ended it.
 */
package app.client.core.net;

/**
 * The answer to one HTTP request; either method may be called off the main thread.
 */
public interface ResponseCallback {
    void onSuccess(String response);

    void onFailure(Exception e);
}
