/*
 * Stand-in: the one auto-configuration that hands the stand-ins of stubs/ (the maker's framework and the
 * remote systems, which are not served by any registry) to the program as Spring beans.
 */
package com.calvatro.stubs;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;

@Configuration
@ComponentScan(basePackages = {"com.calvatro", "ody.soa"},
        excludeFilters = @ComponentScan.Filter(type = FilterType.REGEX, pattern = "com\\.calvatro\\.cms\\..*"))
public class StubsAutoConfiguration {
}
