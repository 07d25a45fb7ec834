// Stand-in for the Agora RTC SDK's user info (io.agora.rtc2.UserInfo): the engine's uid and the
// user account it joined with, filled in by RtcEngine.getUserInfoByUid.
package io.agora.rtc2;

public class UserInfo {
    public int uid;
    public String userAccount;

    public UserInfo() {
    }

    public UserInfo(int uid, String userAccount) {
        this.uid = uid;
        this.userAccount = userAccount;
    }
}
