/*
 * Stand-in for the maker's domain holder (not served by any registry): the sales channel and platform
 * of the current thread. CallerContextFilter sets them from the request headers channelCode,
 * headChannelCode and platformId; without a value set, the channel is the default channel (setting
 * cms.context.channel-code, default 110001) and the platform the default platform (setting
 * cms.context.platform-id, default 1); the head channel is null.
 */
package com.calvatro.user.client.api;

public final class DomainContainer {

    private static final ThreadLocal<String> CHANNEL_CODE = new ThreadLocal<>();
    private static final ThreadLocal<String> HEAD_CHANNEL_CODE = new ThreadLocal<>();
    private static final ThreadLocal<Integer> PLATFORM_ID = new ThreadLocal<>();

    private static volatile String defaultChannelCode = "110001";
    private static volatile Integer defaultPlatformId = 1;

    private DomainContainer() {
    }

    public static String getChannelCode() {
        String channelCode = CHANNEL_CODE.get();
        return channelCode != null ? channelCode : defaultChannelCode;
    }

    public static String getHeadChannelCode() {
        return HEAD_CHANNEL_CODE.get();
    }

    public static Integer getPlatformId() {
        Integer platformId = PLATFORM_ID.get();
        return platformId != null ? platformId : defaultPlatformId;
    }

    /** The domain is taken from each request and not cached, so there is nothing to reload. */
    public static void refreshCache() {
    }

    public static void setChannelCode(String channelCode) {
        set(CHANNEL_CODE, channelCode);
    }

    public static void setHeadChannelCode(String headChannelCode) {
        set(HEAD_CHANNEL_CODE, headChannelCode);
    }

    public static void setPlatformId(Integer platformId) {
        set(PLATFORM_ID, platformId);
    }

    /** The channel and platform of a thread that set none (from the settings, see CallerContextFilter). */
    public static void setDefaults(String channelCode, Integer platformId) {
        defaultChannelCode = channelCode;
        defaultPlatformId = platformId;
    }

    /** Forgets the thread's values. */
    public static void clear() {
        CHANNEL_CODE.remove();
        HEAD_CHANNEL_CODE.remove();
        PLATFORM_ID.remove();
    }

    private static <T> void set(ThreadLocal<T> holder, T value) {
        if (value == null) {
            holder.remove();
        } else {
            holder.set(value);
        }
    }
}
