/*
 * Callbacks that report how the update dialog ended: cancelled, failed or downloaded.
 */
package com.example.appupdate.news.interf;

/**
 * 更新弹框的结果：取消、下载失败、下载成功
 */
public interface OnDownloadListener {
    void onCancel();

    void onLoadFailed(String msg);

    void onLoadSuccess(String file);

    void onFailed();
}
