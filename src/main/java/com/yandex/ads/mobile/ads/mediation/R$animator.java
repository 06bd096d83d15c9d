/*
 * Declares integer identifiers for animator resources used in fragment transitions; they are read
 * at runtime because the fields are not final.
 */
package com.yandex.ads.mobile.ads.mediation;

public final class R$animator {

    public static int fragment_close_enter = 0x7f020000;
    public static int fragment_close_exit = 0x7f020001;
    public static int fragment_fade_enter = 0x7f020002;
    public static int fragment_fade_exit = 0x7f020003;
    public static int fragment_open_enter = 0x7f020004;
    public static int fragment_open_exit = 0x7f020005;
}
