// Stand-in for com.tencent.mm.opensdk.modelmsg.WXTextObject (WeChat open SDK): a text share.
package com.tencent.mm.opensdk.modelmsg;

public class WXTextObject implements WXMediaMessage.IMediaObject {
    public String text;
}
