/*
 * Stand-in: hands the Spring application context to SoaSdk, which looks up the provider bean of
 * each SOA call in it.
 */
package ody.soa;

import com.calvatro.soa.annotation.SoaServiceRegister;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.aop.support.AopUtils;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class SoaSdkContext implements ApplicationContextAware {

    private static volatile ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        applicationContext = context;
    }

    /**
     * The bean that provides the interface: the only bean implementing it, or, among several, the
     * one registered for it with {@link SoaServiceRegister}.
     */
    static Object findProvider(Class<?> serviceInterface) {
        ApplicationContext context = applicationContext;
        if (context == null) {
            throw new SoaSdkException("SOA: no application context, cannot reach " + serviceInterface.getName());
        }
        Map<String, ?> beans = context.getBeansOfType(serviceInterface);
        if (beans.size() == 1) {
            return beans.values().iterator().next();
        }
        List<Object> registered = new ArrayList<>();
        for (Object bean : beans.values()) {
            SoaServiceRegister register = AopUtils.getTargetClass(bean).getAnnotation(SoaServiceRegister.class);
            if (register != null && register.interfaceClass() == serviceInterface) {
                registered.add(bean);
            }
        }
        if (registered.size() == 1) {
            return registered.get(0);
        }
        throw new SoaSdkException("SOA: " + beans.size() + " providers of " + serviceInterface.getName()
                + ", " + registered.size() + " registered for it");
    }
}
