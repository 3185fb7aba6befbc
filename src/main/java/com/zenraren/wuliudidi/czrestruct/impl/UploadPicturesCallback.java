package com.zenraren.wuliudidi.czrestruct.impl;

import java.util.List;

/**
 * <p>批量上传相片回调<p>
 **/
public interface UploadPicturesCallback {

    /**
     * 上传结果
     * @param success
     *  true 成功 否则失败
     */
    void callback(boolean success, List<String> photo);

}
