/*
 * Stand-in for the maker's configuration-centre client (not served by any registry): reads the file
 * <path> of a pool from <root>/<pool>/<path>. The root is the folder of the setting cms.occ.dir; when
 * it is not set, the class path folder occ/ (classpath:occ/<pool>/<path>). A bean so that the static
 * methods get the setting.
 */
package com.calvatro.swift.occ.client.spring;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class OccPropertiesLoaderUtils {

    private static final String CLASSPATH_ROOT = "occ/";

    private static volatile String dir;

    public OccPropertiesLoaderUtils(@Value("${cms.occ.dir:}") String dir) {
        OccPropertiesLoaderUtils.dir = StringUtils.trimToNull(dir);
    }

    /** The properties of the file (read as UTF-8), null when there is no such file. */
    public static Properties getProperties(String pool, String path) {
        URL url = locate(pool, path);
        if (url == null) {
            return null;
        }
        try (InputStream in = url.openStream(); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Properties properties = new Properties();
            properties.load(reader);
            return properties;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The file, null when there is none. A file inside a jar on the class path is handed out as a
     * temporary copy.
     */
    public static File getFile(String pool, String path) {
        URL url = locate(pool, path);
        if (url == null) {
            return null;
        }
        try {
            if ("file".equals(url.getProtocol())) {
                return new File(url.toURI());
            }
            File copy = File.createTempFile("occ-", "-" + new File(path).getName());
            copy.deleteOnExit();
            try (InputStream in = url.openStream()) {
                Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return copy;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private static URL locate(String pool, String path) {
        String relative = pool + "/" + path;
        String root = dir;
        if (root != null) {
            File file = new File(root, relative);
            try {
                return file.isFile() ? file.toURI().toURL() : null;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return OccPropertiesLoaderUtils.class.getClassLoader().getResource(CLASSPATH_ROOT + relative);
    }
}
