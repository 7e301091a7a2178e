/*
 * Stand-in for the maker's file-upload client (not served by any registry). A file is stored on the
 * local disk as <cms.upload.dir>/<pool>/<unique name keeping the extension> and its URL is
 * <cms.upload.base-url>/<pool>/<that name>; OdfsUploadSettings sets both and serves the folder at
 * /files/**.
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
import java.util.regex.Pattern;

public class OdfsUploadClient {

    private static final Pattern POOL = Pattern.compile("[A-Za-z0-9_.-]+");

    private static final Pattern EXTENSION = Pattern.compile("[A-Za-z0-9]{1,16}");

    private static volatile String uploadDir = new File(System.getProperty("java.io.tmpdir"), "cms-upload").getPath();

    private static volatile String baseUrl = "http://127.0.0.1:8080/files";

    private static final OdfsUploadClient INSTANCE = new OdfsUploadClient();

    private OdfsUploadClient() {
    }

    /** The client for the folder and base URL of the settings. */
    public static OdfsUploadClient getInstanceFromConfig() {
        return INSTANCE;
    }

    static void configure(String uploadDir, String baseUrl) {
        OdfsUploadClient.uploadDir = uploadDir;
        OdfsUploadClient.baseUrl = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
    }

    static String getUploadDir() {
        return uploadDir;
    }

    public UploadResult upload(String fileName, String pool, InputStream in) throws UploadException {
        if (in == null) {
            throw new UploadException("no content to upload for " + fileName);
        }
        Path target = target(fileName, pool);
        try {
            Files.createDirectories(target.getParent());
            Files.copy(in, target);
        } catch (IOException e) {
            return UploadResult.failure(e);
        }
        return UploadResult.success(new ItemResult(fileName, baseUrl + "/" + pool + "/" + target.getFileName()));
    }

    public UploadResult upload(String fileName, String pool, File file) throws UploadException {
        if (file == null || !file.isFile()) {
            throw new UploadException("no file to upload: " + file);
        }
        try (InputStream in = new FileInputStream(file)) {
            return upload(fileName, pool, in);
        } catch (IOException e) {
            return UploadResult.failure(e);
        }
    }

    /** A new path in the pool's folder: a random name with the upload's extension. */
    private Path target(String fileName, String pool) throws UploadException {
        if (pool == null || !POOL.matcher(pool).matches() || pool.startsWith(".")) {
            throw new UploadException("invalid pool: " + pool);
        }
        String name = UUID.randomUUID().toString().replace("-", "");
        if (fileName != null) {
            String extension = fileName.substring(fileName.lastIndexOf('.') + 1);
            if (fileName.lastIndexOf('.') >= 0 && EXTENSION.matcher(extension).matches()) {
                name = name + "." + extension;
            }
        }
        return Paths.get(uploadDir, pool, name);
    }
}
