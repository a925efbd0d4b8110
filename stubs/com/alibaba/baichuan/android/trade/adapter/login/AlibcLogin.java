// Stand-in for the trade SDK's sign-in service, written from the module's calls alone. No account
// server is reached: the login page signs in the account named by the system properties
// alibc.openId, alibc.nick and alibc.avatarUrl, and counts as closed when alibc.nick is unset or empty.
package com.alibaba.baichuan.android.trade.adapter.login;

import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.callback.LogoutCallback;
import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;

public class AlibcLogin
{
  private static final AlibcLogin INSTANCE = new AlibcLogin();
  
  private Session session;
  
  public static AlibcLogin getInstance()
  {
    return INSTANCE;
  }
  
  public void showLogin(Object context, AlibcLoginCallback callback)
  {
    String nick = System.getProperty("alibc.nick", "");
    if (nick.isEmpty())
    {
      session = null;
      callback.onFailure(401, "login page closed without signing in");
      return;
    }
    Session signedIn = new Session();
    signedIn.openId = System.getProperty("alibc.openId");
    signedIn.nick = nick;
    signedIn.avatarUrl = System.getProperty("alibc.avatarUrl");
    session = signedIn;
    callback.onSuccess();
  }
  
  public boolean isLogin()
  {
    return session != null;
  }
  
  public Session getSession()
  {
    return session;
  }
  
  public void logout(Object context, LogoutCallback callback)
  {
    session = null;
    callback.onSuccess();
  }
}
