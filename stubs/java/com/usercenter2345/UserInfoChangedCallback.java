// Stand-in for the 2345 user-centre SDK (proprietary, not served): nobody is signed in, no screens are shown.
package com.usercenter2345;

public interface UserInfoChangedCallback {
    void onAvatarChanged();

    void onNicknameChanged(String nickname);

    void onPasswordChanged();

    void onPhoneChanged(String phone);

    void onEmailChanged(String email);
}
