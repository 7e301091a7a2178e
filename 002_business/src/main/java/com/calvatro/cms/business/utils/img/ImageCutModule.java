/*
 * Crop modes a policy can use when resizing; KsYunImageCutPolicy maps them to m=0, 1 and 2.
 */
package com.calvatro.cms.business.utils.img;

public enum ImageCutModule{

  /**
   * 按原图的长边裁剪
   */
  MODULE_LONG_SIDE,
  /**
   * 按原图的短边裁剪
   */
  MODULE_SHOT_SIDE,
  /**
   * 按最适合裁剪模式
   */
  MODULE_BEST_SIDE;

  ImageCutModule(){

  }

}
