/*
 * Holds raw resource ids; Resources.openRawResource(id) turns such an id into an InputStream.
 */
package com.jaltetix.comm_dealer;

public final class R$raw
{
    public static final int keep = 2131755009;
    public static final int ms_new_shake = 2131755010;
    public static final int sig_keep = 2131755012;
    public static final int zeus_keep_res_live = 2131755014;

    private R$raw()
    {
    }
}
