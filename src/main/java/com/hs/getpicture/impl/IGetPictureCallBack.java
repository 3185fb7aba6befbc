/*
 * Callback that receives the local file path of a taken or picked picture.
 */
package com.hs.getpicture.impl;

/**
 * 拍照或图库选取得到的图片路径
 */
public interface IGetPictureCallBack {
    void displayImage(String imagePath);
}
