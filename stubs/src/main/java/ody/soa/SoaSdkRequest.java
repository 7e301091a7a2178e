/*
 * Stand-in: the base of every SOA request. A request names the service interface that answers it
 * and the method of that interface (which takes an InputDTO of the request and returns an
 * OutputDTO of R); SoaSdk.invoke dispatches on these two and returns the R.
 */
package ody.soa;

/**
 * @param <S> the service interface that answers the request
 * @param <R> what SoaSdk.invoke returns for the request
 */
public abstract class SoaSdkRequest<S, R> {

    private final Class<S> serviceInterface;

    private final String serviceMethod;

    protected SoaSdkRequest(Class<S> serviceInterface, String serviceMethod) {
        this.serviceInterface = serviceInterface;
        this.serviceMethod = serviceMethod;
    }

    /** The service interface that answers this request (not a bean property, so copies skip it). */
    public Class<S> serviceInterface() {
        return serviceInterface;
    }

    /** The name of the interface method that answers this request. */
    public String serviceMethod() {
        return serviceMethod;
    }
}
