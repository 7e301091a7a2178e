/*
 * Stand-in for the maker's file-upload client (not served by any registry). A file is stored on the
 * local disk as <cms.upload.dir>/<pool>/<unique name keeping the extension> and its URL is
 * <cms.upload.base-url>/<pool>/<that name>; OdfsUploadSettings sets both and serves the folder at
 * /files/**. A file that cannot be stored comes back as a failed UploadResult.
 */
package com.calvatro.architecture.odfs.upload.client;

import com.calvatro.architecture.odfs.upload.client.domain.ItemResult;
import com.calvatro.architecture.odfs.upload.client.domain.UploadResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;

public class OdfsUploadClient {

    private static volatile String uploadDir;

    private static volatile String baseUrl;

    private static final OdfsUploadClient INSTANCE = new OdfsUploadClient();

    private OdfsUploadClient() {
    }

    /** The client for the folder and base URL of the settings. */
    public static OdfsUploadClient getInstanceFromConfig() {
        return INSTANCE;
    }

    static void configure(String uploadDir, String baseUrl) {
        OdfsUploadClient.uploadDir = uploadDir;
        OdfsUploadClient.baseUrl = baseUrl;
    }

    static String getUploadDir() {
        return uploadDir;
    }

    public UploadResult upload(String fileName, String pool, InputStream in) throws UploadException {
        String name = UUID.randomUUID().toString().replace("-", "");
        int dot = fileName.lastIndexOf('.');
        if (dot >= 0) {
            name = name + fileName.substring(dot);
        }
        Path target = Paths.get(uploadDir, pool, name);
        try {
            Files.createDirectories(target.getParent());
            Files.copy(in, target);
        } catch (IOException e) {
            return UploadResult.failure(e);
        }
        return UploadResult.success(new ItemResult(fileName, baseUrl + "/" + pool + "/" + name));
    }

    public UploadResult upload(String fileName, String pool, File file) throws UploadException {
        try (InputStream in = new FileInputStream(file)) {
            return upload(fileName, pool, in);
        } catch (IOException e) {
            return UploadResult.failure(e);
        }
    }
}
