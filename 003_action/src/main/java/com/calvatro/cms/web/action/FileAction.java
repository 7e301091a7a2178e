/*
 * Accepts a file either as a multipart form field or as a base64 string in a JSON body, and sends
 * both through one shared method. That method checks the file, stores it through the upload client
 * and can crop the result when it is an image. The multipart endpoint passes its parameters
 * straight through, while the base64 endpoint first checks its body and converts the string into a
 * multipart file. The page type decides the response shape: a map of URL and original file name
 * for article detail pages, and the bare URL for any other page type.
 */
package com.calvatro.cms.web.action;

import com.google.common.collect.Maps;
import com.calvatro.architecture.odfs.upload.client.OdfsUploadClient;
import com.calvatro.architecture.odfs.upload.client.domain.ItemResult;
import com.calvatro.architecture.odfs.upload.client.domain.UploadResult;
import com.calvatro.cms.business.utils.CmsImageCutUtils;
import com.calvatro.cms.business.utils.CmsPageTypeUtils;
import com.calvatro.cms.business.utils.FileUploadUtils;
import com.calvatro.cms.business.utils.FileValidityCheckUtils;
import com.calvatro.cms.constants.CmsConstants;
import com.calvatro.cms.constants.PageInfoConstants;
import com.calvatro.cms.model.dto.UploadFileDTO;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.support.config.page.PageInfoManager;
import com.calvatro.project.util.ValidUtils;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

/*
 * 上传文件相关接口
 */
@RequestMapping("/file")
@Controller
public class FileAction {
    /**
     * Used only by the shared upload method, which writes failures here as well as passing the
     * exception to the central exception log.
     */
    private final static Logger LOGGER = LoggerFactory.getLogger(FileAction.class);

    //默认资讯图片质量80%
    private final static Integer DEFAULT_IMAGE_QUALITY_WIFI = 80;

    /**
     * Supplies the configured image quality, which is read on every upload whose stored URL counts
     * as an image.
     */
    @Resource
    private PageInfoManager pageInfoManager;

    /**
     * Every parameter is optional, so a request without the Filedata part still reaches the shared
     * method and gets the file-missing error rather than a binding failure.
     */
    @RequestMapping(value = "/uploadFile", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "发布页面", httpMethod = "POST")
    @ApiImplicitParams({@ApiImplicitParam(name = "Filedata", value = "上传的文件", dataType = "file", required = false),
            @ApiImplicitParam(name = "pageType", value = "页面类型", dataType = "Integer", required = false),
            @ApiImplicitParam(name = "cutImgX", value = "X轴大小", dataType = "Integer", required = false),
            @ApiImplicitParam(name = "cutImgY", value = "Y轴大小", dataType = "Integer", required = false),
            @ApiImplicitParam(name = "cutImgWidth", value = "图片宽", dataType = "Integer", required = false),
            @ApiImplicitParam(name = "cutImgHeight", value = "图片高", dataType = "Integer", required = false)})
    public Result uploadFile(@RequestParam(value = "Filedata", required = false) MultipartFile file,
                                    @RequestParam(value = "pageType", required = false) Integer pageType, HttpServletResponse res, HttpServletRequest request,
                                    @RequestParam(value = "cutImgX", required = false) Integer cutImgX,
                                    @RequestParam(value = "cutImgY", required = false) Integer cutImgY, @RequestParam(value = "cutImgWidth", required = false) Integer cutImgWidth,
                                    @RequestParam(value = "cutImgHeight", required = false) Integer cutImgHeight) {
        // The request object is not forwarded, because the shared method only needs the response
        // in order to set its content type.
        return dealUploadfile(file, pageType, res, cutImgX, cutImgY, cutImgWidth, cutImgHeight);
    }

