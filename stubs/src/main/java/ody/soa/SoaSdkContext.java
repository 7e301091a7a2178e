/*
 * Stand-in: hands the Spring application context to SoaSdk, which looks up the provider bean of
 * each SOA call in it.
 */
package ody.soa;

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

    /** The bean that provides the interface. */
    static Object findProvider(Class<?> serviceInterface) {
        return applicationContext.getBean(serviceInterface);
    }
}
