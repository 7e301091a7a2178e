/*
 * Contract for turning an image URL into compressed or resized variants. Implementations report
 * through accept whether they handle the stored URL, and they read the quality and crop mode set
 * beforehand when building a URL.
 */
package com.calvatro.cms.business.utils.img;

public interface ImageCutPolicy {

  String getCompressedUrl();

  String getImgSizeUrl(int size);

  String getImgSizeUrl(int width, int height);

  String getImgSizeUrl(int cox, int coy, int size);

  String getImgSizeUrl(int cox, int coy, int width, int height);

  /**
   * 是否接受.
   * @return
   */
  boolean accept();

  void setImgQuality(Integer imgQuality);

  void setCutModule(ImageCutModule cutModule);

  void setImgUrl(String imgUrl);

  /**
   * 是否支持多协议
   * @return
   */
  boolean supportMultiScheme();

}
