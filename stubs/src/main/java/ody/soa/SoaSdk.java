/*
 * Stand-in: the SOA client. Calls run in process: the request names its service interface and
 * method, the provider is the Spring bean implementing that interface, and it is called with an
 * InputDTO carrying the request and the current company (SystemContext). The OutputDTO's data is
 * returned; a missing provider or a failed call becomes a SoaSdkException.
 */
package ody.soa;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.soa.SoaUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SoaSdk {

    private SoaSdk() {
    }

    @SuppressWarnings("unchecked")
    public static <R> R invoke(SoaSdkRequest<?, R> request) {
        if (request == null) {
            throw new SoaSdkException("SOA: null request");
        }
        Class<?> serviceInterface = request.serviceInterface();
        String methodName = request.serviceMethod();
        Method method;
        try {
            method = serviceInterface.getMethod(methodName, InputDTO.class);
        } catch (NoSuchMethodException e) {
            throw new SoaSdkException("SOA: no method " + serviceInterface.getName() + "." + methodName, e);
        }
        Object provider = SoaSdkContext.findProvider(serviceInterface);

        InputDTO<Object> input = new InputDTO<>();
        input.setData(request);
        input.setCompanyId(SystemContext.getCompanyId());
        Object output;
        try {
            output = method.invoke(provider, input);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            throw new SoaSdkException("SOA: " + serviceInterface.getSimpleName() + "." + methodName + " failed: " + cause, cause);
        } catch (IllegalAccessException e) {
            throw new SoaSdkException("SOA: cannot call " + serviceInterface.getName() + "." + methodName, e);
        }
        if (output == null) {
            return null;
        }
        OutputDTO<?> outputDTO = (OutputDTO<?>) output;
        if (outputDTO.getCode() != null && !SoaUtil.SUCCESS_CODE.equals(outputDTO.getCode())) {
            throw new SoaSdkException(outputDTO.getCode(), "SOA: " + serviceInterface.getSimpleName() + "." + methodName
                    + " answered " + outputDTO.getCode() + " " + outputDTO.getMessage(), null);
        }
        return (R) outputDTO.getData();
    }
}