    /**
     * JSON variant of the upload: the file arrives as a base64 string with its name, and the page
     * type and crop values come from the same body instead of query parameters.
     */
    @RequestMapping(value = "/uploadFileBase64.do", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "支持base64上传", httpMethod = "POST")
    public Result uploadFileBase64(@RequestBody UploadFileDTO param, HttpServletResponse res, HttpServletRequest request) {
        // The body, the file name and the encoded content are all checked before conversion, since
        // base64ToMultipart is given both the name and the string.
        ValidUtils.notNull(param);
        ValidUtils.fieldNotNull(param, "fileName");
        ValidUtils.fieldNotNull(param, "fileStr");
        return dealUploadfile(FileUploadUtils.base64ToMultipart(param.getFileName(), param.getFileStr()), param.getPageType(), res,
                param.getCutImgX(), param.getCutImgY(), param.getCutImgWidth(), param.getCutImgHeight());
    }

    /**
     * Steps run in a fixed order: reject a missing or empty file, check name and size, upload the
     * stream, and take the URL of the first result item. The URL is then cropped if it is an image
     * and all four crop values are set, and the response is shaped. Any exception along the way is
     * logged and turned into a generic failure result.
     */
    private Result dealUploadfile(MultipartFile file, Integer pageType, HttpServletResponse res, Integer cutImgX, Integer cutImgY,
            Integer cutImgWidth, Integer cutImgHeight) {
        Map<String, Object> returnObj = Maps.newHashMap();
        // Starts empty, so a null upload result falls through to an ok answer with an empty URL,
        // or with an empty map for article detail pages.
        String picUrl = "";
        try {
            res.setContentType("text/html; charset=UTF-8");
            if ((file == null) || (file.isEmpty())) {
                return ObjectResult.error("文件不存在或者文件为空");
            }
            String fileName = file.getOriginalFilename();
            // 检验文件
            boolean valid = FileValidityCheckUtils.checkFile(fileName, file.getSize());
            // Any false result from checkFile is answered with the file-too-large message.
            if (!valid) {
                return ObjectResult.error("上传的文件太大了！");
            }

            // The client is built from configuration on each call and stores the file in the CMS
            // pool, reading directly from the file's input stream.
            OdfsUploadClient client = OdfsUploadClient.getInstanceFromConfig();
            UploadResult uploadResult = client.upload(fileName, CmsConstants.CMS_POOL_NAME, file.getInputStream());

            if (uploadResult != null) {
                // A non-null result can still report zero successes, and in that case the
                // exception text carried by the result is returned instead of a URL.
                if (uploadResult.getSuccessCount() > 0) {//有可能上传失败
                    // Only the first detail item is read, matching the single file uploaded per
                    // call.
                    ItemResult item = uploadResult.getResultDetail().get(0);
                    picUrl = item.getUrl();
                    // The image test is made on the stored URL, not on the original file name.
                    if (FileValidityCheckUtils.isImage(picUrl)) {
                        // 图片要经过裁剪,pageInfo
                        Integer imageQuality = pageInfoManager.getByKey(PageInfoConstants.IMAGE_QUALITY_WIFI, Integer.class);
                        // The quality is resolved for every image, including uploads where no crop
                        // values are given and so no cropping happens.
                        if (imageQuality == null) {
                            imageQuality = DEFAULT_IMAGE_QUALITY_WIFI;
                        }
                        // With any crop value null the uploaded URL is kept unchanged; for example
                        // x=0, y=0 and width=200 with no height returns the uncropped URL.
                        if (null != cutImgX && null != cutImgY && null != cutImgWidth && null != cutImgHeight) {

                            picUrl = CmsImageCutUtils.getCutImgUrl(cutImgX, cutImgY, cutImgWidth, cutImgHeight, picUrl, imageQuality);// 裁剪处理

                        }
                    }
                    // The data field holds the final URL, cropped or not, and the file name is
                    // taken from the upload result rather than from the request.
                    returnObj.put("data", picUrl);
                    returnObj.put("fileName", item.getOriginalFileName());
                } else {
                    return ObjectResult.error(uploadResult.getException());
                }
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LOGGER.error("文件上传失败", e);
            return ObjectResult.error("文件上传失败");
        }

        // Only the article detail page type gets the map, so its callers must read the data field,
        // while any other or absent page type gets the URL string alone.
        if (pageType != null && pageType.equals(CmsPageTypeUtils.ARTICLE_DETAIL.getPageType())) {
            return ObjectResult.ok(returnObj);
        }
        return ObjectResult.ok(picUrl);
    }
}
