// Stand-in for com.tencent.mm.opensdk.modelmsg.WXMediaMessage (WeChat open SDK): what a share
// carries: a media object, title, description and thumbnail bytes.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {

    /** The content of a share: text, image, video or web page. */
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
    public String title;
    public String description;
    public byte[] thumbData;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject object) {
        mediaObject = object;
    }
}
