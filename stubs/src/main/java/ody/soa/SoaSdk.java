/*
 * Stand-in: the SOA client. Calls run in process: the request names its service interface and
 * method, the provider is the Spring bean implementing that interface, and it is called with an
 * InputDTO carrying the request and the current company (SystemContext). The OutputDTO's data is
 * returned; a provider that fails makes a SoaSdkException.
 */
package ody.soa;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SoaSdk {

    private SoaSdk() {
    }

    @SuppressWarnings("unchecked")
    public static <R> R invoke(SoaSdkRequest<?, R> request) {
        Class<?> serviceInterface = request.serviceInterface();
        String methodName = request.serviceMethod();
        InputDTO<Object> input = new InputDTO<>();
        input.setData(request);
        input.setCompanyId(SystemContext.getCompanyId());
        OutputDTO<?> output;
        try {
            Method method = serviceInterface.getMethod(methodName, InputDTO.class);
            output = (OutputDTO<?>) method.invoke(SoaSdkContext.findProvider(serviceInterface), input);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            throw new SoaSdkException("SOA: " + serviceInterface.getSimpleName() + "." + methodName + " failed: " + cause, cause);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new SoaSdkException("SOA: cannot call " + serviceInterface.getName() + "." + methodName, e);
        }
        return output == null ? null : (R) output.getData();
    }
}
