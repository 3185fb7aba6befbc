package com.zenraren.wuliudidi.share;

import com.zenraren.wuliudidi.model.BannerModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Banners of the wallet page, filled when the banner list arrives.
 */
public class BannerModelList {

    public static List<BannerModel> myWalletBannerList = new ArrayList<>();
}
