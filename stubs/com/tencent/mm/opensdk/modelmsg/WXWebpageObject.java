// Stand-in for com.tencent.mm.opensdk.modelmsg.WXWebpageObject (WeChat open SDK): a web page share.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
