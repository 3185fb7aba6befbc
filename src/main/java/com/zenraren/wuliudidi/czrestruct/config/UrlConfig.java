package com.zenraren.wuliudidi.czrestruct.config;

import com.zenraren.wuliudidi.params.GloableParams;

/**
 * 链接地址统一集中管理
 */
public class UrlConfig {


    /**
     * 货源上传
     */
    public static final String UPLOAD_CARGO_URL = GloableParams.RESTRUCT_HOST + "gwcz/uic/cement/findCementOrderList.do";

}
