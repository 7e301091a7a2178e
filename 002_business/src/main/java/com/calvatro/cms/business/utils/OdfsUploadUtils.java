/*
 * Uploads a stream or a file to a named ODFS pool and returns the stored file's URL. Both
 * overloads create the upload client from configuration on each call and apply identical result
 * checks. A change to those checks in one overload therefore has to be repeated in the other to
 * keep them consistent.
 */
package com.calvatro.cms.business.utils;

import com.calvatro.architecture.odfs.upload.client.OdfsUploadClient;
import com.calvatro.architecture.odfs.upload.client.UploadException;
import com.calvatro.architecture.odfs.upload.client.domain.UploadResult;
import com.calvatro.exception.factory.OdyExceptionFactory;

import java.io.File;
import java.io.InputStream;

import org.apache.commons.collections.CollectionUtils;

public class OdfsUploadUtils {

    public static String uploadFile(String pool, String fileName, InputStream is) throws Exception {
        try {
            OdfsUploadClient uploadClient = OdfsUploadClient.getInstanceFromConfig();
            final UploadResult result = uploadClient.upload(fileName, pool, is);
            // Exactly one success is expected for a single upload. The URL comes from the first
            // detail entry, and a success without details is treated as an error.
            if (result.getSuccessCount() == 1) {
                if (CollectionUtils.isEmpty(result.getResultDetail())) {
                    throw OdyExceptionFactory.businessException("110004", fileName);
                }
                return result.getResultDetail().get(0).getUrl();
            } else {
                // When the result carries the client's exception, it is passed along to the
                // business exception. Otherwise a generic failure is raised with just the file
                // name.
                if (result.getException() != null) {
                    throw OdyExceptionFactory.businessException("110002", fileName, result.getException());
                }
                throw OdyExceptionFactory.businessException("110003", fileName);
            }
        } catch (UploadException e) {
            throw OdyExceptionFactory.businessException(e, "110003", fileName);
        }
    }

    public static String uploadFile(String pool, String fileName, File file) throws Exception {
        try {
            OdfsUploadClient uploadClient = OdfsUploadClient.getInstanceFromConfig();
            final UploadResult result = uploadClient.upload(fileName, pool, file);
            if (result.getSuccessCount() == 1) {
                if (CollectionUtils.isEmpty(result.getResultDetail())) {
                    throw OdyExceptionFactory.businessException("110004", fileName);
                }
                return result.getResultDetail().get(0).getUrl();
            } else {
                if (result.getException() != null) {
                    throw OdyExceptionFactory.businessException("110002", fileName, result.getException());
                }
                throw OdyExceptionFactory.businessException("110003", fileName);
            }

        } catch (UploadException e) {
            throw OdyExceptionFactory.businessException(e,"110003", fileName);
        }
    }

    private OdfsUploadUtils(){};


}
