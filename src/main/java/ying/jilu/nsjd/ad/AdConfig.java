package ying.jilu.nsjd.ad;

public class AdConfig {
    /** True turns off both the full video ads and the banners. */
    public static boolean adDisable = false;
    /** Umeng app key; none is shipped with these sources. */
    public static String UmengId = "";
}
