// Stand-in for youth Banner 1.x com.youth.banner.BannerConfig (not served): indicator style and position.
package com.youth.banner;

public class BannerConfig {

    public static final int CIRCLE_INDICATOR = 1;

    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
