/*
 * Supplies integer identifiers for boolean resources. The identifier itself is not the flag, so
 * callers must resolve it through Android resources to get the true or false value.
 */
package com.yandex.ads.mobile.ads.mediation;

public final class R$bool {

    public static int abc_action_bar_embed_tabs = 0x7f050000;
    public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static int config_materialPreferenceIconSpaceReserved = 0x7f050002;
    public static int enable_system_alarm_service_default = 0x7f050003;
    public static int enable_system_foreground_service_default = 0x7f050004;
    public static int enable_system_job_service_default = 0x7f050005;
    public static int exported_flag = 0x7f050006;
    public static int workmanager_test_configuration = 0x7f050008;
}
