// Stand-in for sdk.net.core.ApiUrls (the ZB task SDK's server addresses). That server is not
// rebuilt; its base address comes from the system property zb.sdk.host (none by default, so a
// request fails as unreachable).
package sdk.net.core;

public final class ApiUrls {

    private ApiUrls() {
    }

    public static String getTaskStepUrl() {
        return System.getProperty("zb.sdk.host", "") + "/task/step";
    }
}
