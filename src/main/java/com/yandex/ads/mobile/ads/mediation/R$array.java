/*
 * Provides integer identifiers for array resources, including font certificate lists, to be
 * resolved through Android resources.
 */
package com.yandex.ads.mobile.ads.mediation;

public final class R$array {

    public static int com_google_android_gms_fonts_certs = 0x7f030000;
    public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;
    public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;
    public static int preloaded_fonts = 0x7f030003;
}
