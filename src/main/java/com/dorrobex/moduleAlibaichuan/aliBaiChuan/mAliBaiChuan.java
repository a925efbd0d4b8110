/*
 * Exposes Alibaba Baichuan trade SDK features as script-callable module methods and reports each
 * outcome to the caller as a JSON object. One method starts the SDK and sets global trade
 * defaults. Three methods handle login state through the AlibcLogin singleton. Six methods open
 * Taobao pages through AlibcTrade.show, each building its page, taoke pid, open type and an
 * isv_code extra from optional string parameters, with built-in defaults. On every callback path,
 * success carries the payload and failure carries "message" plus a string "code".
 */
package com.dorrobex.moduleAlibaichuan.aliBaiChuan;

import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.callback.LogoutCallback;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.adapter.login.AlibcLogin;
import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcAddCartPage;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.android.trade.page.AlibcShopPage;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class keeps no state of its own; login state lives in the AlibcLogin singleton, and each
 * page call builds its parameters fresh.
 */
public class mAliBaiChuan extends UZModule
{
  public mAliBaiChuan(UZWebView webView)
  {
    super(webView);
  }
  
  /**
   * Starts the SDK asynchronously, so this method returns before init finishes. Only a failure is
   * sent back to script; on success, defaults are applied and moduleContext gets no reply.
   */
  public void jsmethod_initTae(final UZModuleContext moduleContext)
  {
    AlibcTradeSDK.asyncInit(getContext(), new AlibcTradeInitCallback()
    {
      private static final long serialVersionUID = 1L;
      
      @Override
      public void onSuccess()
      {
        // These calls change process-wide SDK settings, so they affect every later trade call, not
        // just this context. Forced H5 is turned on here, although each page method still chooses
        // its own open type.
        AlibcTradeSDK.setISVCode("app");
        AlibcTradeSDK.setForceH5(true);
        // Sets the default taoke pid with two empty extra fields. The page methods below pass
        // their own AlibcTaokeParams on each call, built the same way.
        AlibcTaokeParams taokeParams = new AlibcTaokeParams("YOUR_TAOKE_PID", "", "");
        AlibcTradeSDK.setTaokeParams(taokeParams);
      }
      
      @Override
      public void onFailure(int code, String msg)
      {
        // The SDK's integer code is turned into a string so all error payloads in this module
        // share one shape, e.g. code 1001 becomes "1001".
        JSONObject ret = new JSONObject();
        try
        {
          ret.put("message", msg);
          ret.put("code", Integer.toString(code));
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
        moduleContext.error(null, ret, true);
      }
    });
  }
  
  /**
   * Opens the SDK login UI. On failure, the SDK code and message are reported. On success, the
   * user's session fields are returned.
   */
  public void jsmethod_showLogin(final UZModuleContext moduleContext)
  {
    AlibcLogin.getInstance().showLogin(getContext(), new AlibcLoginCallback()
    {
      private static final long serialVersionUID = 1L;
      
      @Override
      public void onFailure(int code, String msg)
      {
        JSONObject ret = new JSONObject();
        try
        {
          ret.put("message", msg);
          ret.put("code", Integer.toString(code));
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
        moduleContext.error(null, ret, true);
      }
      
      @Override
      public void onSuccess()
      {
        // The reply is sent only when the singleton confirms a logged-in state. If that check is
        // false after onSuccess, the script context gets no callback at all.
        if (AlibcLogin.getInstance().isLogin())
        {
          JSONObject ret = new JSONObject();
          Session session = AlibcLogin.getInstance().getSession();
          try
          {
            ret.put("isLogin", "true");
            // The session's openId is exposed to script under the key "userId". The same key
            // mapping is used in jsmethod_getUserInfo.
            ret.put("userId", session.openId);
            ret.put("avatarUrl", session.avatarUrl);
            ret.put("userNick", session.nick);
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
          moduleContext.success(ret, true);
        }
      }
    });
  }
  
  /**
   * Reads the current login synchronously, without opening any UI, and returns the same fields as
   * a successful showLogin.
   */
  public void jsmethod_getUserInfo(UZModuleContext moduleContext)
  {
    // The session null check comes first, so the session fields below are read only when a session
    // object exists and the SDK also reports a login.
    if ((AlibcLogin.getInstance().getSession() != null) && (AlibcLogin.getInstance().isLogin()))
    {
      JSONObject ret = new JSONObject();
      Session session = AlibcLogin.getInstance().getSession();
      try
      {
        ret.put("isLogin", "true");
        ret.put("userId", session.openId);
        ret.put("avatarUrl", session.avatarUrl);
        ret.put("userNick", session.nick);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      moduleContext.success(ret, true);
    }
    else
    {
      JSONObject ret = new JSONObject();
      try
      {
        // "90000" is this module's own code for the not-logged-in case. Scripts see the same pair
        // from jsmethod_logout, so they cannot tell which call produced it from the payload alone.
        ret.put("message", "Not logged in");
        ret.put("code", "90000");
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
      moduleContext.error(null, ret, true);
    }
  }
  
  /**
   * Logs out through the SDK, but only if a login is active. Otherwise, it replies with the
   * not-logged-in error at once and does not call the SDK.
   */
  public void jsmethod_logout(final UZModuleContext moduleContext)
  {
    // When isLogin() is false, the SDK logout is never called, and the error is reported at once.
    if (AlibcLogin.getInstance().isLogin())
    {
      AlibcLogin.getInstance().logout(getContext(), new LogoutCallback()
      {
        @Override
        public void onFailure(int code, String msg)
        {
          JSONObject ret = new JSONObject();
          try
          {
            ret.put("message", "Not logged in");
            ret.put("code", "90000");
          }
          catch (JSONException e)
          {
            e.printStackTrace();
          }
          moduleContext.error(null, ret, true);
        }
        
        @Override
        public void onSuccess()
        {
          JSONObject ret = new JSONObject();
          try
          {
            // A logout that succeeds returns code "0", the same success code the page methods use.
            ret.put("message", "success");
            ret.put("code", "0");
          }
          catch (JSONException e)
          {
            e.printStackTrace();
          }
          moduleContext.success(ret, true);
        }
      });
    }
    else
    {
      JSONObject ret = new JSONObject();
      try
      {
        ret.put("message", "Not logged in");
        ret.put("code", "90000");
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
      moduleContext.error(null, ret, true);
    }
  }
  
  /**
   * Opens an item detail page by item id. Each parameter that is missing, null or empty falls back
   * to the default declared just below.
   */
  public void jsmethod_showTaokeItemById(final UZModuleContext moduleContext)
  {
    Map<String, String> exParams = new HashMap<>();
    // Default values used when script omits the matching key. The item id and pid are passed to
    // the SDK unchanged.
    String itemidString = "525497754202";
    String mmpid = "YOUR_TAOKE_PID";
    String opentype = "html5";
    String isvcode = "app";
    // A key counts as given only if isNull is false and optString is neither null nor "". An empty
    // itemid therefore keeps the default rather than sending "" to AlibcDetailPage.
    if ((!moduleContext.isNull("itemid")) && (moduleContext.optString("itemid") != null) && (!moduleContext.optString("itemid").equals(""))) {
      itemidString = moduleContext.optString("itemid");
    }
    // The page is built as soon as the item id is final. The later steps only build taoke params,
    // show params and extras, so this order has no effect on the result.
    AlibcBasePage detailPage = new AlibcDetailPage(itemidString);
    if ((!moduleContext.isNull("mmpid")) && (moduleContext.optString("mmpid") != null) && (!moduleContext.optString("mmpid").equals(""))) {
      mmpid = moduleContext.optString("mmpid");
    }
    AlibcTaokeParams taokeParams = new AlibcTaokeParams(mmpid, "", "");
    if ((!moduleContext.isNull("opentype")) && (moduleContext.optString("opentype") != null) && (!moduleContext.optString("opentype").equals(""))) {
      opentype = moduleContext.optString("opentype");
    }
    AlibcShowParams showParams;
    // The match is exact and case-sensitive. Only "html5" selects H5, and any other given value,
    // such as "HTML5" or "native", selects Native. Both choices pass true as the second show flag.
    if (opentype.equals("html5")) {
      showParams = new AlibcShowParams(OpenType.H5, true);
    } else {
      showParams = new AlibcShowParams(OpenType.Native, true);
    }
    if ((!moduleContext.isNull("isvcode")) && (moduleContext.optString("isvcode") != null) && (!moduleContext.optString("isvcode").equals(""))) {
      isvcode = moduleContext.optString("isvcode");
    }
    // The ISV code goes to the SDK in the per-call extras map under "isv_code", alongside the
    // global value set in jsmethod_initTae.
    exParams.put("isv_code", isvcode);
    // The result comes back through this callback: onTradeSuccess sends the paid orders, and
    // onFailure sends the SDK code and message.
    AlibcTrade.show(getContext(), detailPage, showParams, taokeParams, exParams, new AlibcTradeCallback()
    {
      private static final long serialVersionUID = 1L;
      
      @Override
      public void onTradeSuccess(TradeResult tradeResult)
      {
        JSONObject ret = new JSONObject();
        try
        {
          // Reads payResult from the trade result without a null check, and sends its
          // paySuccessOrders value as "orderid" unchanged.
          ret.put("orderid", tradeResult.payResult.paySuccessOrders);
          ret.put("message", "success");
          ret.put("code", "0");
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
        moduleContext.success(ret, true);
      }
      
      @Override
      public void onFailure(int code, String msg)
      {
        JSONObject ret = new JSONObject();
        try
        {
          ret.put("message", msg);
          // The SDK's integer code becomes a string, matching the error shape of the other
          // methods.
          ret.put("code", Integer.toString(code));
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
        moduleContext.error(null, ret, true);
      }
    });
  }
  
  /**
   * Same flow as jsmethod_showTaokeItemById, but the target is any URL read from "url", wrapped in
   * a generic AlibcPage instead of a detail page.
   */
  public void jsmethod_showTaokeItemByUrl(final UZModuleContext moduleContext)
  {
    Map<String, String> exParams = new HashMap<>();
    String url = "https://item.taobao.com/item.htm?id=525497754202";
    String mmpid = "YOUR_TAOKE_PID";
    String opentype = "html5";
    String isvcode = "app";
    if ((!moduleContext.isNull("url")) && (moduleContext.optString("url") != null) && (!moduleContext.optString("url").equals(""))) {
      url = moduleContext.optString("url");
    }
    // The URL is passed unchanged. Whether it opens as an item, a shop or another page depends on
    // the SDK, not on this code.
    AlibcBasePage page = new AlibcPage(url);
    if ((!moduleContext.isNull("mmpid")) && (moduleContext.optString("mmpid") != null) && (!moduleContext.optString("mmpid").equals(""))) {
      mmpid = moduleContext.optString("mmpid");
    }
    AlibcTaokeParams taokeParams = new AlibcTaokeParams(mmpid, "", "");
    if ((!moduleContext.isNull("opentype")) && (moduleContext.optString("opentype") != null) && (!moduleContext.optString("opentype").equals(""))) {
      opentype = moduleContext.optString("opentype");
    }
    AlibcShowParams showParams;
    if (opentype.equals("html5")) {
      showParams = new AlibcShowParams(OpenType.H5, true);
    } else {
      showParams = new AlibcShowParams(OpenType.Native, true);
    }
    if ((!moduleContext.isNull("isvcode")) && (moduleContext.optString("isvcode") != null) && (!moduleContext.optString("isvcode").equals(""))) {
      isvcode = moduleContext.optString("isvcode");
    }
    exParams.put("isv_code", isvcode);
    AlibcTrade.show(getContext(), page, showParams, taokeParams, exParams, new AlibcTradeCallback()
    {
      private static final long serialVersionUID = 1L;
      
      @Override
      public void onTradeSuccess(TradeResult tradeResult)
      {
        JSONObject ret = new JSONObject();
        try
        {
          ret.put("orderid", tradeResult.payResult.paySuccessOrders);
          ret.put("message", "success");
          ret.put("code", "0");
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
        moduleContext.success(ret, true);
      }
      
      @Override
      public void onFailure(int code, String msg)
      {
        JSONObject ret = new JSONObject();
        try
        {
          ret.put("message", msg);
          ret.put("code", Integer.toString(code));
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
        moduleContext.error(null, ret, true);
      }
    });
  }
  
  /**
   * Opens the add-to-cart page for the item id in "itemid". Parameter handling matches
   * jsmethod_showTaokeItemById, but the default item id is different.
   */
  public void jsmethod_addCartPage(final UZModuleContext moduleContext)
  {
    Map<String, String> exParams = new HashMap<>();
    String itemString = "538819149812";
    String mmpid = "YOUR_TAOKE_PID";
    String opentype = "html5";
    String isvcode = "app";
    if ((!moduleContext.isNull("itemid")) && (moduleContext.optString("itemid") != null) && (!moduleContext.optString("itemid").equals(""))) {
      itemString = moduleContext.optString("itemid");
    }
    AlibcBasePage addCartPage = new AlibcAddCartPage(itemString);
    if ((!moduleContext.isNull("mmpid")) && (moduleContext.optString("mmpid") != null) && (!moduleContext.optString("mmpid").equals(""))) {
      mmpid = moduleContext.optString("mmpid");
    }
    AlibcTaokeParams taokeParams = new AlibcTaokeParams(mmpid, "", "");
    if ((!moduleContext.isNull("opentype")) && (moduleContext.optString("opentype") != null) && (!moduleContext.optString("opentype").equals(""))) {
      opentype = moduleContext.optString("opentype");
    }
    AlibcShowParams showParams;
    if (opentype.equals("html5")) {
      showParams = new AlibcShowParams(OpenType.H5, true);
    } else {
      showParams = new AlibcShowParams(OpenType.Native, true);
    }
    if ((!moduleContext.isNull("isvcode")) && (moduleContext.optString("isvcode") != null) && (!moduleContext.optString("isvcode").equals(""))) {
      isvcode = moduleContext.optString("isvcode");
    }
    exParams.put("isv_code", isvcode);
    AlibcTrade.show(getContext(), addCartPage, showParams, taokeParams, exParams, new AlibcTradeCallback()
    {
      private static final long serialVersionUID = 1L;
      
      @Override
      public void onTradeSuccess(TradeResult tradeResult)
      {
        JSONObject ret = new JSONObject();
        try
        {
          ret.put("orderid", tradeResult.payResult.paySuccessOrders);
          ret.put("message", "success");
          ret.put("code", "0");
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
        moduleContext.success(ret, true);
      }
      
      @Override
      public void onFailure(int code, String msg)
      {
        JSONObject ret = new JSONObject();
        try
        {
          ret.put("message", msg);
          ret.put("code", Integer.toString(code));
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
        moduleContext.error(null, ret, true);
      }
    });
  }
  
  /**
   * Opens a shop page for the id in "shopid". The pid, open type and isv_code rules match the
   * other page methods.
   */
  public void jsmethod_shopPage(final UZModuleContext moduleContext)
  {
    Map<String, String> exParams = new HashMap<>();
    String shopid = "143269495";
    String mmpid = "YOUR_TAOKE_PID";
    String opentype = "html5";
    String isvcode = "app";
    if ((!moduleContext.isNull("shopid")) && (moduleContext.optString("shopid") != null) && (!moduleContext.optString("shopid").equals(""))) {
      shopid = moduleContext.optString("shopid");
    }
    AlibcBasePage shopPage = new AlibcShopPage(shopid);
    if ((!moduleContext.isNull("mmpid")) && (moduleContext.optString("mmpid") != null) && (!moduleContext.optString("mmpid").equals(""))) {
      mmpid = moduleContext.optString("mmpid");
    }
    AlibcTaokeParams taokeParams = new AlibcTaokeParams(mmpid, "", "");
    if ((!moduleContext.isNull("opentype")) && (moduleContext.optString("opentype") != null) && (!moduleContext.optString("opentype").equals(""))) {
      opentype = moduleContext.optString("opentype");
    }
    AlibcShowParams showParams;
    if (opentype.equals("html5")) {
      showParams = new AlibcShowParams(OpenType.H5, true);
    } else {
      showParams = new AlibcShowParams(OpenType.Native, true);
    }
    if ((!moduleContext.isNull("isvcode")) && (moduleContext.optString("isvcode") != null) && (!moduleContext.optString("isvcode").equals(""))) {
      isvcode = moduleContext.optString("isvcode");
    }
    exParams.put("isv_code", isvcode);
    AlibcTrade.show(getContext(), shopPage, showParams, taokeParams, exParams, new AlibcTradeCallback()
    {
      private static final long serialVersionUID = 1L;
      
      @Override
      public void onTradeSuccess(TradeResult tradeResult)
      {
        JSONObject ret = new JSONObject();
        try
        {
          ret.put("orderid", tradeResult.payResult.paySuccessOrders);
          ret.put("message", "success");
          ret.put("code", "0");
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
        moduleContext.success(ret, true);
      }
      
      @Override
      public void onFailure(int code, String msg)
      {
        JSONObject ret = new JSONObject();
        try
        {
          ret.put("message", msg);
          ret.put("code", Integer.toString(code));
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
        moduleContext.error(null, ret, true);
      }
    });
  }
  
  /**
   * Opens the user's order list. "status" chooses the tab as an int, defaulting to 0, and
   * "allOrder" is passed to the page as its boolean flag.
   */
  public void jsmethod_myOrdersPage(final UZModuleContext moduleContext)
  {
    Map<String, String> exParams = new HashMap<>();
    int status = 0;
    String mmpid = "YOUR_TAOKE_PID";
    String opentype = "html5";
    String isvcode = "app";
    boolean allOrderBool = true;
    if ((!moduleContext.isNull("status")) && (moduleContext.optString("status") != null) && (!moduleContext.optString("status").equals(""))) {
      // Integer.parseInt throws NumberFormatException for a non-numeric status such as "2a".
      // Nothing here catches it, so the exception leaves this method before any page opens.
      status = Integer.parseInt(moduleContext.optString("status"));
    }
    // Only the exact string "YES" gives true. Any other non-empty value, such as "yes" or "NO",
    // gives false, and a missing key keeps the default true.
    if ((!moduleContext.isNull("allOrder")) && (moduleContext.optString("allOrder") != null) && (!moduleContext.optString("allOrder").equals("")))
    {
      if ("YES".equals(moduleContext.optString("allOrder"))) {
        allOrderBool = true;
      } else {
        allOrderBool = false;
      }
    }
    // Built from the parsed status and flag. For example, status "1" with allOrder "NO" gives
    // AlibcMyOrdersPage(1, false).
    AlibcBasePage ordersPage = new AlibcMyOrdersPage(status, allOrderBool);
    if ((!moduleContext.isNull("mmpid")) && (moduleContext.optString("mmpid") != null) && (!moduleContext.optString("mmpid").equals(""))) {
      mmpid = moduleContext.optString("mmpid");
    }
    AlibcTaokeParams taokeParams = new AlibcTaokeParams(mmpid, "", "");
    if ((!moduleContext.isNull("opentype")) && (moduleContext.optString("opentype") != null) && (!moduleContext.optString("opentype").equals(""))) {
      opentype = moduleContext.optString("opentype");
    }
    AlibcShowParams showParams;
    if (opentype.equals("html5")) {
      showParams = new AlibcShowParams(OpenType.H5, true);
    } else {
      showParams = new AlibcShowParams(OpenType.Native, true);
    }
    if ((!moduleContext.isNull("isvcode")) && (moduleContext.optString("isvcode") != null) && (!moduleContext.optString("isvcode").equals(""))) {
      isvcode = moduleContext.optString("isvcode");
    }
    exParams.put("isv_code", isvcode);
    AlibcTrade.show(getContext(), ordersPage, showParams, taokeParams, exParams, new AlibcTradeCallback()
    {
      private static final long serialVersionUID = 1L;
      
      @Override
      public void onTradeSuccess(TradeResult tradeResult)
      {
        JSONObject ret = new JSONObject();
        try
        {
          ret.put("orderid", tradeResult.payResult.paySuccessOrders);
          ret.put("message", "success");
          ret.put("code", "0");
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
        moduleContext.success(ret, true);
      }
      
      @Override
      public void onFailure(int code, String msg)
      {
        JSONObject ret = new JSONObject();
        try
        {
          ret.put("message", msg);
          ret.put("code", Integer.toString(code));
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
        moduleContext.error(null, ret, true);
      }
    });
  }
  
  /**
   * Opens the user's cart page. No target parameter is read; only the pid, open type and isv_code
   * come from script.
   */
  public void jsmethod_myCartsPage(final UZModuleContext moduleContext)
  {
    Map<String, String> exParams = new HashMap<>();
    String mmpid = "YOUR_TAOKE_PID";
    String opentype = "html5";
    String isvcode = "app";
    // The cart page takes no id, so it is built before any parameter is read.
    AlibcBasePage myCartsPage = new AlibcMyCartsPage();
    if ((!moduleContext.isNull("mmpid")) && (moduleContext.optString("mmpid") != null) && (!moduleContext.optString("mmpid").equals(""))) {
      mmpid = moduleContext.optString("mmpid");
    }
    AlibcTaokeParams taokeParams = new AlibcTaokeParams(mmpid, "", "");
    if ((!moduleContext.isNull("opentype")) && (moduleContext.optString("opentype") != null) && (!moduleContext.optString("opentype").equals(""))) {
      opentype = moduleContext.optString("opentype");
    }
    AlibcShowParams showParams;
    if (opentype.equals("html5")) {
      showParams = new AlibcShowParams(OpenType.H5, true);
    } else {
      showParams = new AlibcShowParams(OpenType.Native, true);
    }
    if ((!moduleContext.isNull("isvcode")) && (moduleContext.optString("isvcode") != null) && (!moduleContext.optString("isvcode").equals(""))) {
      isvcode = moduleContext.optString("isvcode");
    }
    exParams.put("isv_code", isvcode);
    // Uses the same callback shape as the other page methods: paid orders on success, and the code
    // and message on failure.
    AlibcTrade.show(getContext(), myCartsPage, showParams, taokeParams, exParams, new AlibcTradeCallback()
    {
      private static final long serialVersionUID = 1L;
      
      @Override
      public void onTradeSuccess(TradeResult tradeResult)
      {
        JSONObject ret = new JSONObject();
        try
        {
          ret.put("orderid", tradeResult.payResult.paySuccessOrders);
          ret.put("message", "success");
          ret.put("code", "0");
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
        moduleContext.success(ret, true);
      }
      
      @Override
      public void onFailure(int code, String msg)
      {
        JSONObject ret = new JSONObject();
        try
        {
          ret.put("message", msg);
          ret.put("code", Integer.toString(code));
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
        moduleContext.error(null, ret, true);
      }
    });
  }
}
