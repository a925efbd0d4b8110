// Stand-in for the trade SDK's sign-in service, written from the module's calls alone: the account
// that is signed in.
package com.ali.auth.third.core.model;

public class Session
{
  public String openId;
  public String nick;
  public String avatarUrl;
}
