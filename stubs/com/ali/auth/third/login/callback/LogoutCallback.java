// Stand-in for the trade SDK's sign-in service, written from the module's calls alone: told how a
// sign-out ended.
package com.ali.auth.third.login.callback;

public interface LogoutCallback
{
  void onSuccess();
  
  void onFailure(int code, String msg);
}
