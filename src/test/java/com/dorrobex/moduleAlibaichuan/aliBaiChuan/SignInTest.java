/*
 * Checks the module's sign-in calls against AlibcLogin, whose login page signs in the account
 * named by the alibc system properties that account() sets before each test. Each test drives
 * showLogin, getUserInfo and logout and reads the single reply with ret() or err(). signOut() logs
 * out after each test, so the session held by the shared AlibcLogin instance never carries one
 * test's sign-in into the next.
 */
package com.dorrobex.moduleAlibaichuan.aliBaiChuan;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SignInTest extends ScriptCalls
{
  @Before
  public void account()
  {
    System.setProperty("alibc.openId", "u1");
    System.setProperty("alibc.nick", "alice");
    System.setProperty("alibc.avatarUrl", "http://localhost/a.png");
  }
  
  @After
  public void signOut()
  {
    module.jsmethod_logout(call("{}"));
    // Clearing alibc.nick here undoes the clear made by the no-account test as well, and account()
    // sets it again before the next test.
    System.clearProperty("alibc.nick");
  }
  
  private static void assertUser(JSONObject ret)
  {
    assertEquals("true", ret.get("isLogin"));
    assertEquals("u1", ret.get("userId"));
    assertEquals("http://localhost/a.png", ret.get("avatarUrl"));
    assertEquals("alice", ret.get("userNick"));
  }
  
  private static void assertNotLoggedIn(JSONObject err)
  {
    assertEquals("90000", err.get("code"));
    assertEquals("Not logged in", err.get("message"));
  }
  
  @Test
  public void showLoginSignsInTheAccount()
  {
    module.jsmethod_showLogin(call("{}"));
    assertUser(ret());
  }
  
  @Test
  public void showLoginWithoutAnAccountRepliesTheServiceCodeAsAString()
  {
    // With alibc.nick unset, the login page fails with 401 and drops any session.
    System.clearProperty("alibc.nick");
    module.jsmethod_showLogin(call("{}"));
    assertEquals("401", err().get("code"));
    module.jsmethod_getUserInfo(call("{}"));
    assertNotLoggedIn(err());
  }
  
  @Test
  public void getUserInfoReadsTheSignedInUserAndOtherwiseReplies90000()
  {
    module.jsmethod_getUserInfo(call("{}"));
    assertNotLoggedIn(err());
    module.jsmethod_showLogin(call("{}"));
    module.jsmethod_getUserInfo(call("{}"));
    assertUser(ret());
  }
  
  @Test
  public void logoutSignsOutAndReplies90000WhenNobodyIsSignedIn()
  {
    module.jsmethod_showLogin(call("{}"));
    module.jsmethod_logout(call("{}"));
    // ret() only reads the collected lists, so it can be called twice; only the next call() clears
    // them.
    assertEquals("0", ret().get("code"));
    assertEquals("success", ret().get("message"));
    module.jsmethod_getUserInfo(call("{}"));
    assertNotLoggedIn(err());
    module.jsmethod_logout(call("{}"));
    assertNotLoggedIn(err());
  }
}
