package support.callback;

/**
 * Interface that defines all of the error info contained by an error.
 */
public interface ErrorInfo {

    /**
     * The human readable error reason.
     *
     * @return the reason.
     */
    String getReason();

    /**
     * The details of the error.
     *
     * @return the details of the error.
     */
    String getDetails();

    /**
     * The body of the error if available.
     *
     * @return the body of the error.
     */
    String getBody();

    /**
     * Whether a subsequent attempt of the operation that generated this error may be made.
     *
     * @return whether this error is retryable.
     */
    boolean isRetryable();

    /**
     * The response status code.
     *
     * @return the http status code.
     */
    int getStatus();

    /**
     * Whether the error is valid or not.
     *
     * @return whether the error is valid or not.
     */
    @Deprecated
    boolean isValid();

    /**
     * The response url that generated the error.
     *
     * @return the http url that generated the error.
     */
    String getUrl();
}
