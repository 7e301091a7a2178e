/*
 * Stand-in for the maker's request context (not served by any registry): the company and locale of the
 * current thread. In a web request CallerContextFilter fills it from the request headers; elsewhere
 * (jobs, SOA dispatch, thread-pool tasks, tests) the setters are called directly. Without a value set,
 * the company id is the default company (setting cms.context.company-id, default 1) and the locale
 * "zh_CN".
 */
package com.calvatro.architecture.caddy;

public final class SystemContext {

    public static final String DEFAULT_LOCALE = "zh_CN";

    private static final ThreadLocal<Long> COMPANY_ID = new ThreadLocal<>();
    private static final ThreadLocal<String> LOCALE = new ThreadLocal<>();

    private static volatile Long defaultCompanyId = 1L;

    private SystemContext() {
    }

    public static Long getCompanyId() {
        Long companyId = COMPANY_ID.get();
        return companyId != null ? companyId : defaultCompanyId;
    }

    /** null removes the thread's value, so the default company applies again. */
    public static void setCompanyId(Long companyId) {
        if (companyId == null) {
            COMPANY_ID.remove();
        } else {
            COMPANY_ID.set(companyId);
        }
    }

    public static String getLocale() {
        String locale = LOCALE.get();
        return locale != null ? locale : DEFAULT_LOCALE;
    }

    /** null removes the thread's value, so "zh_CN" applies again. */
    public static void setLocale(String locale) {
        if (locale == null) {
            LOCALE.remove();
        } else {
            LOCALE.set(locale);
        }
    }

    /** The company of a thread that set none (from the settings, see CallerContextFilter). */
    public static void setDefaultCompanyId(Long companyId) {
        defaultCompanyId = companyId;
    }

    /** Forgets the thread's values. */
    public static void clear() {
        COMPANY_ID.remove();
        LOCALE.remove();
    }
}
