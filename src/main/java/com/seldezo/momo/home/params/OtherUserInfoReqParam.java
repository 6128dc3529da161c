/*
 * Carries another user's id; the profile screen fills it to open a chat with that user.
 */
package com.seldezo.momo.home.params;

public class OtherUserInfoReqParam {

    public String userid;
}
