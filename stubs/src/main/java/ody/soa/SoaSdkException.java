/*
 * Stand-in: the unchecked failure of an SOA call (no provider, no such method, a provider that
 * throws, or an OutputDTO with a failure code).
 */
package ody.soa;

public class SoaSdkException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String code;

    public SoaSdkException(String message) {
        this(null, message, null);
    }

    public SoaSdkException(String message, Throwable cause) {
        this(null, message, cause);
    }

    public SoaSdkException(String code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    /** The failure code of the provider's output, or null when the call did not get that far. */
    public String getCode() {
        return code;
    }
}
