package com.calvatro.cms.business.utils.img;

import com.calvatro.cms.business.utils.GlobalConfig;
import com.calvatro.cms.enums.ConfigFileEnum;

/**
 * Policy for images on the hosts listed in "wddcn.domain". These hosts take the same
 * "@base@tag=imgScale" options as the KsYun ones (the options CmsImageCutUtils parses), so
 * compression, resizing and cropping are built exactly as in KsYunImageCutPolicy; only the hosts
 * accepted differ.
 */
public class WddcnImageCutPolicy extends KsYunImageCutPolicy {

    private static final long serialVersionUID = -5018723614972406157L;

    public WddcnImageCutPolicy(String imgUrl) {
        super(imgUrl);
    }

    /**
     * Read once from "wddcn.domain" as a comma-separated list. Each entry is a regex that must match
     * the whole host. With no value configured, no URL is accepted.
     */
    private static final String[] WDDCN_DOMAIN = GlobalConfig.getArrayConfigValue(ConfigFileEnum.CONFIG, "wddcn.domain", ",");

    @Override
    public boolean accept() {
        return acceptByDomainList(imgUrl, WDDCN_DOMAIN);
    }
}
