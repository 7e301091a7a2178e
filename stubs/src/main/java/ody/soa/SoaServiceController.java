/*
 * Stand-in: how callers outside the program reach its SOA services. POST /soa/{interface}/{method}
 * with the InputDTO as JSON ({"companyId": ..., "data": {...the request's fields...}}) calls the
 * method of the @SoaServiceRegister bean whose interface has that simple name, and answers the
 * OutputDTO as JSON. A failed check or a business exception of the provider goes to the web error
 * handling; an interface or method that no such bean offers answers 404.
 */
package ody.soa;

import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.soa.annotation.SoaServiceRegister;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.springframework.aop.support.AopUtils;
import org.springframework.context.ApplicationContext;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

@RestController
public class SoaServiceController {

    private final ApplicationContext applicationContext;

    private final ObjectMapper objectMapper;

    public SoaServiceController(ApplicationContext applicationContext, ObjectMapper objectMapper) {
        this.applicationContext = applicationContext;
        this.objectMapper = objectMapper;
    }

    /** Calls the method of the provider with the body bound to the method's InputDTO of its request class. */
    @PostMapping("/soa/{serviceInterface}/{serviceMethod}")
    public OutputDTO<?> invoke(@PathVariable String serviceInterface, @PathVariable String serviceMethod,
                               @RequestBody(required = false) JsonNode body) {
        for (Object provider : applicationContext.getBeansWithAnnotation(SoaServiceRegister.class).values()) {
            SoaServiceRegister register = AnnotationUtils.findAnnotation(AopUtils.getTargetClass(provider), SoaServiceRegister.class);
            if (register != null && register.interfaceClass().getSimpleName().equals(serviceInterface)) {
                return invoke(provider, findMethod(register.interfaceClass(), serviceMethod), body);
            }
        }
        throw new ResponseStatusException(HttpStatus.NOT_FOUND, "no SOA service " + serviceInterface);
    }

    /** The method of the interface with that name taking one InputDTO. */
    private static Method findMethod(Class<?> serviceInterface, String methodName) {
        for (Method method : serviceInterface.getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() == 1
                    && method.getParameterTypes()[0] == InputDTO.class) {
                return method;
            }
        }
        throw new ResponseStatusException(HttpStatus.NOT_FOUND, "no SOA method " + serviceInterface.getSimpleName() + "." + methodName);
    }

    /** Calls the method through the bean (so its transaction rule applies); a provider's exception is thrown on as it is. */
    private OutputDTO<?> invoke(Object provider, Method method, JsonNode body) {
        JavaType inputType = objectMapper.getTypeFactory().constructType(method.getGenericParameterTypes()[0]);
        Object input = objectMapper.convertValue(body, inputType);
        try {
            return (OutputDTO<?>) method.invoke(provider, input);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new SoaSdkException("SOA: " + method.getName() + " failed: " + cause, cause);
        } catch (IllegalAccessException e) {
            throw new SoaSdkException("SOA: cannot call " + method.getName(), e);
        }
    }
}
