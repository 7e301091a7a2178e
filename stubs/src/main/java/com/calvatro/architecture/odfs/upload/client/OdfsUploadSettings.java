/*
 * Stand-in for the maker's file-upload service (not served by any registry): hands the upload folder
 * and base URL to the static OdfsUploadClient.getInstanceFromConfig(), and serves that folder
 * read-only at /files/** so a returned URL can be fetched. Keys and defaults:
 * cms.upload.dir (<system temp dir>/cms-upload),
 * cms.upload.base-url (http://127.0.0.1:<server.port, 8080>/files).
 */
package com.calvatro.architecture.odfs.upload.client;

import java.io.File;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class OdfsUploadSettings implements WebMvcConfigurer {

    public OdfsUploadSettings(@Value("${cms.upload.dir:${java.io.tmpdir}/cms-upload}") String uploadDir,
                              @Value("${cms.upload.base-url:http://127.0.0.1:${server.port:8080}/files}") String baseUrl) {
        OdfsUploadClient.configure(uploadDir, baseUrl);
    }

    @Override
    public void addResourceHandlers(ResourceHandlerRegistry registry) {
        String location = new File(OdfsUploadClient.getUploadDir()).getAbsoluteFile().toURI().toString();
        registry.addResourceHandler("/files/**")
                .addResourceLocations(location.endsWith("/") ? location : location + "/");
    }
}
