/*
 * Checks that each page call of the module builds the right page, open type, PID and exParams, and
 * hands the trade's reply back to the script. AlibcTrade.show answers every page with failure 402
 * and a message naming those values, which unpaid() reads. Only payNext gives the next show a paid
 * result instead. The settings from initTae land in static fields of AlibcTradeSDK, where the test
 * reads them.
 */
package com.dorrobex.moduleAlibaichuan.aliBaiChuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.model.TradeResult;

public class TradePagesTest extends ScriptCalls
{
  /** The unpaid reply's message, which names the page, the open type, the PID and exParams. */
  private String unpaid()
  {
    // err() throws unless exactly one reply came and it was an error.
    return err().getString("message");
  }
  
  @Test
  public void initTaeSetsUpTheSdkAndSendsNoReply()
  {
    module.jsmethod_initTae(call("{}"));
    assertEquals("app", AlibcTradeSDK.getISVCode());
    assertTrue(AlibcTradeSDK.isForceH5());
    assertEquals("YOUR_TAOKE_PID", AlibcTradeSDK.getTaokeParams().pid);
    // asyncInit reports success at once, and empty lists show that initTae sends no reply for it.
    assertTrue(rets.isEmpty() && errs.isEmpty());
  }
  
  @Test
  public void showTaokeItemByIdOpensTheItem()
  {
    module.jsmethod_showTaokeItemById(call("{\"itemid\":\"123\"}"));
    // The whole message is compared: the item id passes through, and with no opentype, mmpid or
    // isvcode the module is expected to use H5, the default PID and isv_code app.
    assertEquals("not paid: detail page 123, H5, pid YOUR_TAOKE_PID, {isv_code=app}", unpaid());
  }
  
  @Test
  public void showTaokeItemByUrlOpensTheUrl()
  {
    module.jsmethod_showTaokeItemByUrl(call("{\"url\":\"http://localhost/x\"}"));
    assertTrue(unpaid().startsWith("not paid: page http://localhost/x,"));
  }
  
  @Test
  public void addCartPageOpensTheItem()
  {
    module.jsmethod_addCartPage(call("{\"itemid\":\"77\"}"));
    assertTrue(unpaid().startsWith("not paid: add cart page 77,"));
  }
  
  @Test
  public void shopPageOpensTheShop()
  {
    module.jsmethod_shopPage(call("{\"shopid\":\"42\"}"));
    assertTrue(unpaid().startsWith("not paid: shop page 42,"));
  }
  
  @Test
  public void myOrdersPageOpensTheStatus()
  {
    module.jsmethod_myOrdersPage(call("{\"status\":\"3\"}"));
    assertTrue(unpaid().startsWith("not paid: my orders page status 3 allOrder true,"));
  }
  
  @Test
  public void myCartsPageOpensTheCart()
  {
    module.jsmethod_myCartsPage(call("{}"));
    assertTrue(unpaid().startsWith("not paid: my carts page,"));
  }
  
  @Test
  public void absentOrEmptyParametersKeepTheirDefaults()
  {
    // Empty strings count as absent: each param falls back to the same default it takes when
    // missing.
    module.jsmethod_showTaokeItemById(call("{\"itemid\":\"\",\"mmpid\":\"\",\"opentype\":\"\",\"isvcode\":\"\"}"));
    assertEquals("not paid: detail page 525497754202, H5, pid YOUR_TAOKE_PID, {isv_code=app}", unpaid());
    // A JSON null for url counts as absent too, since isNull reports true for it.
    module.jsmethod_showTaokeItemByUrl(call("{\"url\":null}"));
    assertTrue(unpaid().startsWith("not paid: page https://item.taobao.com/item.htm?id=525497754202,"));
    module.jsmethod_addCartPage(call("{}"));
    assertTrue(unpaid().startsWith("not paid: add cart page 538819149812,"));
    module.jsmethod_shopPage(call("{\"shopid\":\"\"}"));
    assertTrue(unpaid().startsWith("not paid: shop page 143269495,"));
    module.jsmethod_myOrdersPage(call("{\"status\":\"\",\"allOrder\":\"\"}"));
    assertTrue(unpaid().startsWith("not paid: my orders page status 0 allOrder true,"));
  }
  
  @Test
  public void onlyHtml5OpensH5()
  {
    // The open type is matched case-sensitively: only the exact html5 gives H5, and any other
    // value gives Native.
    module.jsmethod_shopPage(call("{\"opentype\":\"html5\"}"));
    assertTrue(unpaid().contains(", H5,"));
    module.jsmethod_shopPage(call("{\"opentype\":\"HTML5\"}"));
    assertTrue(unpaid().contains(", Native,"));
  }
  
  @Test
  public void onlyYesKeepsAllOrders()
  {
    // allOrder is compared case-sensitively with YES, so any other value gives false.
    module.jsmethod_myOrdersPage(call("{\"allOrder\":\"YES\"}"));
    assertTrue(unpaid().contains("allOrder true,"));
    module.jsmethod_myOrdersPage(call("{\"allOrder\":\"yes\"}"));
    assertTrue(unpaid().contains("allOrder false,"));
  }
  
  @Test(expected = NumberFormatException.class)
  public void aStatusThatIsNoNumberThrowsBeforeAnyReply()
  {
    // The status is parsed as an int, so a non-numeric value throws out of the call before any
    // reply is sent.
    module.jsmethod_myOrdersPage(call("{\"status\":\"open\"}"));
  }
  
  @Test
  public void mmpidAndIsvcodeReachTheTrade()
  {
    module.jsmethod_addCartPage(call("{\"mmpid\":\"mm_1\",\"isvcode\":\"shop7\"}"));
    assertTrue(unpaid().endsWith(", pid mm_1, {isv_code=shop7}"));
  }
  
  @Test
  public void theUnpaidReplyCarriesTheCodeAsAString()
  {
    module.jsmethod_showTaokeItemByUrl(call("{}"));
    // The code reaches the reply as the string 402, not as a number.
    assertEquals("402", err().get("code"));
  }
  
  @Test
  public void aPaidResultComesBackWithItsOrders()
  {
    TradeResult paid = new TradeResult();
    paid.payResult = new TradeResult.PayResult();
    paid.payResult.paySuccessOrders = Arrays.asList("o1", "o2");
    // show clears the paid result it uses, so only this next show is paid.
    AlibcTrade.payNext(paid);
    module.jsmethod_myOrdersPage(call("{}"));
    // The paid order ids come back as the orderid array, with code and message as strings.
    assertEquals(Arrays.asList("o1", "o2"), ret().getJSONArray("orderid").toList());
    assertEquals("success", ret().get("message"));
    assertEquals("0", ret().get("code"));
  }
}
