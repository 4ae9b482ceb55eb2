package request;

/**
 * Base of the typed request builders; T is the concrete builder type that chained calls return.
 */
public abstract class BaseRequestBuilder<T extends BaseRequestBuilder<T, TranscodeType>, TranscodeType> {
}
