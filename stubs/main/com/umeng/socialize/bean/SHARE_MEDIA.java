/*
 * Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize.bean, not served by any registry
 * here): the share and sign-in platforms the app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
