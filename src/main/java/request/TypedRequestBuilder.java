/*
 * Binds BaseRequestBuilder's first type argument to this class itself and passes TranscodeType
 * through.
 */
package request;

public final class TypedRequestBuilder<TranscodeType> extends BaseRequestBuilder<TypedRequestBuilder<TranscodeType>, TranscodeType> {
}
