/*
 * Stand-in: the unchecked failure of an SOA call (a provider that throws, or a method the service
 * interface lacks).
 */
package ody.soa;

public class SoaSdkException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SoaSdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
