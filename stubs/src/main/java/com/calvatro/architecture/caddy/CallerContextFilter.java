/*
 * Stand-in for the maker's sign-in and domain resolution (not served by any registry; sign-in is not
 * rebuilt): fills the per-thread context of each web request from its headers and clears it after.
 *   companyId        -> SystemContext company id   (else setting cms.context.company-id, default 1)
 *   locale           -> SystemContext locale       (else zh_CN)
 *   userId, username -> UserContainer caller       (no userId: anonymous caller)
 *   channelCode      -> DomainContainer channel    (else setting cms.context.channel-code, default 110001)
 *   headChannelCode  -> DomainContainer head channel (else none)
 *   platformId       -> DomainContainer platform   (else setting cms.context.platform-id, default 1)
 * The settings are also the defaults outside a request (jobs, SOA dispatch, tests).
 */
package com.calvatro.architecture.caddy;

import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.model.dto.UserInfo;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

@Component
public class CallerContextFilter extends OncePerRequestFilter {

    public CallerContextFilter(@Value("${cms.context.company-id:1}") Long companyId,
                               @Value("${cms.context.channel-code:110001}") String channelCode,
                               @Value("${cms.context.platform-id:1}") Integer platformId) {
        SystemContext.setDefaultCompanyId(companyId);
        DomainContainer.setDefaults(channelCode, platformId);
    }

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException {
        try {
            SystemContext.setCompanyId(toLong(request.getHeader("companyId")));
            SystemContext.setLocale(StringUtils.trimToNull(request.getHeader("locale")));
            Long userId = toLong(request.getHeader("userId"));
            UserContainer.setUserInfo(userId == null ? null : new UserInfo(userId, request.getHeader("username")));
            DomainContainer.setChannelCode(StringUtils.trimToNull(request.getHeader("channelCode")));
            DomainContainer.setHeadChannelCode(StringUtils.trimToNull(request.getHeader("headChannelCode")));
            Long platformId = toLong(request.getHeader("platformId"));
            DomainContainer.setPlatformId(platformId == null ? null : platformId.intValue());
            chain.doFilter(request, response);
        } finally {
            SystemContext.clear();
            UserContainer.setUserInfo(null);
            DomainContainer.clear();
        }
    }

    private static Long toLong(String header) {
        return StringUtils.isBlank(header) ? null : Long.valueOf(header.trim());
    }
}
