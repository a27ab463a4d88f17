// Stand-in for sdk.net.core.http.request.simple.SimpleResponse (ZB task SDK): an HTTP answer with
// either a success value or a failure value.
package sdk.net.core.http.request.simple;

public class SimpleResponse<S, F> {
    private final int code;
    private final S succeed;
    private final F failed;

    private SimpleResponse(int code, S succeed, F failed) {
        this.code = code;
        this.succeed = succeed;
        this.failed = failed;
    }

    public static <S, F> SimpleResponse<S, F> succeeded(int code, S value) {
        return new SimpleResponse<>(code, value, null);
    }

    public static <S, F> SimpleResponse<S, F> failed(int code, F value) {
        return new SimpleResponse<>(code, null, value);
    }

    public boolean isSucceed() {
        return code >= 200 && code < 300;
    }

    public S succeed() {
        return succeed;
    }
}
