// Stand-in for sdk.net.core.http.request.StringBody (ZB task SDK): a plain-text request body.
package sdk.net.core.http.request;

public class StringBody {
    final String text;

    public StringBody(String text) {
        this.text = text;
    }
}
